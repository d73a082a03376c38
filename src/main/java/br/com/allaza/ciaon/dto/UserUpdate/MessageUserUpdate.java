/*
 * Gson model for the "message" object of a user-update reply; it carries only the nested DATAPACK
 * object, which Gson fills reflectively.
 */
package br.com.allaza.ciaon.dto.UserUpdate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageUserUpdate {

    @SerializedName("DATAPACK")
    @Expose
    private DataPackUserUpdate DATAPACK;

    public DataPackUserUpdate getDATAPACK() {
        return DATAPACK;
    }

    public void setDATAPACK(DataPackUserUpdate DATAPACK) {
        this.DATAPACK = DATAPACK;
    }
}
