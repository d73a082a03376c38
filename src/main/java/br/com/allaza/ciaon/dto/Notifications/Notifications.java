/*
 * Top-level notification response: Gson fills a status code, a debug string, and a message wrapper
 * that leads through MessageNotifications to the DataPackNotifications record.
 */
package br.com.allaza.ciaon.dto.Notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Notifications {
    @SerializedName("code")
    @Expose
    private Integer code;

    @SerializedName("message")
    @Expose
    private MessageNotifications message;

    @SerializedName("debugmessage")
    @Expose
    private String debugmessage;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public MessageNotifications getMessage() {
        return message;
    }

    public void setMessage(MessageNotifications message) {
        this.message = message;
    }

    public String getDebugmessage() {
        return debugmessage;
    }

    public void setDebugmessage(String debugmessage) {
        this.debugmessage = debugmessage;
    }

}
