/*
 * Gson model of an error body. Here message is plain text rather than a Message object, and code
 * is null when absent.
 */
package br.com.allaza.ciaon.dto;

import com.google.gson.annotations.SerializedName;

/**
 * Body of an error reply: the code and the server's message text.
 */
public class ResponseError {

    @SerializedName("code")
    private Integer code;
    /**
     * A String, so an error body whose "message" holds an object would not map onto this field.
     */
    @SerializedName("message")
    private String message;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
