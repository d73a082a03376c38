/*
 * Gson DTO for one scheduled class in the aulas list of ModalityMessageV2. Scalar fields map
 * lower-case JSON keys, nested objects hold the class's profile, room and modality, and a list
 * holds its teachers. timeCode is the only field without a JSON key annotation.
 */
package br.com.allaza.ciaon.dto.ModalityV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ClassGroup {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("turma")
    @Expose
    private String turma;

    /**
     * diasemana, horario and proximohorario stay as raw strings; nothing here parses or validates
     * them.
     */
    @SerializedName("diasemana")
    @Expose
    private String diasemana;

    @SerializedName("horario")
    @Expose
    private String horario;

    /**
     * Integer, so an absent duracao is null rather than 0.
     */
    @SerializedName("duracao")
    @Expose
    private Integer duracao;

    @SerializedName("proximohorario")
    @Expose
    private String proximohorario;

    @SerializedName("prescrita")
    @Expose
    private String prescrita;

    @SerializedName("acontecendo")
    @Expose
    private String acontecendo;

    @SerializedName("professores")
    private List<TeachersClassGroup> teachersClassGroups = new ArrayList<>();

    @SerializedName("perfil")
    @Expose
    private ProfileClassGroup perfil;

    @SerializedName("sala")
    @Expose
    private RoomsClassGroup sala;

    @SerializedName("modalidade")
    @Expose
    private ModalityClassGroup modalidade;

    public long timeCode;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTurma() {
        return turma;
    }

    public void setTurma(String turma) {
        this.turma = turma;
    }

    public String getDiasemana() {
        return diasemana;
    }

    public void setDiasemana(String diasemana) {
        this.diasemana = diasemana;
    }

    public String getHorario() {
        return horario;
    }

    public void setHorario(String horario) {
        this.horario = horario;
    }

    public Integer getDuracao() {
        return duracao;
    }

    public void setDuracao(Integer duracao) {
        this.duracao = duracao;
    }

    public String getProximohorario() {
        return proximohorario;
    }

    public void setProximohorario(String proximohorario) {
        this.proximohorario = proximohorario;
    }

    public String getPrescrita() {
        return prescrita;
    }

    public void setPrescrita(String prescrita) {
        this.prescrita = prescrita;
    }

    public String getAcontecendo() {
        return acontecendo;
    }

    public void setAcontecendo(String acontecendo) {
        this.acontecendo = acontecendo;
    }

    public List<TeachersClassGroup> getTeachersClassGroups() {
        return teachersClassGroups;
    }

    /**
     * Replaces the list reference, not its contents, so a null argument makes
     * getTeachersClassGroups return null.
     */
    public void setTeachersClassGroups(List<TeachersClassGroup> teachersClassGroups) {
        this.teachersClassGroups = teachersClassGroups;
    }

    public ModalityClassGroup getModalidade() {
        return modalidade;
    }

    public void setModalidade(ModalityClassGroup modalidade) {
        this.modalidade = modalidade;
    }

    public ProfileClassGroup getPerfil() {
        return perfil;
    }

    public void setPerfil(ProfileClassGroup perfil) {
        this.perfil = perfil;
    }

    public RoomsClassGroup getSala() {
        return sala;
    }

    public void setSala(RoomsClassGroup sala) {
        this.sala = sala;
    }

}
