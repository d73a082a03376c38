/*
 * Maps a JSON object with "ID" and "BENEFICIO" keys onto a boxed Integer and a String via Gson;
 * both stay null when their key is absent.
 */
package br.com.allaza.ciaon.dto.DetailModality;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ASITBENEFICIOSMODALIDADE {

    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("BENEFICIO")
    @Expose
    private String bENEFICIO;

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public String getBENEFICIO() {
        return bENEFICIO;
    }

    public void setBENEFICIO(String bENEFICIO) {
        this.bENEFICIO = bENEFICIO;
    }

}
