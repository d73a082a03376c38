/*
 * Maps one modality record as Gson reads it: two Integer ids, a Long "ID", a nested "horarios"
 * schedule, a "professores" list and many text fields. Keys mix upper and lower case, and each
 * field's @SerializedName fixes which one is read. The Java names can be renamed freely, but the
 * annotations must match the JSON's spelling exactly. Every field is a boxed type or a reference,
 * so any key missing from the JSON leaves its field null, and readers must check before unboxing.
 */
package br.com.allaza.ciaon.dto.Classes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Declares no serialVersionUID, so Java serialization derives one from the class shape, and adding
 * or removing a field changes it.
 */
public class DataPackClasses implements Serializable {

    /**
     * Integer accepts a JSON number or a numeric string. A value beyond int range makes Gson throw
     * instead of truncating.
     */
    @SerializedName("IDMODALIDADECARDIO")
    @Expose
    private Integer IDMODALIDADECARDIO;


    @SerializedName("IDMODALIDADEMUSCULACAO")
    @Expose
    private Integer IDMODALIDADEMUSCULACAO;

    public Integer getIDMODALIDADEMUSCULACAO() {
        return IDMODALIDADEMUSCULACAO;
    }


    public void setIDMODALIDADEMUSCULACAO(Integer IDMODALIDADEMUSCULACAO) {
        this.IDMODALIDADEMUSCULACAO = IDMODALIDADEMUSCULACAO;
    }

    public Integer getIDMODALIDADECARDIO() {
        return IDMODALIDADECARDIO;
    }

    public void setIDMODALIDADECARDIO(Integer IDMODALIDADECARDIO) {
        this.IDMODALIDADECARDIO = IDMODALIDADECARDIO;
    }

    @SerializedName("horarios")
    @Expose
    private Horarios horarios;

    public Horarios getHorarios() { return horarios; }

    public void setHorarios(Horarios horarios) {
        this.horarios = horarios;
    }

    /**
     * The JSON key is lowercase "sala" though the field is capitalized, and the setter parameter
     * follows the key's casing.
     */
    @SerializedName("sala")
    @Expose
    private String Sala;

    public String getSala() {
        return Sala;
    }

    public void setSala(String sala) {
        this.Sala = sala;
    }

    /**
     * Kept as text rather than a number, so Gson stores a JSON number here as its literal digits
     * (45 becomes "45"), and callers must parse it themselves.
     */
    @SerializedName("duracao")
    @Expose
    private String duracao;

    public String getDuracao() { return duracao; }

    public void setDuracao(String duracao) { this.duracao = duracao;
    }

    @SerializedName("calorias")
    @Expose
    private String calorias;

    public String getCalorias() {
        return calorias;
    }

    public void setCalorias(String calorias) {
        this.calorias = calorias;
    }

    @SerializedName("perfil")
    @Expose
    private String perfil;

    public String getPerfil() { return perfil; }

    public void setPerfil(String perfil) { this.perfil = perfil;
    }

    @SerializedName("urlvideo")
    @Expose
    private String urlvideo;

    public String getUrlvideo() { return urlvideo; }

    public void setUrlvideo(String urlvideo) {
        this.urlvideo = urlvideo;
    }

    @SerializedName("urlimage")
    @Expose
    private String urlimage;

    public String getUrlimage() {
        return urlimage;
    }

    public void setUrlimage(String urlimage) { this.urlimage = urlimage;
    }

    @SerializedName("descricao")
    @Expose
    private String descricao;

    public String getDescricao() { return descricao; }

    public void setDescricao(String descricao) { this.descricao = descricao;
    }

    @SerializedName("beneficios")
    @Expose
    private String beneficios;

    public String getBeneficios() { return beneficios; }

    public void setBeneficios(String beneficios) {
        this.beneficios = beneficios;
    }


    @SerializedName("gruposmusculares")
    @Expose
    private String gruposmusculares;
    public String getGruposmusculares() { return gruposmusculares; }

    public void setGruposmusculares(String gruposmusculares) { this.gruposmusculares = gruposmusculares;
    }

    /**
     * DATASINC and DATAINC are plain strings, and no date format is checked or parsed here.
     */
    @SerializedName("DATASINC")
    @Expose
    private String DATASINC;

    public String getDATASINC() {
        return DATASINC;
    }

    public void setDATASINC(String DATASINC) {
        this.DATASINC = DATASINC;
    }

    @SerializedName("TIPOMODALIDADE")
    @Expose
    private String TIPOMODALIDADE;

    public String getTIPOMODALIDADE() {
        return TIPOMODALIDADE;
    }

    public void setTIPOMODALIDADE(String TIPOMODALIDADE) {
        this.TIPOMODALIDADE = TIPOMODALIDADE;
    }

    /**
     * Long rather than Integer, so ids past 2147483647 are read without overflow.
     */
    @SerializedName("ID")
    @Expose
    private Long ID;

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {

        this.ID = ID;
    }

    @SerializedName("DATAINC")
    @Expose
    private String DATAINC;

    public String getDATAINC() {
        return DATAINC;
    }

    public void setDATAINC(String DATAINC) {
        this.DATAINC = DATAINC;
    }

    @SerializedName("MODALIDADE")
    @Expose
    private String MODALIDADE;

    public String getMODALIDADE() {
        return MODALIDADE;
    }

    public void setMODALIDADE(String MODALIDADE) {
        this.MODALIDADE = MODALIDADE;
    }

    /**
     * FAVORITA, PRESCRITA, MODALIDADEREALIZADA and POSSUITREINO are strings, so a JSON boolean
     * true arrives as "true" and a number as its digits. Any comparison against them must be on
     * text.
     */
    @SerializedName("FAVORITA")
    @Expose
    private String FAVORITA;

    public String getFAVORITA() {
        return FAVORITA;
    }

    public void setFAVORITA(String FAVORITA) {
        this.FAVORITA = FAVORITA;
    }


    @SerializedName("PRESCRITA")
    @Expose
    private String PRESCRITA;

    public String getPRESCRITA() {
        return PRESCRITA;
    }

    public void setPRESCRITA(String PRESCRITA) { this.PRESCRITA = PRESCRITA;
    }


    @SerializedName("MODALIDADEREALIZADA")
    @Expose
    private String MODALIDADEREALIZADA;

    public String getMODALIDADEREALIZADA() {
        return MODALIDADEREALIZADA;
    }

    public void setMODALIDADEREALIZADA(String MODALIDADEREALIZADA) {
        this.MODALIDADEREALIZADA = MODALIDADEREALIZADA;
    }

    @SerializedName("POSSUITREINO")
    @Expose
    private String POSSUITREINO;

    public String getPOSSUITREINO() {
        return POSSUITREINO;
    }

    public void setPOSSUITREINO(String POSSUITREINO) {
        this.POSSUITREINO = POSSUITREINO;
    }


    @SerializedName("PROXIMOHORARIO")
    @Expose
    private String PROXIMOHORARIO;

    public String getPROXIMOHORARIO() {
        return PROXIMOHORARIO;
    }

    public void setPROXIMOHORARIO(String PROXIMOHORARIO) { this.PROXIMOHORARIO = PROXIMOHORARIO;
    }

    /**
     * The setter stores the caller's list reference as is, so later changes to that list show
     * through this object, and the getter returns the same live list.
     */
    @SerializedName("professores")
    @Expose
    private List<Professores> professores;

    public List<Professores> getProfessores() {
        return professores;
    }

    public void setProfessores(List<Professores> professores) { this.professores = professores;
    }

}
