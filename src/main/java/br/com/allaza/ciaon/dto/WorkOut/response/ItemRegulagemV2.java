/*
 * Gson wrapper that unpacks the "ITEMREGULAGEM" object into an ItemRegulagemRow.
 */
package br.com.allaza.ciaon.dto.WorkOut.response;

import com.google.gson.annotations.SerializedName;

public class ItemRegulagemV2 {

    @SerializedName("ITEMREGULAGEM")
    private ItemRegulagemRow row;

    public ItemRegulagemRow getRow() {
        return row;
    }

    public void setRow(ItemRegulagemRow row) {
        this.row = row;
    }
}
