/*
 * Gson wrapper that unpacks the "IDPESSOA_ROW" object into an IdpRow.
 */
package br.com.allaza.ciaon.dto.WorkOut.response;

import com.google.gson.annotations.SerializedName;

public class Idpessoa {

    @SerializedName("IDPESSOA_ROW")
    private IdpRow idpessoaRow;

    public IdpRow getIdpessoaRow() {
        return idpessoaRow;
    }

    public void setIdpessoaRow(IdpRow idpessoaRow) {
        this.idpessoaRow = idpessoaRow;
    }

}
