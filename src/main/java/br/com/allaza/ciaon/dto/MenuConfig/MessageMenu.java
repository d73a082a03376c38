/*
 * Gson DTO holding the DATAPACK object; Gson binds by field, so the differing getter and setter
 * names do not affect parsing.
 */
package br.com.allaza.ciaon.dto.MenuConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageMenu {

    @SerializedName("DATAPACK")
    @Expose
    private DataPackMenu DataPackMenu;

    public DataPackMenu getDataPack() {
        return DataPackMenu;
    }

    public void setDataPackMenu(DataPackMenu DataPackMenu) {
        this.DataPackMenu = DataPackMenu;
    }
}
