/*
 * Holds a single ItemRegulagemRow; with no @SerializedName, Gson would bind it by the field name
 * itemregulagemRow.
 */
package br.com.allaza.ciaon.dto.WorkOut.response;

public class PurpleItemregulagem {

    private ItemRegulagemRow itemregulagemRow;

    public ItemRegulagemRow getItemregulagemRow() {
        return itemregulagemRow;
    }

    public void setItemregulagemRow(ItemRegulagemRow itemregulagemRow) {
        this.itemregulagemRow = itemregulagemRow;
    }

}
