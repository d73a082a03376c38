/*
 * Holds one sub-measurement of a Progress record, read by Gson from upper-case keys into three
 * string fields and one Object field.
 */
package br.com.allaza.ciaon.dto.Progress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProgressSubItem {
    @SerializedName("CLASSIFICACAO")
    @Expose
    private Object CLASSIFICACAO;

    @SerializedName("META")
    @Expose
    private String META;

    @SerializedName("DESCRICAO")
    @Expose
    private String DESCRICAO;

    @SerializedName("VALOR")
    @Expose
    private String VALOR;

    public String getDESCRICAO() {
        return DESCRICAO;
    }

    public void setDESCRICAO(String DESCRICAO) {
        this.DESCRICAO = DESCRICAO;
    }

    public String getVALOR() {
        return VALOR;
    }

    public void setVALOR(String VALOR) {
        this.VALOR = VALOR;
    }

    public Object getCLASSIFICACAO() {
        return CLASSIFICACAO;
    }

    public void setCLASSIFICACAO(Object CLASSIFICACAO) {
        this.CLASSIFICACAO = CLASSIFICACAO;
    }

    public String getMETA() {
        return META;
    }

    public void setMETA(String META) {
        this.META = META;
    }
}
