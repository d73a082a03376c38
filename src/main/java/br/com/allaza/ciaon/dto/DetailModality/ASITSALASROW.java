/*
 * Maps the nested "ASITSALAS_ROW" object of ASITSALAS onto a boxed Integer from "ID" and a String
 * from "SALA"; either is null if its key is missing.
 */
package br.com.allaza.ciaon.dto.DetailModality;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ASITSALASROW {

    @SerializedName("ID")
    @Expose
    private Integer iD;

    @SerializedName("SALA")
    @Expose
    private String sALA;

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public String getSALA() {
        return sALA;
    }

    public void setSALA(String sALA) {
        this.sALA = sALA;
    }

}
