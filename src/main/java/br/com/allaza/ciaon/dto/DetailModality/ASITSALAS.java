/*
 * Maps a JSON object with "ID" and "SALA" keys, plus a nested "ASITSALAS_ROW" object read as
 * ASITSALASROW with the same two keys; absent keys leave the fields null.
 */
package br.com.allaza.ciaon.dto.DetailModality;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ASITSALAS {

    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("SALA")
    @Expose
    private String sALA;
    @SerializedName("ASITSALAS_ROW")
    @Expose
    private ASITSALASROW aSITSALASROW;

    /**
     * This lowercase-prefixed accessor pair and the uppercase pair below both read and write the
     * one aSITSALASROW field, so either sees changes made through the other.
     */
    public ASITSALASROW getaSITSALASROW() {
        return aSITSALASROW;
    }

    public void setaSITSALASROW(ASITSALASROW aSITSALASROW) {
        this.aSITSALASROW = aSITSALASROW;
    }

    public Integer getiD() {
        return iD;
    }

    public void setiD(Integer iD) {
        this.iD = iD;
    }

    public String getsALA() {
        return sALA;
    }

    public void setsALA(String sALA) {
        this.sALA = sALA;
    }

    public ASITSALASROW getASITSALASROW() {
        return aSITSALASROW;
    }

    public void setASITSALASROW(ASITSALASROW aSITSALASROW) {
        this.aSITSALASROW = aSITSALASROW;
    }
}
