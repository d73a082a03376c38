/*
 * Holds the message body of the login response.
 */
package br.com.allaza.ciaon.dto.login;

import com.google.gson.annotations.SerializedName;

public class MessageLogin {

    /**
     * The legacy "DATAPACK" key and the new login's "pessoa" key fill the same field, so both
     * shapes reach DataPackLogin.
     */
    @SerializedName(value = "DATAPACK", alternate = {"pessoa"})
    DataPackLogin dataPackLogin;

    public DataPackLogin getDataPackLogin() {
        return dataPackLogin;
    }

    public void setDatapacklogin(DataPackLogin datapacklogin) {
        this.dataPackLogin = datapacklogin;
    }
}
