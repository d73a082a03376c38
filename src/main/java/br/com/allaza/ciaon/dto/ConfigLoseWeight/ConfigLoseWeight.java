/*
 * Gson entry point for the weight-loss limits reply: the payload is reached through
 * getResponse().getMessage(). response is null when the key is absent.
 */
package br.com.allaza.ciaon.dto.ConfigLoseWeight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Root of the weight-loss limits reply; the single "response" key wraps everything else.
 */
public class ConfigLoseWeight {

    @SerializedName("response")
    @Expose
    private ResponseConfigLoseWeight response;

    public ResponseConfigLoseWeight getResponse() {
        return response;
    }

    public void setResponse(ResponseConfigLoseWeight response) {
        this.response = response;
    }

}
