/*
 * Gson DTO that reads two integer codes, from the JSON keys CODUNID and CODPESS, into the fields
 * IDUNIDADE and IDPESSOA.
 */
package br.com.allaza.ciaon.dto.MenuConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IDRowMenu {

    /**
     * Integer rather than int, so a reply without this key leaves null instead of 0.
     */
    @SerializedName("CODUNID")
    @Expose
    private Integer IDUNIDADE;

    @SerializedName("CODPESS")
    @Expose
    private Integer IDPESSOA;

    public Integer getIDPESSOA() {
        return IDPESSOA;
    }

    public void setIDPESSOA(Integer IDPESSOA) {
        this.IDPESSOA = IDPESSOA;
    }

    public Integer getIDUNIDADE() {
        return IDUNIDADE;
    }

    public void setIDUNIDADE(Integer IDUNIDADE) {
        this.IDUNIDADE = IDUNIDADE;
    }
}
