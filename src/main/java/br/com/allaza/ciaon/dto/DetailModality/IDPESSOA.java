/*
 * Gson wrapper for JSON shaped {"IDPESSOA_ROW": {...}}, exposing the nested object as an
 * IDPESSOAROW, or null when the key is absent.
 */
package br.com.allaza.ciaon.dto.DetailModality;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IDPESSOA {

    @SerializedName("IDPESSOA_ROW")
    @Expose
    private IDPESSOAROW iDPESSOAROW;

    /**
     * @return The iDPESSOAROW
     */
    public IDPESSOAROW getIDPESSOAROW() {
        return iDPESSOAROW;
    }

    /**
     * @param iDPESSOAROW The IDPESSOA_ROW
     */
    public void setIDPESSOAROW(IDPESSOAROW iDPESSOAROW) {
        this.iDPESSOAROW = iDPESSOAROW;
    }
}
