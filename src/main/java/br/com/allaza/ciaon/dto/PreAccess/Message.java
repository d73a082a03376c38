/*
 * Wraps the pre-access DATAPACK object read from the JSON key of that name. The setter is spelled
 * setDataPackPreAcess and the getter getDataPackPreAccess.
 */
package br.com.allaza.ciaon.dto.PreAccess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Message {
    @Expose
    @SerializedName("DATAPACK")
    private DATAPACK dataPackPreAccess;

    public DATAPACK getDataPackPreAccess(){
        return this.dataPackPreAccess;
    }

    public void setDataPackPreAcess(DATAPACK dataPackPre){
        this.dataPackPreAccess = dataPackPre;
    }
}
