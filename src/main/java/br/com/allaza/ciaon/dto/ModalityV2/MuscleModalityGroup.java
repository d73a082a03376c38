/*
 * Gson model with a single text field read from "grupomuscular"; it is null when that key is
 * missing from the element.
 */
package br.com.allaza.ciaon.dto.ModalityV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A muscle group a modality works ("gruposmusculares").
 */
public class MuscleModalityGroup {

    @SerializedName("grupomuscular")
    @Expose
    private String grupomuscular;

    public String getGrupomuscular() {
        return grupomuscular;
    }

    public void setGrupomuscular(String grupomuscular) {
        this.grupomuscular = grupomuscular;
    }

}
