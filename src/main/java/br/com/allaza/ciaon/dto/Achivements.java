/*
 * Gson-mapped record for one achievement, with each field tied by @SerializedName to an upper-case
 * JSON key. The person reference is a nested IDPESSOAClasses object, not a plain id. All numbers
 * are boxed Integers, so any key missing from the JSON reads back as null rather than zero. Apart
 * from the annotations, the class is only getters and setters with no checks or derived values.
 */
package br.com.allaza.ciaon.dto;

import br.com.allaza.ciaon.dto.Classes.IDPESSOAClasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Achivements {

    @SerializedName("DATASINC")
    @Expose
    private String DATASINC;
    /**
     * Boxed, so a record with no ID key gives null, and unboxing it into an int throws.
     */
    @SerializedName("ID")
    @Expose
    private Integer ID;
    /**
     * Parsed as a nested JSON object of type IDPESSOAClasses.
     */
    @SerializedName("IDPESSOA")
    @Expose
    private IDPESSOAClasses IDPESSOA;
    /**
     * Kept as raw text; no date parsing happens in this class.
     */
    @SerializedName("DATAINC")
    @Expose
    private String DATAINC;
    @SerializedName("NOME")
    @Expose
    private String NOME;
    /**
     * PARTES and PARTE are stored as sent, with no check that PARTE falls within PARTES.
     */
    @SerializedName("PARTES")
    @Expose
    private Integer PARTES;
    @SerializedName("PARTE")
    @Expose
    private Integer PARTE;
    /**
     * No range is enforced, so values outside 0 to 100 pass through unchanged.
     */
    @SerializedName("PERCENTUALREALIZADO")
    @Expose
    private Integer PERCENTUALREALIZADO;
    @SerializedName("SOM")
    @Expose
    private String SOM;
    @SerializedName("ICONE")
    @Expose
    private String ICONE;
    @SerializedName("DESCRICAO")
    @Expose
    private String DESCRICAO;
    @SerializedName("MENSAGEM")
    @Expose
    private String MENSAGEM;

    public String getDATASINC() {
        return DATASINC;
    }

    public void setDATASINC(String DATASINC) {
        this.DATASINC = DATASINC;
    }

    public Integer getID() {
        return ID;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }

    public IDPESSOAClasses getIDPESSOA() {
        return IDPESSOA;
    }

    public void setIDPESSOA(IDPESSOAClasses IDPESSOA) {
        this.IDPESSOA = IDPESSOA;
    }

    public String getDATAINC() {
        return DATAINC;
    }

    public void setDATAINC(String DATAINC) {
        this.DATAINC = DATAINC;
    }

    public String getNOME() {
        return NOME;
    }

    public void setNOME(String NOME) {
        this.NOME = NOME;
    }

    public Integer getPARTES() {
        return PARTES;
    }

    public void setPARTES(Integer PARTES) {
        this.PARTES = PARTES;
    }

    public Integer getPARTE() {
        return PARTE;
    }

    public void setPARTE(Integer PARTE) {
        this.PARTE = PARTE;
    }

    public Integer getPERCENTUALREALIZADO() {
        return PERCENTUALREALIZADO;
    }

    public void setPERCENTUALREALIZADO(Integer PERCENTUALREALIZADO) {
        this.PERCENTUALREALIZADO = PERCENTUALREALIZADO;
    }

    public String getSOM() {
        return SOM;
    }

    public void setSOM(String SOM) {
        this.SOM = SOM;
    }

    public String getICONE() {
        return ICONE;
    }

    public void setICONE(String ICONE) {
        this.ICONE = ICONE;
    }

    public String getDESCRICAO() {
        return DESCRICAO;
    }

    public void setDESCRICAO(String DESCRICAO) {
        this.DESCRICAO = DESCRICAO;
    }

    public String getMENSAGEM() {
        return MENSAGEM;
    }

    public void setMENSAGEM(String MENSAGEM) {
        this.MENSAGEM = MENSAGEM;
    }

}
