/*
 * Gson root holder whose only field, under the JSON key DATAPACK, leads to DATAPACK and from there
 * to ROW, forming the Message, DATAPACK, ROW chain.
 */
package br.com.allaza.ciaon.dto.ConfigLoseWeight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Message {

    @SerializedName("DATAPACK")
    @Expose
    private DATAPACK dATAPACK;

    public DATAPACK getDATAPACK() {
        return dATAPACK;
    }

    public void setDATAPACK(DATAPACK dATAPACK) {
        this.dATAPACK = dATAPACK;
    }

}
