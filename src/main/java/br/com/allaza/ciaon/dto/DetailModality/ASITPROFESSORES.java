/*
 * Maps one JSON object with "PROFESSOR", "NUMTURMAS", "IDPESSOA", "NUMRANKING" and "COR" keys,
 * plus a nested "ASITPROFESSORES_ROW" object read as ASITPROFESSORESROW, which declares the same
 * five keys. The numbers are boxed Integers and every field is null when its key is absent; the
 * accessors only read and write the fields.
 */
package br.com.allaza.ciaon.dto.DetailModality;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ASITPROFESSORES {

    @SerializedName("PROFESSOR")
    @Expose
    private String pROFESSOR;
    @SerializedName("NUMTURMAS")
    @Expose
    private Integer nUMTURMAS;
    /**
     * Typed as IDPESSOA rather than a number, so the shape of this value comes from that class.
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
    @SerializedName("ASITPROFESSORES_ROW")
    @Expose
    private ASITPROFESSORESROW aSITPROFESSORESROW;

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

    public ASITPROFESSORESROW getASITPROFESSORESROW() {
        return aSITPROFESSORESROW;
    }

    public void setASITPROFESSORESROW(ASITPROFESSORESROW aSITPROFESSORESROW) {
        this.aSITPROFESSORESROW = aSITPROFESSORESROW;
    }

}
