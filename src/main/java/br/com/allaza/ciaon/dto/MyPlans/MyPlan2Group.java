/*
 * Describes one item of the adicionais list in MyPlanMessage2, which Gson reads from the keys id,
 * data, descricao, valorpago and formapagamento, plus a nested parcelas list of
 * MyInstallmentsGroup. It follows part of MyPlan1Group's shape, but it has a single data date
 * instead of start and end dates and no adicionais list of its own.
 */
package br.com.allaza.ciaon.dto.MyPlans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyPlan2Group implements Serializable {

    /**
     * An int, so an absent id becomes 0.
     */
    @SerializedName("id")
    @Expose
    private int idMyPlan;

    @SerializedName("data")
    @Expose
    private String dateMyPlan;

    @SerializedName("descricao")
    @Expose
    private String descriptionMyPlan;

    @SerializedName("valorpago")
    @Expose
    private String amountPaidMyPlan;

    @SerializedName("formapagamento")
    @Expose
    private String formPaymentMyPlan;

    /**
     * Empty by default, so a missing parcelas key gives an empty list; only an explicit JSON null
     * leaves it null.
     */
    @SerializedName("parcelas")
    @Expose
    private List<MyInstallmentsGroup> myInstallmentsGroup = new ArrayList<>();

    public int getIdMyPlan() {
        return idMyPlan;
    }

    public void setIdMyPlan(int idMyPlan) {
        this.idMyPlan = idMyPlan;
    }

    public String getDateMyPlan() {
        return dateMyPlan;
    }

    public void setDateMyPlan(String dateMyPlan) {
        this.dateMyPlan = dateMyPlan;
    }

    public String getDescriptionMyPlan() {
        return descriptionMyPlan;
    }

    public void setDescriptionMyPlan(String descriptionMyPlan) {
        this.descriptionMyPlan = descriptionMyPlan;
    }

    public String getAmountPaidMyPlan() {
        return amountPaidMyPlan;
    }

    public void setAmountPaidMyPlan(String amountPaidMyPlan) {
        this.amountPaidMyPlan = amountPaidMyPlan;
    }

    public String getFormPaymentMyPlan() {
        return formPaymentMyPlan;
    }

    public void setFormPaymentMyPlan(String formPaymentMyPlan) {
        this.formPaymentMyPlan = formPaymentMyPlan;
    }

    /**
     * Hands back the stored list, not a copy.
     */
    public List<MyInstallmentsGroup> getMyInstallmentsGroup() {
        return myInstallmentsGroup;
    }

    public void setMyInstallmentsGroup(List<MyInstallmentsGroup> myInstallmentsGroup) {
        this.myInstallmentsGroup = myInstallmentsGroup;
    }

}
