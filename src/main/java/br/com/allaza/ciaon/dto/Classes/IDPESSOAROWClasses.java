/*
 * Reads two integer keys, "IDPESSOA" and "IDUNIDADE", from the IDPESSOA_ROW object. Both are
 * boxed, so an absent key yields null, and unboxing it would throw NullPointerException.
 */
package br.com.allaza.ciaon.dto.Classes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IDPESSOAROWClasses {

    @SerializedName("IDPESSOA")
    @Expose
    private Integer IDPESSOA;

    @SerializedName("IDUNIDADE")
    @Expose
    private Integer IDUNIDADE;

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
