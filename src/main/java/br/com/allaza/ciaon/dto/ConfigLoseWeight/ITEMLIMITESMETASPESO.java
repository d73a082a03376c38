/*
 * Gson data holder for one entry of the ITEMLIMITESMETASPESO list carried by ROW, with twelve
 * values that each map to the uppercase JSON key of the same name. Every value is held as a
 * String, so the caller must parse it before doing any arithmetic or comparison on it. A key
 * absent from the JSON leaves its field null. The getter and setter pairs only read and write the
 * fields, with no checks or conversion.
 */
package br.com.allaza.ciaon.dto.ConfigLoseWeight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ITEMLIMITESMETASPESO {

    /**
     * The Java field names mix casing: this one is fully uppercase and the rest start with a
     * lowercase letter. Gson reads and writes by the SerializedName value, so renaming a field
     * does not change the JSON.
     */
    @SerializedName("SEMANASMAX")
    @Expose
    private String SEMANASMAX;

    @SerializedName("SEMANASMIN")
    @Expose
    private String SEMANASMIN;

    @SerializedName("CLASSIFICACAO")
    @Expose
    private String cLASSIFICACAO;

    @SerializedName("ALTURA")
    @Expose
    private String aLTURA;

    @SerializedName("PESO")
    @Expose
    private String pESO;

    @SerializedName("IMC")
    @Expose
    private String iMC;

    @SerializedName("DURACAODIAS")
    @Expose
    private String dURACAODIAS;

    @SerializedName("DURACAOSEMANAS")
    @Expose
    private String dURACAOSEMANAS;

    @SerializedName("PESOMIN")
    @Expose
    private String pESOMIN;

    @SerializedName("PESOMETA")
    @Expose
    private String pESOMETA;

    @SerializedName("TAXAPESO")
    @Expose
    private String tAXAPESO;

    /**
     * Key TAXASPESO differs from TAXAPESO by one letter. They are separate fields, and a JSON
     * object may carry either, both or neither.
     */
    @SerializedName("TAXASPESO")
    @Expose
    private String tAXASPESO;

    public String getSEMANASMAX() {
        return SEMANASMAX;
    }

    public void setSEMANASMAX(String sEMANASMAX) {
        this.SEMANASMAX = sEMANASMAX;
    }

    public String getSEMANASMIN() {
        return SEMANASMIN;
    }

    public void setSEMANASMIN(String sEMANASMIN) {
        this.SEMANASMIN = sEMANASMIN;
    }

    public String getCLASSIFICACAO() {
        return cLASSIFICACAO;
    }

    public void setCLASSIFICACAO(String cLASSIFICACAO) {
        this.cLASSIFICACAO = cLASSIFICACAO;
    }

    public String getALTURA() {
        return aLTURA;
    }

    public void setALTURA(String aLTURA) {
        this.aLTURA = aLTURA;
    }

    public String getPESO() {
        return pESO;
    }

    public void setPESO(String pESO) {
        this.pESO = pESO;
    }

    public String getIMC() {
        return iMC;
    }

    public void setIMC(String iMC) {
        this.iMC = iMC;
    }

    public String getDURACAODIAS() {
        return dURACAODIAS;
    }

    public void setDURACAODIAS(String dURACAODIAS) {
        this.dURACAODIAS = dURACAODIAS;
    }

    public String getDURACAOSEMANAS() {
        return dURACAOSEMANAS;
    }

    public void setDURACAOSEMANAS(String dURACAOSEMANAS) {
        this.dURACAOSEMANAS = dURACAOSEMANAS;
    }

    public String getPESOMIN() {
        return pESOMIN;
    }

    public void setPESOMIN(String pESOMIN) {
        this.pESOMIN = pESOMIN;
    }

    public String getPESOMETA() {
        return pESOMETA;
    }

    public void setPESOMETA(String pESOMETA) {
        this.pESOMETA = pESOMETA;
    }

    public String getTAXAPESO() {
        return tAXAPESO;
    }

    public void setTAXAPESO(String tAXAPESO) {
        this.tAXAPESO = tAXAPESO;
    }

    public String getTAXASPESO() {
        return tAXASPESO;
    }

    public void setTAXASPESO(String tAXASPESO) {
        this.tAXASPESO = tAXASPESO;
    }

}
