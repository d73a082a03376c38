/*
 * Maps the "message" object of the reply. Its one key, "DATAPACK", leads on to the single ROW
 * object, and a missing key leaves the field null.
 */
package br.com.allaza.ciaon.dto.CiaBeat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageCiaBeat {

    @SerializedName("DATAPACK")
    @Expose
    private DataPackCiaBeat DATAPACK;

    public DataPackCiaBeat getDATAPACK() {
        return DATAPACK;
    }

    public void setDATAPACK(DataPackCiaBeat DATAPACK) {
        this.DATAPACK = DATAPACK;
    }

}
