/*
 * Gson data holder that wraps a single ROW, read from and written to the JSON key ROW inside a
 * DATAPACK object.
 */
package br.com.allaza.ciaon.dto.ConfigLoseWeight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DATAPACK {

    @SerializedName("ROW")
    @Expose
    private ROW rOW;

    public ROW getROW() {
        return rOW;
    }

    public void setROW(ROW rOW) {
        this.rOW = rOW;
    }

}
