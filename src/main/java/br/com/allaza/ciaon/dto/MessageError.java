/*
 * Gson target for an error body whose top-level JSON key is response, holding a nested
 * ResponseError.
 */
package br.com.allaza.ciaon.dto;

import com.google.gson.annotations.SerializedName;

public class MessageError {

    @SerializedName("response")
    private ResponseError response;

    public ResponseError getResponse() {
        return response;
    }

    public void setResponse(ResponseError response) {
        this.response = response;
    }

}
