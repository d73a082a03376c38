/*
 * Gson model with a single text field read from "beneficio"; it is null when that key is missing.
 */
package br.com.allaza.ciaon.dto.ModalityV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A benefit of a modality ("beneficios").
 */
public class AdvantageModalityGroup {

    @SerializedName("beneficio")
    @Expose
    private String beneficio;

    public String getBeneficio() {
        return beneficio;
    }

    public void setBeneficio(String beneficio) {
        this.beneficio = beneficio;
    }

}
