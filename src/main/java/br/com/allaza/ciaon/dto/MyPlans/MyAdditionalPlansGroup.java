/*
 * Gson-mapped entry with the keys id and descricao, used as an element of the adicionais list in
 * MyPlan1Group; it is Serializable so it can be serialized along with that group.
 */
package br.com.allaza.ciaon.dto.MyPlans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyAdditionalPlansGroup implements Serializable {

    /**
     * A primitive int, so a missing or null id reads as 0, which cannot be told apart from a real
     * 0.
     */
    @SerializedName("id")
    @Expose
    private int idMyAdditionalPlan;

    @SerializedName("descricao")
    @Expose
    private String descriptionMyAdditionalPlan;

    public int getIdMyAdditionalPlan() {
        return idMyAdditionalPlan;
    }

    public void setIdMyAdditionalPlan(int idMyAdditionalPlan) {
        this.idMyAdditionalPlan = idMyAdditionalPlan;
    }

    public String getDescriptionMyAdditionalPlan() {
        return descriptionMyAdditionalPlan;
    }

    public void setDescriptionMyAdditionalPlan(String descriptionMyAdditionalPlan) {
        this.descriptionMyAdditionalPlan = descriptionMyAdditionalPlan;
    }
}
