/*
 * Describes one plan from the planos list of MyPlanMessage1. Gson fills its scalar fields from
 * keys such as tipo, descricao, convenio, dataini, datafim, valorpago, ftu and formapagamento, and
 * fills two nested lists from adicionais and parcelas. Dates and the paid amount stay as strings
 * and are not parsed here. The class and both element types implement Serializable, so a whole
 * plan with its nested entries can be Java-serialized together.
 */
package br.com.allaza.ciaon.dto.MyPlans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyPlan1Group implements Serializable {

    /**
     * A primitive int, so a missing or null id reads as 0.
     */
    @SerializedName("id")
    @Expose
    private int idMyPlan;

    @SerializedName("tipo")
    @Expose
    private String typeMyPlan;

    @SerializedName("descricao")
    @Expose
    private String descriptionMyPlan;

    @SerializedName("convenio")
    @Expose
    private String agreementMyPlan;

    @SerializedName("datafim")
    @Expose
    private String endDateMyPlan;

    @SerializedName("dataini")
    @Expose
    private String startDateMyPlan;

    @SerializedName("valorpago")
    @Expose
    private String amountPaidMyPlan;

    @SerializedName("ftu")
    @Expose
    private String ftuMyPlan;

    @SerializedName("formapagamento")
    @Expose
    private String formPaymentMyPlan;

    /**
     * Starts as an empty list, so a response without the adicionais key yields no entries rather
     * than null. Gson keeps this initial value because the class has a no-argument constructor,
     * but an explicit null in the JSON replaces it with null.
     */
    @SerializedName("adicionais")
    @Expose
    private List<MyAdditionalPlansGroup> myAdditionalPlansGroup = new ArrayList<>();


    /**
     * Same default as the adicionais list: it is empty when parcelas is absent and null only when
     * the JSON sends null.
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

    public String getTypeMyPlan() {
        return typeMyPlan;
    }

    public void setTypeMyPlan(String typeMyPlan) {
        this.typeMyPlan = typeMyPlan;
    }

    public String getDescriptionMyPlan() {
        return descriptionMyPlan;
    }

    public void setDescriptionMyPlan(String descriptionMyPlan) {
        this.descriptionMyPlan = descriptionMyPlan;
    }

    public String getAgreementMyPlan() {
        return agreementMyPlan;
    }

    public void setAgreementMyPlan(String agreementMyPlan) {
        this.agreementMyPlan = agreementMyPlan;
    }

    public String getStartDateMyPlan() {
        return startDateMyPlan;
    }

    public void setStartDateMyPlan(String startDateMyPlan) {
        this.startDateMyPlan = startDateMyPlan;
    }

    public String getEndDateMyPlan() {
        return endDateMyPlan;
    }

    public void setEndDateMyPlan(String endDateMyPlan) {
        this.endDateMyPlan = endDateMyPlan;
    }

    public String getAmountPaidMyPlan() {
        return amountPaidMyPlan;
    }

    public void setAmountPaidMyPlan(String amountPaidMyPlan) {
        this.amountPaidMyPlan = amountPaidMyPlan;
    }

    public String getFtuMyPlan() {
        return ftuMyPlan;
    }

    public void setFtuMyPlan(String ftuMyPlan) {
        this.ftuMyPlan = ftuMyPlan;
    }

    public String getFormPaymentMyPlan() {
        return formPaymentMyPlan;
    }

    public void setFormPaymentMyPlan(String formPaymentMyPlan) {
        this.formPaymentMyPlan = formPaymentMyPlan;
    }

    /**
     * Returns the stored list itself, so adding or removing entries through it changes this
     * object.
     */
    public List<MyAdditionalPlansGroup> getMyAdditionalPlansGroup() {
        return myAdditionalPlansGroup;
    }

    /**
     * Replaces the list reference; passing null undoes the empty-list default.
     */
    public void setMyAdditionalPlansGroup(List<MyAdditionalPlansGroup> myAdditionalPlansGroup) {
        this.myAdditionalPlansGroup = myAdditionalPlansGroup;
    }

    public List<MyInstallmentsGroup> getMyInstallmentsGroup() {
        return myInstallmentsGroup;
    }

    public void setMyInstallmentsGroup(List<MyInstallmentsGroup> myInstallmentsGroup) {
        this.myInstallmentsGroup = myInstallmentsGroup;
    }
}
