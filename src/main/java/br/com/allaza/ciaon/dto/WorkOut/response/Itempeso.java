/*
 * Gson wrapper that unpacks the "ITEMPESO_ROW" object into an ItempesoRow holding one weight
 * entry.
 */
package br.com.allaza.ciaon.dto.WorkOut.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Itempeso {

    @SerializedName("ITEMPESO_ROW")
    @Expose
    private ItempesoRow itempesoRow;

    public ItempesoRow getItempesoRow() {
        return itempesoRow;
    }

    public void setItempesoRow(ItempesoRow itempesoRow) {
        this.itempesoRow = itempesoRow;
    }
}
