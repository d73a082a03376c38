/*
 * Gson entry point for the pre-access reply: the payload is reached through
 * getResponse().getMessage(). response is null when the key is absent.
 */
package br.com.allaza.ciaon.dto.PreAccess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Root of the pre-access reply; the single "response" key wraps everything else.
 */
public class PreAccess {

    @SerializedName("response")
    @Expose
    private ResponsePreAccess response;

    public ResponsePreAccess getResponse() {
        return response;
    }

    public void setResponse(ResponsePreAccess response) {
        this.response = response;
    }

}
