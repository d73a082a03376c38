/*
 * Root Gson model of a user-update reply: the top-level "response" object is parsed into
 * ResponseUserUpdate, which holds the code and message.
 */
package br.com.allaza.ciaon.dto.UserUpdate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserUpdate {

    @SerializedName("response")
    @Expose
    private ResponseUserUpdate response;

    public ResponseUserUpdate getResponse() {
        return response;
    }

    public void setResponse(ResponseUserUpdate response) {
        this.response = response;
    }

}
