/*
 * Pairs the message body of the login response with its numeric code.
 */
package br.com.allaza.ciaon.dto.login;

import com.google.gson.annotations.SerializedName;

public class ResponseLogin {

    @SerializedName("message")
    private MessageLogin message;
    /**
     * A primitive int, so a response without "code" reads as 0.
     */
    @SerializedName("code")
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public MessageLogin getMessage() {
        return message;
    }

    public void setMessage(MessageLogin message) {
        this.message = message;
    }
}
