/*
 * Holds the same five Gson-mapped keys as ASITPROFESSORES without its nested row, and is the type
 * ASITPROFESSORES reads from its "ASITPROFESSORES_ROW" key. Absent keys leave each field null.
 */
package br.com.allaza.ciaon.dto.DetailModality;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ASITPROFESSORESROW {

    @SerializedName("PROFESSOR")
    @Expose
    private String pROFESSOR;
    /**
     * NUMTURMAS and NUMRANKING are boxed Integers, so a missing value is null rather than 0 and
     * must be checked before unboxing.
     */
    @SerializedName("NUMTURMAS")
    @Expose
    private Integer nUMTURMAS;
    /**
     * Typed as IDPESSOA, shared with ASITPROFESSORES and ASITPROFESSORESTURMA.
     */
    @SerializedName("IDPESSOA")
    @Expose
    private IDPESSOA iDPESSOA;
    @SerializedName("NUMRANKING")
    @Expose
    private Integer nUMRANKING;
    @SerializedName("COR")
    @Expose
    private String cOR;

    public String getPROFESSOR() {
        return pROFESSOR;
    }

    public void setPROFESSOR(String pROFESSOR) {
        this.pROFESSOR = pROFESSOR;
    }

    public Integer getNUMTURMAS() {
        return nUMTURMAS;
    }

    public void setNUMTURMAS(Integer nUMTURMAS) {
        this.nUMTURMAS = nUMTURMAS;
    }

    public IDPESSOA getIDPESSOA() {
        return iDPESSOA;
    }

    public void setIDPESSOA(IDPESSOA iDPESSOA) {
        this.iDPESSOA = iDPESSOA;
    }

    public Integer getNUMRANKING() {
        return nUMRANKING;
    }

    public void setNUMRANKING(Integer nUMRANKING) {
        this.nUMRANKING = nUMRANKING;
    }

    public String getCOR() {
        return cOR;
    }

    public void setCOR(String cOR) {
        this.cOR = cOR;
    }

}
