/*
 * Root of the login response. Gson fills response, then message, then the data pack, and the two
 * shortcuts walk that chain.
 */
package br.com.allaza.ciaon.dto.login;

import com.google.gson.annotations.SerializedName;

public class Login {

    @SerializedName("response")
    private ResponseLogin response;

    public ResponseLogin getResponse() {
        return response;
    }

    public void setResponse(ResponseLogin response) {
        this.response = response;
    }

    public IdRowLogin getIdRow() {
        // Any missing link, such as a person without IDPESSOA, throws a NullPointerException here
        // instead of returning null.
        return this.getResponse().getMessage().getDataPackLogin().getId().getIdRow();
    }

    public DataPackLogin getDataPack() {
        return this.getResponse().getMessage().getDataPackLogin();
    }
}
