/*
 * Gson-mapped row holding two integer codes read from the CODPESS and CODUNID keys.
 */
package br.com.allaza.ciaon.dto.DetailModality;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IDPESSOAROW {

    /**
     * These are Integer wrappers, so an absent or null key stays null rather than becoming 0.
     * Callers unboxing them must handle that case.
     */
    @SerializedName("CODPESS")
    @Expose
    private Integer cODPESS;
    @SerializedName("CODUNID")
    @Expose
    private Integer cODUNID;

    /**
     * @return The cODPESS
     */
    public Integer getCODPESS() {
        return cODPESS;
    }

    /**
     * @param cODPESS The CODPESS
     */
    public void setCODPESS(Integer cODPESS) {
        this.cODPESS = cODPESS;
    }

    /**
     * @return The cODUNID
     */
    public Integer getCODUNID() {
        return cODUNID;
    }

    /**
     * @param cODUNID The CODUNID
     */
    public void setCODUNID(Integer cODUNID) {
        this.cODUNID = cODUNID;
    }

}
