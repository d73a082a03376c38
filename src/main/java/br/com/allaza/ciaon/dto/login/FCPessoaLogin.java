/*
 * Holds the single "FCPESSOA_ROW" object, and with no accessors only Gson reflection reaches it.
 */
package br.com.allaza.ciaon.dto.login;

import com.google.gson.annotations.SerializedName;

public class FCPessoaLogin {
    @SerializedName("FCPESSOA_ROW")
    private FCPessoaRowLogin fcPessoaRow;
}
