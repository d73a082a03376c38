/*
 * Holds eleven Integer values from one JSON row: FCMAX, plus a FCMIN/FCMAX pair for each of AZUL,
 * VERDE, AMARELO, LARANJA and VERMELHO. Gson binds the keys through @SerializedName onto fields
 * spelled with a leading lower-case f. The getters and setters only pass values through.
 */
package br.com.allaza.ciaon.dto.MenuConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FCPessoaRowMenu {

    /**
     * All fields are boxed Integer, so a missing key stays null. Assigning a getter's result to an
     * int unboxes it and throws NullPointerException.
     */
    @SerializedName("FCMAX")
    @Expose
    private Integer fCMAX;
    /**
     * Nothing here checks that a FCMIN value is at most its matching FCMAX, that the pairs are
     * ordered or non-overlapping, or that any value stays at or below FCMAX. The values are
     * exactly what the JSON held.
     */
    @SerializedName("FCMINAZUL")
    @Expose
    private Integer fCMINAZUL;
    @SerializedName("FCMAXAZUL")
    @Expose
    private Integer fCMAXAZUL;
    @SerializedName("FCMINVERDE")
    @Expose
    private Integer fCMINVERDE;
    @SerializedName("FCMAXVERDE")
    @Expose
    private Integer fCMAXVERDE;
    @SerializedName("FCMINAMARELO")
    @Expose
    private Integer fCMINAMARELO;
    @SerializedName("FCMAXAMARELO")
    @Expose
    private Integer fCMAXAMARELO;
    @SerializedName("FCMINLARANJA")
    @Expose
    private Integer fCMINLARANJA;
    @SerializedName("FCMAXLARANJA")
    @Expose
    private Integer fCMAXLARANJA;
    /**
     * Gson also accepts quoted integers such as "150" for these Integer fields, but a fraction
     * such as 150.5 or non-numeric text throws during deserialization.
     */
    @SerializedName("FCMINVERMELHO")
    @Expose
    private Integer fCMINVERMELHO;
    @SerializedName("FCMAXVERMELHO")
    @Expose
    private Integer fCMAXVERMELHO;

    public Integer getFCMAX() {
        return fCMAX;
    }

    public void setFCMAX(Integer fCMAX) {
        this.fCMAX = fCMAX;
    }

    public Integer getFCMINAZUL() {
        return fCMINAZUL;
    }

    public void setFCMINAZUL(Integer fCMINAZUL) {
        this.fCMINAZUL = fCMINAZUL;
    }

    public Integer getFCMAXAZUL() {
        return fCMAXAZUL;
    }

    public void setFCMAXAZUL(Integer fCMAXAZUL) {
        this.fCMAXAZUL = fCMAXAZUL;
    }

    public Integer getFCMINVERDE() {
        return fCMINVERDE;
    }

    public void setFCMINVERDE(Integer fCMINVERDE) {
        this.fCMINVERDE = fCMINVERDE;
    }

    public Integer getFCMAXVERDE() {
        return fCMAXVERDE;
    }

    public void setFCMAXVERDE(Integer fCMAXVERDE) {
        this.fCMAXVERDE = fCMAXVERDE;
    }

    public Integer getFCMINAMARELO() {
        return fCMINAMARELO;
    }

    public void setFCMINAMARELO(Integer fCMINAMARELO) {
        this.fCMINAMARELO = fCMINAMARELO;
    }

    public Integer getFCMAXAMARELO() {
        return fCMAXAMARELO;
    }

    public void setFCMAXAMARELO(Integer fCMAXAMARELO) {
        this.fCMAXAMARELO = fCMAXAMARELO;
    }

    public Integer getFCMINLARANJA() {
        return fCMINLARANJA;
    }

    public void setFCMINLARANJA(Integer fCMINLARANJA) {
        this.fCMINLARANJA = fCMINLARANJA;
    }

    public Integer getFCMAXLARANJA() {
        return fCMAXLARANJA;
    }

    public void setFCMAXLARANJA(Integer fCMAXLARANJA) {
        this.fCMAXLARANJA = fCMAXLARANJA;
    }

    public Integer getFCMINVERMELHO() {
        return fCMINVERMELHO;
    }

    public void setFCMINVERMELHO(Integer fCMINVERMELHO) {
        this.fCMINVERMELHO = fCMINVERMELHO;
    }

    public Integer getFCMAXVERMELHO() {
        return fCMAXVERMELHO;
    }

    public void setFCMAXVERMELHO(Integer fCMAXVERMELHO) {
        this.fCMAXVERMELHO = fCMAXVERMELHO;
    }

}
