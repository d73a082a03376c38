/*
 * Maps one JSON record with upper-case keys onto 22 fields that Gson fills by reflection; nothing
 * beyond plain getters and setters touches them. Seven fields are ints and the other fifteen are
 * strings, so callers must parse any numeric or date text themselves. No constructor is declared,
 * so Gson uses the implicit no-argument one. Absent keys leave ints at 0 and strings at null.
 */
package br.com.allaza.ciaon.dto.LoseWeight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoseWeight {
    /**
     * As an int, a missing "ID" reads as 0, which callers cannot tell apart from an ID that really
     * is 0.
     */
    @Expose
    @SerializedName("ID")
    private int ID;
    /**
     * SEMANASMAX and SEMANASMIN are strings, so comparing them as text gives the wrong order; for
     * example "10" sorts before "9". Parse them before comparing.
     */
    @Expose
    @SerializedName("SEMANASMAX")
    private String SEMANASMAX;
    @Expose
    @SerializedName("SEMANASMIN")
    private String SEMANASMIN;
    @Expose
    @SerializedName("DATAINC")
    private String DATAINC;
    /**
     * IDMEDIPESS is a String even though ID is an int. Gson's string adapter also accepts a JSON
     * number here and keeps its text, so 42 becomes "42".
     */
    @Expose
    @SerializedName("IDMEDIPESS")
    private String IDMEDIPESS;
    /**
     * The four COD_ fields are ints. Gson also reads a quoted integer such as "15" into them, but
     * a fractional value like 1.5 or non-numeric text makes deserialization throw.
     */
    @Expose
    @SerializedName("COD_PESS")
    private int COD_PESS;
    @Expose
    @SerializedName("COD_UNID")
    private int COD_UNID;
    @Expose
    @SerializedName("COD_PESS_RESP")
    private int COD_PESS_RESP;
    @Expose
    @SerializedName("COD_UNID_RESP")
    private int COD_UNID_RESP;
    @Expose
    @SerializedName("SITUACAO")
    private String SITUACAO;
    /**
     * DUCRACAODIAS is an int while DUCRACAOSEMANAS is a String, so the two are read and converted
     * differently. Nothing here keeps them consistent with each other.
     */
    @Expose
    @SerializedName("DUCRACAODIAS")
    private int DUCRACAODIAS;
    @Expose
    @SerializedName("DUCRACAOSEMANAS")
    private String DUCRACAOSEMANAS;
    @Expose
    @SerializedName("ATIVO")
    private String ATIVO;
    /**
     * PESO, PESOMETA, PERCGORDURA and ALTURA stay exactly as received, with no trimming or number
     * parsing here.
     */
    @Expose
    @SerializedName("PESO")
    private String PESO;
    @Expose
    @SerializedName("PESOMETA")
    private String PESOMETA;
    @Expose
    @SerializedName("PERCGORDURA")
    private String PERCGORDURA;
    /**
     * DATAINI and DATAFIM, like DATAINC, are raw strings. This class does no date parsing and does
     * not check that DATAFIM falls after DATAINI.
     */
    @Expose
    @SerializedName("DATAINI")
    private String DATAINI;
    @Expose
    @SerializedName("DATAFIM")
    private String DATAFIM;
    @Expose
    @SerializedName("ALTURA")
    private String ALTURA;
    @Expose
    @SerializedName("TIPOMETA")
    private String TIPOMETA;
    /**
     * FREQUENCIASEMANAL follows the same int rules as the COD_ fields: 0 when absent, and an
     * exception on non-integer input.
     */
    @Expose
    @SerializedName("FREQUENCIASEMANAL")
    private int FREQUENCIASEMANAL;
    @Expose
    @SerializedName("TAXAPERDAPESO")
    private String TAXAPERDAPESO;

    public String getSEMANASMAX() {
        return SEMANASMAX;
    }

    public void setSEMANASMAX(String SEMANASMAX) {
        this.SEMANASMAX = SEMANASMAX;
    }

    public String getSEMANASMIN() {
        return SEMANASMIN;
    }

    public void setSEMANASMIN(String SEMANASMIN) {
        this.SEMANASMIN = SEMANASMIN;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getDATAINC() {
        return DATAINC;
    }

    public void setDATAINC(String DATAINC) {
        this.DATAINC = DATAINC;
    }

    public String getIDMEDIPESS() {
        return IDMEDIPESS;
    }

    public void setIDMEDIPESS(String IDMEDIPESS) {
        this.IDMEDIPESS = IDMEDIPESS;
    }

    public int getCOD_PESS() {
        return COD_PESS;
    }

    public void setCOD_PESS(int COD_PESS) {
        this.COD_PESS = COD_PESS;
    }

    public int getCOD_UNID() {
        return COD_UNID;
    }

    public void setCOD_UNID(int COD_UNID) {
        this.COD_UNID = COD_UNID;
    }

    public int getCOD_PESS_RESP() {
        return COD_PESS_RESP;
    }

    public void setCOD_PESS_RESP(int COD_PESS_RESP) {
        this.COD_PESS_RESP = COD_PESS_RESP;
    }

    public int getCOD_UNID_RESP() {
        return COD_UNID_RESP;
    }

    public void setCOD_UNID_RESP(int COD_UNID_RESP) {
        this.COD_UNID_RESP = COD_UNID_RESP;
    }

    public String getSITUACAO() {
        return SITUACAO;
    }

    public void setSITUACAO(String SITUACAO) {
        this.SITUACAO = SITUACAO;
    }

    public int getDUCRACAODIAS() {
        return DUCRACAODIAS;
    }

    public void setDUCRACAODIAS(int DUCRACAODIAS) {
        this.DUCRACAODIAS = DUCRACAODIAS;
    }

    public String getDUCRACAOSEMANAS() {
        return DUCRACAOSEMANAS;
    }

    public void setDUCRACAOSEMANAS(String DUCRACAOSEMANAS) {
        this.DUCRACAOSEMANAS = DUCRACAOSEMANAS;
    }

    public String getATIVO() {
        return ATIVO;
    }

    public void setATIVO(String ATIVO) {
        this.ATIVO = ATIVO;
    }

    public String getPESO() {
        return PESO;
    }

    public void setPESO(String PESO) {
        this.PESO = PESO;
    }

    public String getPESOMETA() {
        return PESOMETA;
    }

    public void setPESOMETA(String PESOMETA) {
        this.PESOMETA = PESOMETA;
    }

    public String getPERCGORDURA() {
        return PERCGORDURA;
    }

    public void setPERCGORDURA(String PERCGORDURA) {
        this.PERCGORDURA = PERCGORDURA;
    }

    public String getDATAINI() {
        return DATAINI;
    }

    public void setDATAINI(String DATAINI) {
        this.DATAINI = DATAINI;
    }

    public String getDATAFIM() {
        return DATAFIM;
    }

    public void setDATAFIM(String DATAFIM) {
        this.DATAFIM = DATAFIM;
    }

    public String getALTURA() {
        return ALTURA;
    }

    public void setALTURA(String ALTURA) {
        this.ALTURA = ALTURA;
    }

    public String getTIPOMETA() {
        return TIPOMETA;
    }

    public void setTIPOMETA(String TIPOMETA) {
        this.TIPOMETA = TIPOMETA;
    }

    public int getFREQUENCIASEMANAL() {
        return FREQUENCIASEMANAL;
    }

    public void setFREQUENCIASEMANAL(int FREQUENCIASEMANAL) {
        this.FREQUENCIASEMANAL = FREQUENCIASEMANAL;
    }

    public String getTAXAPERDAPESO() {
        return TAXAPERDAPESO;
    }

    public void setTAXAPERDAPESO(String TAXAPERDAPESO) {
        this.TAXAPERDAPESO = TAXAPERDAPESO;
    }
}
