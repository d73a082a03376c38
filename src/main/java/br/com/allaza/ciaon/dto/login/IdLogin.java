/*
 * Unwraps "IDPESSOA_ROW" so that Login.getIdRow can reach the person and unit codes; it is null
 * when the key is absent.
 */
package br.com.allaza.ciaon.dto.login;

import com.google.gson.annotations.SerializedName;

public class IdLogin {

    @SerializedName("IDPESSOA_ROW")
    private IdRowLogin idRow;

    public IdRowLogin getIdRow() {
        return idRow;
    }

    public void setIdRow(IdRowLogin idRow) {
        this.idRow = idRow;
    }
}
