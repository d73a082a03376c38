/*
 * Holds the list of units found under the JSON key DATAPACK. The list starts empty, but a JSON
 * null for that key replaces it with null.
 */
package br.com.allaza.ciaon.dto.Units;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MessageUnit {

    @SerializedName("DATAPACK")
    @Expose
    private List<DataPackUnit> DataPackUnit =  new ArrayList<>();

    public List<DataPackUnit> getDataPackUnit() {
        return DataPackUnit;
    }

    /**
     * Stores the given list itself, so later changes to that list show through getDataPackUnit.
     */
    public void setDataPackUnit(List<DataPackUnit> dataPackUnits) {
        this.DataPackUnit = dataPackUnits;
    }

}
