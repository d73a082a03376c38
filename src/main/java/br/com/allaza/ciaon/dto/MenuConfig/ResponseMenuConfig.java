/*
 * Response envelope under MenuConfig: a numeric code, a debug text and the MessageMenu payload
 * under message.
 */
package br.com.allaza.ciaon.dto.MenuConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseMenuConfig {

    @SerializedName("debugmessage")
    @Expose
    private String debugmessage;

    /**
     * Integer, so a reply without code yields null; unboxing that into an int throws
     * NullPointerException.
     */
    @SerializedName("code")
    @Expose
    private Integer code;

    /**
     * Null when the reply has no message key.
     */
    @SerializedName("message")
    @Expose
    private MessageMenu message;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public MessageMenu getMessage() {
        return message;
    }

    public void setMessage(MessageMenu message) {
        this.message = message;
    }

    public String getDebugmessage() {
        return debugmessage;
    }

    public void setDebugmessage(String debugmessage) {
        this.debugmessage = debugmessage;
    }
}
