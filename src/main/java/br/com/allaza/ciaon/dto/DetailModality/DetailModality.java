/*
 * Gson entry point for the modality detail reply: the payload is reached through
 * getResponse().getMessage(). response is null when the key is absent.
 */
package br.com.allaza.ciaon.dto.DetailModality;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Root of the modality detail reply; the single "response" key wraps everything else.
 */
public class DetailModality {

    @SerializedName("response")
    @Expose
    private ResponseDetailModality response;

    public ResponseDetailModality getResponse() {
        return response;
    }

    public void setResponse(ResponseDetailModality response) {
        this.response = response;
    }

}
