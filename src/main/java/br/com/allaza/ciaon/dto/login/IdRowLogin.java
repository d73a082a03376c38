/*
 * Holds the CODPESS and CODUNID codes of the IDPESSOA row.
 */
package br.com.allaza.ciaon.dto.login;

import com.google.gson.annotations.SerializedName;

public class IdRowLogin {

    /**
     * Both fields are primitive ints, so a missing code reads as 0, and a JSON string that is not
     * a whole number makes Gson fail.
     */
    @SerializedName("CODPESS")
    private int idPessoa;
    @SerializedName("CODUNID")
    private int idunidade;

    public int getIdPessoa() {
        return idPessoa;
    }

    public void setIdPessoa(int idPessoa) {
        this.idPessoa = idPessoa;
    }

    public int getIdunidade() {
        return idunidade;
    }

    public void setIdunidade(int idunidade) {
        this.idunidade = idunidade;
    }
}
