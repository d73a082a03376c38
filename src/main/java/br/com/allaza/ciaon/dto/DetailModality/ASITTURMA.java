/*
 * Maps a JSON object with "HORARIO", "DIASEMANA" and "PERFIL" strings and an
 * "ASITPROFESSORESTURMA" array whose elements are read as ASITPROFESSORESTURMA. Absent string keys
 * leave those fields null.
 */
package br.com.allaza.ciaon.dto.DetailModality;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ASITTURMA {

    @SerializedName("HORARIO")
    @Expose
    private String hORARIO;
    @SerializedName("DIASEMANA")
    @Expose
    private String dIASEMANA;
    @SerializedName("PERFIL")
    @Expose
    private String pERFIL;
    @SerializedName("ASITPROFESSORESTURMA")
    private List<ASITPROFESSORESTURMA> aSITPROFESSORESTURMA = new ArrayList<>();

    public String getHORARIO() {
        return hORARIO;
    }

    public void setHORARIO(String hORARIO) {
        this.hORARIO = hORARIO;
    }

    public String getDIASEMANA() {
        return dIASEMANA;
    }

    public void setDIASEMANA(String dIASEMANA) {
        this.dIASEMANA = dIASEMANA;
    }

    public String getPERFIL() {
        return pERFIL;
    }

    public void setPERFIL(String pERFIL) {
        this.pERFIL = pERFIL;
    }

    public List<ASITPROFESSORESTURMA> getASITPROFESSORESTURMA() {
        return aSITPROFESSORESTURMA;
    }

    public void setASITPROFESSORESTURMA(List<ASITPROFESSORESTURMA> aSITPROFESSORESTURMA) {
        this.aSITPROFESSORESTURMA = aSITPROFESSORESTURMA;
    }

}
