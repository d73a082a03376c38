/*
 * Gson-mapped modality entry, Serializable so it can travel in a Bundle or Intent. Most accessors
 * return fields as stored. Two getters derive their values instead: getID prefers IDMODALIDADE
 * over ID, and getHORARIO falls back from HORARIO to PROXIMOHORARIO and then to a fixed label.
 * Flag-like fields such as FAVORITA and PRESCRITA are kept as strings, with no conversion to
 * booleans.
 */
package br.com.allaza.ciaon.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DataPackModality implements Serializable {

    @SerializedName("DATASINC")
    @Expose
    private String DATASINC;
    @SerializedName("TIPOMODALIDADE")
    @Expose
    private String TIPOMODALIDADE;
    @SerializedName("ID")
    @Expose
    private Long ID;
    @SerializedName("DATAINC")
    @Expose
    private String DATAINC;
    @SerializedName("MODALIDADE")
    @Expose
    private String MODALIDADE;
    @SerializedName("FAVORITA")
    @Expose
    private String FAVORITA;
    @SerializedName("PRESCRITA")
    @Expose
    private String PRESCRITA;
    @SerializedName("MODALIDADEREALIZADA")
    @Expose
    private String MODALIDADEREALIZADA;
    @SerializedName("POSSUITREINO")
    @Expose
    private String POSSUITREINO;
    @SerializedName("PROXIMOHORARIO")
    @Expose
    private String PROXIMOHORARIO;
    @SerializedName("HORARIO")
    @Expose
    private String HORARIO;
    /**
     * No getter or setter reads this field directly; it is used only as the preferred value in
     * getID.
     */
    @SerializedName("IDMODALIDADE")
    @Expose
    private Long IDMODALIDADE;
    @SerializedName("IDMODALIDADEMUSCULACAO")
    @Expose
    private Integer IDMODALIDADEMUSCULACAO;
    @SerializedName("IDMODALIDADECARDIO")
    @Expose
    private Integer IDMODALIDADECARDIO;
    /**
     * Kept as a string; no numeric parsing happens here.
     */
    @SerializedName("CALORIASPORHORA")
    @Expose
    private String CALORIASPORHORA;

    public long CODIGO_HORA;

    public String getDATASINC() {
        return DATASINC;
    }

    public void setDATASINC(String DATASINC) {
        this.DATASINC = DATASINC;
    }

    public String getTIPOMODALIDADE() {
        return TIPOMODALIDADE;
    }

    public void setTIPOMODALIDADE(String TIPOMODALIDADE) {
        this.TIPOMODALIDADE = TIPOMODALIDADE;
    }

    /**
     * Once IDMODALIDADE is set, it wins over ID. For example, with IDMODALIDADE 9, calling
     * setID(5) still leaves getID returning 9. The result is null only when both fields are null.
     */
    public Long getID() {
        if (IDMODALIDADE != null)
            return IDMODALIDADE;
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getDATAINC() {
        return DATAINC;
    }

    public void setDATAINC(String DATAINC) {
        this.DATAINC = DATAINC;
    }

    public String getMODALIDADE() {
        return MODALIDADE;
    }

    public void setMODALIDADE(String MODALIDADE) {
        this.MODALIDADE = MODALIDADE;
    }

    public String getFAVORITA() {
        return FAVORITA;
    }

    public void setFAVORITA(String FAVORITA) {
        this.FAVORITA = FAVORITA;
    }

    public String getPRESCRITA() {
        return PRESCRITA;
    }

    public void setPRESCRITA(String PRESCRITA) {
        this.PRESCRITA = PRESCRITA;
    }

    public String getMODALIDADEREALIZADA() {
        return MODALIDADEREALIZADA;
    }

    public void setMODALIDADEREALIZADA(String MODALIDADEREALIZADA) {
        this.MODALIDADEREALIZADA = MODALIDADEREALIZADA;
    }

    public String getPOSSUITREINO() {
        return POSSUITREINO;
    }

    public void setPOSSUITREINO(String POSSUITREINO) {
        this.POSSUITREINO = POSSUITREINO;
    }

    public String getPROXIMOHORARIO() {
        return PROXIMOHORARIO;
    }

    public void setPROXIMOHORARIO(String PROXIMOHORARIO) {
        this.PROXIMOHORARIO = PROXIMOHORARIO;
    }

    /**
     * Both fields are checked for null and for empty. With HORARIO "" and PROXIMOHORARIO "07:00"
     * the result is "07:00"; with both null or empty it is "Outros", so callers never get null.
     */
    public String getHORARIO() {
        if (HORARIO != null && !HORARIO.isEmpty()) return HORARIO;
        if (PROXIMOHORARIO != null && !PROXIMOHORARIO.isEmpty()) return PROXIMOHORARIO;
        return "Outros";

    }

    public void setHORARIO(String HORARIO) {
        this.HORARIO = HORARIO;
    }

    public String getCALORIASPORHORA() {
        return CALORIASPORHORA;
    }

    public void setCALORIASPORHORA(String CALORIASPORHORA) {
        this.CALORIASPORHORA = CALORIASPORHORA;
    }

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

}
