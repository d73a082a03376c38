/*
 * Holds the status code next to this package's Message payload, both filled by Gson from "code"
 * and "message". code is an Integer, so a reply without it leaves null rather than 0, and any
 * comparison with it must handle null first.
 */
package br.com.allaza.ciaon.dto.ConfigLoseWeight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The "response" of the weight-loss limits reply: code and message.
 */
public class ResponseConfigLoseWeight {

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
