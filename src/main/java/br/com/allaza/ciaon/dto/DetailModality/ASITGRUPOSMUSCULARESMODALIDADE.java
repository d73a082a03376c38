/*
 * Maps a JSON object with "ID" and "GRUPOMUSCULAR" keys onto a boxed Integer and a String via
 * Gson, matching keys case-sensitively; both stay null when absent.
 */
package br.com.allaza.ciaon.dto.DetailModality;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ASITGRUPOSMUSCULARESMODALIDADE {

    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("GRUPOMUSCULAR")
    @Expose
    private String gRUPOMUSCULAR;

    public Integer getID() {
        return iD;
    }

    public void setID(Integer iD) {
        this.iD = iD;
    }

    public String getGRUPOMUSCULAR() {
        return gRUPOMUSCULAR;
    }

    public void setGRUPOMUSCULAR(String gRUPOMUSCULAR) {
        this.gRUPOMUSCULAR = gRUPOMUSCULAR;
    }

}
