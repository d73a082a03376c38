/*
 * Gson DTO for one modality in the modalidades list of ModalityMessageV2, holding descriptive
 * scalar fields, eight lists of nested entries and a listPerfil that no JSON key annotation binds.
 * Derived getters build display text or objects from these lists on every call, so later setter
 * calls change their output. Where a list yields no text, they fall back to fixed placeholder
 * strings. findPerfil looks up entries in listPerfil.
 */
package br.com.allaza.ciaon.dto.ModalityV2;

import android.text.TextUtils;

import br.com.allaza.ciaon.dto.Classes.Perfil;
import br.com.allaza.ciaon.dto.Classes.Professores;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ModalityGroup {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("descricao")
    @Expose
    private String descricao;

    @SerializedName("favorita")
    @Expose
    private String favorita;

    @SerializedName("prescrita")
    @Expose
    private String prescrita;

    @SerializedName("realizada")
    @Expose
    private String realizada;

    @SerializedName("possuitreino")
    @Expose
    private String possuitreino;

    /**
     * Integer, so an absent caloriasporhora is null and must be checked before unboxing.
     */
    @SerializedName("caloriasporhora")
    @Expose
    private Integer caloriasporhora;

    @SerializedName("exclusiva")
    @Expose
    private String exclusiva;

    @SerializedName("gestante")
    @Expose
    private String gestante;

    @SerializedName("ocorretodoodia")
    @Expose
    private String ocorretodoodia;

    @SerializedName("observacao")
    @Expose
    private String observacao;

    @SerializedName("recomendacao")
    @Expose
    private String recomendacao;

    @SerializedName("informacao")
    @Expose
    private String informacao;

    @SerializedName("urlfoto")
    @Expose
    private String urlfoto;

    @SerializedName("beneficios")
    private List<AdvantageModalityGroup> advantageModalityGroup = new ArrayList<>();

    @SerializedName("gruposmusculares")
    private List<MuscleModalityGroup> muscleModalityGroup = new ArrayList<>();

    @SerializedName("qualidadesfisicas")
    private List<PhysicalQualitiesModalityGroup> physicalQualitiesModalityGroup = new ArrayList<>();

    @SerializedName("objetivos")
    private List<GoalModalityGroup> goalModalityGroup = new ArrayList<>();

    @SerializedName("perfis")
    private List<ProfilesModalityGroup> profileModalityGroup = new ArrayList<>();

    @SerializedName("salas")
    private List<RoomsModalityGroup> roomModalityGroup = new ArrayList<>();

    @SerializedName("duracoes")
    private List<TimeModalityGroup> timeModalityGroup = new ArrayList<>();

    @SerializedName("professores")
    private List<TeachersModalityGroup> teachersModalityGroup = new ArrayList<>();

    public List<Perfil> listPerfil = new ArrayList<>();

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getFavorita() {
        return favorita;
    }

    public void setFavorita(String favorita) {
        this.favorita = favorita;
    }

    public String getPrescrita() {
        return prescrita;
    }

    public void setPrescrita(String prescrita) {
        this.prescrita = prescrita;
    }

    public String getRealizada() {
        return realizada;
    }

    public void setRealizada(String realizada) {
        this.realizada = realizada;
    }

    public String getPossuitreino() {
        return possuitreino;
    }

    public void setPossuitreino(String possuitreino) {
        this.possuitreino = possuitreino;
    }

    public Integer getCaloriasporhora() {
        return caloriasporhora;
    }

    public void setCaloriasporhora(Integer caloriasporhora) {
        this.caloriasporhora = caloriasporhora;
    }

    public String getExclusiva() {
        return exclusiva;
    }

    public void setExclusiva(String exclusiva) {
        this.exclusiva = exclusiva;
    }

    public String getGestante() {
        return gestante;
    }

    public void setGestante(String gestante) {
        this.gestante = gestante;
    }

    public String getOcorretodoodia() {
        return ocorretodoodia;
    }

    public void setOcorretodoodia(String ocorretodoodia) {
        this.ocorretodoodia = ocorretodoodia;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public String getRecomendacao() {
        return recomendacao;
    }

    public void setRecomendacao(String recomendacao) {
        this.recomendacao = recomendacao;
    }

    public String getInformacao() {
        return informacao;
    }

    public void setInformacao(String informacao) {
        this.informacao = informacao;
    }

    public String getUrlfoto() {
        return urlfoto;
    }

    public void setUrlfoto(String urlfoto) {
        this.urlfoto = urlfoto;
    }

    public List<AdvantageModalityGroup> getAdvantageModalityGroup() {
        return advantageModalityGroup;
    }

    public void setAdvantageModalityGroup(List<AdvantageModalityGroup> advantageModalityGroup) {
        this.advantageModalityGroup = advantageModalityGroup;
    }

    public List<MuscleModalityGroup> getMuscleModalityGroup() {
        return muscleModalityGroup;
    }

    public void setMuscleModalityGroup(List<MuscleModalityGroup> muscleModalityGroup) {
        this.muscleModalityGroup = muscleModalityGroup;
    }

    public List<PhysicalQualitiesModalityGroup> getPhysicalQualitiesModalityGroup() {
        return physicalQualitiesModalityGroup;
    }

    public void setPhysicalQualitiesModalityGroup(List<PhysicalQualitiesModalityGroup> physicalQualitiesModalityGroup) {
        this.physicalQualitiesModalityGroup = physicalQualitiesModalityGroup;
    }

    public List<GoalModalityGroup> getGoalModalityGroup() {
        return goalModalityGroup;
    }

    public void setGoalModalityGroup(List<GoalModalityGroup> goalModalityGroup) {
        this.goalModalityGroup = goalModalityGroup;
    }

    public List<ProfilesModalityGroup> getProfileModalityGroup() {
        return profileModalityGroup;
    }

    public void setProfileModalityGroup(List<ProfilesModalityGroup> profileModalityGroup) {
        this.profileModalityGroup = profileModalityGroup;
    }

    public List<TimeModalityGroup> getTimeModalityGroup() {
        return timeModalityGroup;
    }

    public void setTimeModalityGroup(List<TimeModalityGroup> timeModalityGroup) {
        this.timeModalityGroup = timeModalityGroup;
    }

    public List<TeachersModalityGroup> getTeachersModalityGroup() {
        return teachersModalityGroup;
    }

    public void setTeachersModalityGroup(List<TeachersModalityGroup> teachersModalityGroup) {
        this.teachersModalityGroup = teachersModalityGroup;
    }

    public List<RoomsModalityGroup> getRoomModalityGroup() {
        return roomModalityGroup;
    }

    public void setRoomModalityGroup(List<RoomsModalityGroup> roomModalityGroup) {
        this.roomModalityGroup = roomModalityGroup;
    }

    /**
     * Appends each beneficio followed by a newline, so the text keeps a trailing newline; entries
     * "A" and "B" give "A\nB\n". An empty list leaves the string empty, which becomes "não
     * definido". The list must not be null, or the loop throws NullPointerException.
     */
    public String getBeneficios() {
        String beneficios = "";
        for (AdvantageModalityGroup advantageModalityGroup : getAdvantageModalityGroup()) {
            beneficios += advantageModalityGroup.getBeneficio() + "\n";
        }
        // TextUtils.isEmpty treats null and zero-length strings alike; only the empty case can
        // occur here, since beneficios starts as "" and concatenation never yields null.
        beneficios = TextUtils.isEmpty(beneficios) ? "não definido" : beneficios;
        return beneficios;
    }

    /**
     * Same scheme as getBeneficios, applied to gruposmusculares: one entry per line with a
     * trailing newline, and "não definido" when the list is empty.
     */
    public String getGrupoMusculares() {
        String grupomuscular = "";
        for (MuscleModalityGroup muscleModalityGroup : getMuscleModalityGroup()) {
            grupomuscular += muscleModalityGroup.getGrupomuscular() + "\n";
        }
        grupomuscular = TextUtils.isEmpty(grupomuscular) ? "não definido" : grupomuscular;
        return grupomuscular;
    }

    /**
     * Comma-joins room descriptions with no trailing separator, because the comma is added only
     * once salas is non-empty; "A" and "B" give "A,B". The check looks at the text built so far,
     * so an empty first description suppresses the next comma: "" and "B" give "B". An empty
     * result falls back to "não definida", whose ending differs from the other two fallbacks.
     */
    public String getSala() {
        String salas = "";
        for (RoomsModalityGroup roomsModalityGroup : getRoomModalityGroup()) {
            salas += TextUtils.isEmpty(salas) ? "" : ",";
            salas += roomsModalityGroup.getDescricao();
        }
        salas = TextUtils.isEmpty(salas) ? "não definida" : salas;
        return salas;
    }

    /**
     * Builds a new list on each call, with one Professores per teacher entry and nome and cor
     * copied from that entry; changing the returned list does not touch teachersModalityGroup, and
     * an empty source gives an empty list, never null.
     */
    public List<Professores> getProfessores() {
        List<Professores> professores = new ArrayList<>();
        for (TeachersModalityGroup teachersModalityGroup : getTeachersModalityGroup()) {
            Professores professor = new Professores();
            professor.setNome(teachersModalityGroup.getProfessor());
            professor.setCor(teachersModalityGroup.getCorhexa());
            professores.add(professor);
        }
        return professores;
    }

    /**
     * Linear search returning the first Perfil whose getPerfil equals the argument; with no match,
     * or with a null argument, it returns a newly constructed Perfil instead of null, so a null
     * check cannot tell a miss from a hit. Each stored entry's getPerfil must be non-null, since
     * equals is called on it.
     */
    public Perfil findPerfil(String perfil) {
        for (Perfil p : listPerfil) {
            if (p.getPerfil().equals(perfil))
                return p;
        }
        return new Perfil();
    }
}
