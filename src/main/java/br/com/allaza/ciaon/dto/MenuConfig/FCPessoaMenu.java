/*
 * Single-field wrapper: Gson puts the object under "FCPESSOA_ROW" here, so DataPackMenu callers
 * reach the values through getFCPESSOAROW, which may return null.
 */
package br.com.allaza.ciaon.dto.MenuConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FCPessoaMenu {

    @SerializedName("FCPESSOA_ROW")
    @Expose
    private FCPessoaRowMenu FCPESSOAROW;

    public FCPessoaRowMenu getFCPESSOAROW() {
        return FCPESSOAROW;
    }

    public void setFCPESSOAROW(FCPessoaRowMenu FCPESSOAROW) {
        this.FCPESSOAROW = FCPESSOAROW;
    }
}
