/*
 * Maps a JSON object with "ID" and "PERFIL" keys onto a boxed Integer and a String via Gson;
 * either stays null when its key is missing.
 */
package br.com.allaza.ciaon.dto.DetailModality;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ASITOBJETIVO {

    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("PERFIL")
    @Expose
    private String pERFIL;

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public String getPERFIL() {
        return pERFIL;
    }

    public void setPERFIL(String pERFIL) {
        this.pERFIL = pERFIL;
    }

}
