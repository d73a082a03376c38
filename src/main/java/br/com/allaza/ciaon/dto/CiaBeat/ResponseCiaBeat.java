/*
 * Carries the "code", the nested "message" tree and the "debugmessage" text of a reply. Gson
 * leaves any missing key as null, so callers must null-check all three before walking down to
 * DATAPACK.
 */
package br.com.allaza.ciaon.dto.CiaBeat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseCiaBeat {

    /**
     * Boxed Integer, so an absent code stays null instead of defaulting to 0. Gson also parses a
     * quoted number such as "200" into it.
     */
    @SerializedName("code")
    @Expose
    private Integer code;

    @SerializedName("message")
    @Expose
    private MessageCiaBeat message;

    @SerializedName("debugmessage")
    @Expose
    private String debugmessage;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public MessageCiaBeat getMessage() {
        return message;
    }

    public void setMessage(MessageCiaBeat message) {
        this.message = message;
    }

    public String getDebugmessage() {
        return debugmessage;
    }

    public void setDebugmessage(String debugmessage) {
        this.debugmessage = debugmessage;
    }


}
