/*
 * One installment row that Gson reads from the keys id, vencimento, parcela and valor. Every field
 * is a String, so the values arrive exactly as the JSON text and any date or number handling is
 * left to callers. It is the element type of the parcelas list in both MyPlan1Group and
 * MyPlan2Group, and it is Serializable so those groups can be serialized with it.
 */
package br.com.allaza.ciaon.dto.MyPlans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyInstallmentsGroup implements Serializable {

    /**
     * Unlike the int ids of the plan classes, this id is a String.
     */
    @SerializedName("id")
    @Expose
    private String idMyInstallments;

    @SerializedName("vencimento")
    @Expose
    private String payMyInstallments;

    @SerializedName("parcela")
    @Expose
    private String installmentMyInstallments;

    @SerializedName("valor")
    @Expose
    private String valueMyInstallments;

    public String getIdMyInstallments() {
        return idMyInstallments;
    }

    public void setIdMyInstallments(String idMyInstallments) {
        this.idMyInstallments = idMyInstallments;
    }

    public String getInstallmentMyInstallments() {
        return installmentMyInstallments;
    }

    public void setInstallmentMyInstallments(String installmentMyInstallments) {
        this.installmentMyInstallments = installmentMyInstallments;
    }

    public String getPayMyInstallments() {
        return payMyInstallments;
    }

    public void setPayMyInstallments(String payMyInstallments) {
        this.payMyInstallments = payMyInstallments;
    }

    public String getValueMyInstallments() {
        return valueMyInstallments;
    }

    public void setValueMyInstallments(String valueMyInstallments) {
        this.valueMyInstallments = valueMyInstallments;
    }
}
