/*
 * Gson envelope whose DATAPACK key holds the modality detail. getDATAPACK returns null when that
 * key is absent or null.
 */
package br.com.allaza.ciaon.dto.DetailModality;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Message {

    @Expose
    @SerializedName("DATAPACK")
    private DATAPACK dATAPACK;

    /**
     *
     * @return
     * The dATAPACK
     */
    public DATAPACK getDATAPACK() {
        return dATAPACK;
    }

    /**
     *
     * @param dATAPACK
     * The DATAPACK
     */
    public void setDATAPACK(DATAPACK dATAPACK) {
        this.dATAPACK = dATAPACK;
    }

}
