/*
 * Maps the code, message and debugmessage keys of a response object. The message field holds the
 * unit-list wrapper and is reached through getMessage and setMessage.
 */
package br.com.allaza.ciaon.dto.Units;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseUnit {

    /**
     * Boxed Integer, so it is null when the JSON has no code key.
     */
    @SerializedName("code")
    @Expose
    private Integer code;

    /**
     * Starts as an empty MessageUnit, so getMessage is non-null when the key is absent, but a JSON
     * null replaces it with null.
     */
    @SerializedName("message")
    @Expose
    private MessageUnit messageUnitList = new MessageUnit();

    @SerializedName("debugmessage")
    @Expose
    private String debugmessage;


    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public MessageUnit getMessage() {
        return messageUnitList;
    }

    public void setMessage(MessageUnit messageUnitList) {
        this.messageUnitList = messageUnitList;
    }

    public String getDebugmessage() {
        return debugmessage;
    }

    public void setDebugmessage(String debugmessage) {
        this.debugmessage = debugmessage;
    }



}
