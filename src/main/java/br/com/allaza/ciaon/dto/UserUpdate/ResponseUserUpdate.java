/*
 * Gson model for the "response" object of a user-update reply. It pairs a numeric code with the
 * nested MessageUserUpdate payload and a debug string, each filled from its JSON key.
 */
package br.com.allaza.ciaon.dto.UserUpdate;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseUserUpdate {

    /**
     * Boxed Integer, so it stays null when the JSON lacks "code" instead of defaulting to 0.
     */
    @SerializedName("code")
    @Expose
    private Integer code;

    @SerializedName("message")
    @Expose
    private MessageUserUpdate message;

    /**
     * Kept as plain text; Gson reads any string, number or boolean under "debugmessage" into its
     * text form.
     */
    @SerializedName("debugmessage")
    @Expose
    private String debugmessage;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public MessageUserUpdate getMessage() {
        return message;
    }

    public void setMessage(MessageUserUpdate message) {
        this.message = message;
    }

    public String getDebugmessage() {
        return debugmessage;
    }

    public void setDebugmessage(String debugmessage) {
        this.debugmessage = debugmessage;
    }

}
