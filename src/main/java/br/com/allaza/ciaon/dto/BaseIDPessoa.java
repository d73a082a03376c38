/*
 * Gson wrapper that unpacks the JSON key IDPESSOA_ROW into a nested IDPESSOAROWClasses object,
 * which may be null if the key is missing.
 */
package br.com.allaza.ciaon.dto;

import br.com.allaza.ciaon.dto.Classes.IDPESSOAROWClasses;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseIDPessoa {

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
