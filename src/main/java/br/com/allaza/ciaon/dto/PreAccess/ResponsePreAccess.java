/*
 * Holds the status code next to this package's Message payload, both filled by Gson from "code"
 * and "message". code is an Integer, so a reply without it leaves null rather than 0.
 */
package br.com.allaza.ciaon.dto.PreAccess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "response" of the pre-access reply: code and message.
 */
public class ResponsePreAccess {

    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private Message message;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Message getMessage() {
        return message;
    }

    public void setMessage(Message message) {
        this.message = message;
    }

}
