/*
 * Gson wrapper that maps a JSON object's "response" key onto a ResponseTips value, which stays
 * null when the key is absent.
 */
package br.com.allaza.ciaon.dto.Tips;

import com.google.gson.annotations.SerializedName;

public class Tips {

    @SerializedName("response")
    private ResponseTips response;

    public Tips() {
    }

    public ResponseTips getResponse() {
        return response;
    }

    public void setResponse(ResponseTips response) {
        this.response = response;
    }

}
