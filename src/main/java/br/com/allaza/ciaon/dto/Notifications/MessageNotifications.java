/*
 * Wraps the DATAPACK object of a notification response, so that Gson maps that JSON key onto a
 * DataPackNotifications; it holds no other state.
 */
package br.com.allaza.ciaon.dto.Notifications;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MessageNotifications {
    @SerializedName("DATAPACK")
    @Expose
    private DataPackNotifications DATAPACK;

    public DataPackNotifications getDATAPACK() {
        return DATAPACK;
    }

    public void setDATAPACK(DataPackNotifications DATAPACK) {
        this.DATAPACK = DATAPACK;
    }

}
