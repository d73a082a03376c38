/*
 * Event that turns a raw JSON response into a list of DataPackNotifications. The constructor
 * follows response, then message, and reads DATAPACK. An array is mapped in one Gson call, while a
 * single object is read field by field from its ROW child. The resulting list is exposed by the
 * getter and can be replaced through the setter.
 */
package br.com.allaza.ciaon.events;

import android.text.TextUtils;

import br.com.allaza.ciaon.dto.Notifications.DataPackNotifications;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class OnNotificationsLoaded {

    /**
     * Starts empty so the single-object branch can append to it; the array branch and the
     * empty-message branch replace it outright.
     */
    private List<DataPackNotifications> notifications = new ArrayList<>();

    public OnNotificationsLoaded(String json) {
        Gson gson = new GsonBuilder()
                .create();
        JsonParser parser = new JsonParser();
        JsonElement elementE = parser.parse(json);
        JsonObject objE = elementE.getAsJsonObject();
        // The response member is serialized and parsed again to get an object; a missing response
        // or message key throws a NullPointerException here, which reaches the caller because
        // nothing is caught.
        JsonElement elementT = parser.parse(objE.get("response").toString());
        JsonObject objT = elementT.getAsJsonObject();
        String msg = objT.get("message").toString();
        // A JSON null message serializes to the text null, so both checks treat an absent message
        // as no notifications.
        if (!TextUtils.isEmpty(msg) && !msg.equals("null")) {
            JsonElement element = parser.parse(msg).getAsJsonObject().get("DATAPACK");
            // When DATAPACK is missing or a primitive, neither branch runs and the list stays
            // empty.
            if (element instanceof JsonArray) {
                this.notifications = gson.fromJson(element.toString(),
                        new TypeToken<List<DataPackNotifications>>() {
                        }.getType());
            } else if (element instanceof JsonObject) {
                JsonObject object = (JsonObject)element;
                object = object.getAsJsonObject();
                DataPackNotifications notification = new DataPackNotifications();
                // Each ROW field is copied only if present; a ROW that is not an object makes
                // getAsJsonObject throw.
                if (object.has("ROW")) {
                    JsonObject row = object.get("ROW").getAsJsonObject();
                    if (row.has("ID")) {
                        notification.setId(row.get("ID").getAsInt());
                    }
                    if (row.has("DATAINC")) {
                        notification.setDataInc(row.get("DATAINC").getAsString());
                    }
                    if (row.has("DATASINC")) {
                        notification.setDataSinc(row.get("DATASINC").getAsString());
                    }
                    if (row.has("TIPO")) {
                        notification.setTipo(row.get("TIPO").getAsString());
                    }
                    if (row.has("LIDAEM")) {
                        notification.setLidaEm(row.get("LIDAEM").getAsString());
                    }
                    if (row.has("DATAHORAMENS")) {
                        notification.setDataHoraMens(row.get("DATAHORAMENS").getAsString());
                    }
                    if (row.has("ASSUNTO")) {
                        notification.setAssunto(row.get("ASSUNTO").getAsString());
                    }
                    if (row.has("MENSAGEM")) {
                        notification.setMensagem(row.get("MENSAGEM").getAsString());
                    }
                    if (row.has("ENVIADAPOR")) {
                        notification.setEnviadaPor(row.get("ENVIADAPOR").getAsString());
                    }
                }
                // Only an entry whose getId is positive is added, so a row with an ID of 0 leaves
                // the list empty.
                if (notification.getId() > 0) {
                    this.notifications.add(notification);
                }
            }
        } else {
            this.notifications = new ArrayList<>();
        }
    }

    public List<DataPackNotifications> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<DataPackNotifications> notifications) {
        this.notifications = notifications;
    }
}
