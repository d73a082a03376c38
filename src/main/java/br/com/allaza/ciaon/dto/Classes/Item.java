/*
 * Maps one flat record of upper-case keys: the text fields HORARIO, DIASEMANA, MODALIDADE,
 * DURACAO, SALA, DESCRICAO and PROFESSORES, plus two Integer codes. All fields are Strings or
 * Integers, so Java serialization of an Item needs nothing beyond this class. Without a
 * serialVersionUID the JVM derives one from the fields, so changing them breaks reading data
 * serialized earlier.
 */
package br.com.allaza.ciaon.dto.Classes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Item implements Serializable {

    @SerializedName("HORARIO")
    @Expose
    private String HORARIO;

    @SerializedName("DIASEMANA")
    @Expose
    private String DIASEMANA;

    /**
     * The JSON key has an underscore ("COD_MODA") that the field name drops, so the annotation
     * alone links them.
     */
    @SerializedName("COD_MODA")
    @Expose
    private Integer CODMODA;

    @SerializedName("MODALIDADE")
    @Expose
    private String MODALIDADE;

    @SerializedName("DURACAO")
    @Expose
    private String DURACAO;

    @SerializedName("SALA")
    @Expose
    private String SALA;

    @SerializedName("DESCRICAO")
    @Expose
    private String DESCRICAO;

    /**
     * A non-numeric string or a value past int range here makes Gson throw JsonSyntaxException
     * rather than store null.
     */
    @SerializedName("CODPESSPROF")
    @Expose
    private Integer CODPESSPROF;

    @SerializedName("PROFESSORES")
    @Expose
    private String PROFESSORES;

    public String getHORARIO() {
        return HORARIO;
    }

    public void setHORARIO(String HORARIO) {
        this.HORARIO = HORARIO;
    }

    public String getDIASEMANA() {
        return DIASEMANA;
    }

    public void setDIASEMANA(String DIASEMANA) {
        this.DIASEMANA = DIASEMANA;
    }

    public Integer getCODMODA() {
        return CODMODA;
    }

    public void setCODMODA(Integer CODMODA) { this.CODMODA = CODMODA;
    }

    public String getMODALIDADE() {
        return MODALIDADE;
    }

    public void setMODALIDADE(String MODALIDADE) {
        this.MODALIDADE = MODALIDADE;
    }

    public String getDURACAO() {
        return DURACAO;
    }

    public void setDURACAO(String DURACAO) {
        this.DURACAO = DURACAO;
    }

    public String getSALA() {
        return SALA;
    }

    public void setSALA(String SALA) { this.SALA = SALA; }

    public String getDESCRICAO() {
        return DESCRICAO;
    }

    public void setDESCRICAO(String DESCRICAO) {
        this.DESCRICAO = DESCRICAO;
    }

    public Integer getCODPESSPROF() {

        return CODPESSPROF;
    }

    public void setCODPESSPROF(Integer CODPESSPROF) {
        this.CODPESSPROF = CODPESSPROF;
    }

    public String getPROFESSORES() {

        return PROFESSORES;
    }

    public void setPROFESSORES(String PROFESSORES) {
        this.PROFESSORES = PROFESSORES;
    }

}
