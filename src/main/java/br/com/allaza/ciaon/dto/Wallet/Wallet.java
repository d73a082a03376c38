/*
 * Root Gson model of a wallet reply; the top-level "response" object is parsed into a
 * WalletResponse holding the code and message.
 */
package br.com.allaza.ciaon.dto.Wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Wallet {

    @SerializedName("response")
    @Expose
    private WalletResponse response;

    public WalletResponse getResponse() {
        return response;
    }

    public void setResponse(WalletResponse response) {
        this.response = response;
    }

}
