/*
 * Wraps the single object under the JSON key "IDPESSOA_ROW". The field name drops the underscore,
 * so only the annotation ties it to that key.
 */
package br.com.allaza.ciaon.dto.Classes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IDPESSOAClasses {

    @SerializedName("IDPESSOA_ROW")
    @Expose
    private IDPESSOAROWClasses IDPESSOAROW;

    public IDPESSOAROWClasses getIDPESSOAROW() {
        return IDPESSOAROW;
    }

    public void setIDPESSOAROW(IDPESSOAROWClasses IDPESSOAROW) {
        this.IDPESSOAROW = IDPESSOAROW;
    }

}
