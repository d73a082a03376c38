/*
 * Maps a JSON object with "PROFESSOR", "IDPESSOA" and "COR" keys, the subset of ASITPROFESSORES
 * fields without counts or ranking; ASITTURMA holds a list of these.
 */
package br.com.allaza.ciaon.dto.DetailModality;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ASITPROFESSORESTURMA {

    @SerializedName("PROFESSOR")
    @Expose
    private String pROFESSOR;
    /**
     * Typed as IDPESSOA like the same key in ASITPROFESSORES, so both read one shape.
     */
    @SerializedName("IDPESSOA")
    @Expose
    private IDPESSOA iDPESSOA;
    @SerializedName("COR")
    @Expose
    private String cOR;

    public String getPROFESSOR() {
        return pROFESSOR;
    }

    public void setPROFESSOR(String pROFESSOR) {
        this.pROFESSOR = pROFESSOR;
    }

    public IDPESSOA getIDPESSOA() {
        return iDPESSOA;
    }

    public void setIDPESSOA(IDPESSOA iDPESSOA) {
        this.iDPESSOA = iDPESSOA;
    }

    public String getCOR() {
        return cOR;
    }

    public void setCOR(String cOR) {
        this.cOR = cOR;
    }

}
