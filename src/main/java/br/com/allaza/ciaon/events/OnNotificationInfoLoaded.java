/*
 * Event built from a raw JSON response string: it follows response, then message, then
 * notificacoes, and reads the naolidas count as an int for the getter.
 */
package br.com.allaza.ciaon.events;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class OnNotificationInfoLoaded {
    private int unseenCount;


    public OnNotificationInfoLoaded(String info) {
        // Any parse failure or missing key is swallowed, so unseenCount keeps its default of 0.
        try {
            JsonParser parser = new JsonParser();
            JsonObject jsonObject = (JsonObject) parser.parse(info);
            JsonElement element = parser.parse(jsonObject.get("response").toString());
            JsonObject objResponse = element.getAsJsonObject();
            String innerObj = objResponse.get("message").getAsJsonObject().get("notificacoes").toString();
            unseenCount = parser.parse(innerObj).getAsJsonObject().get("naolidas").getAsInt();
        } catch (Exception e) {

        }
    }

    public int getUnseenCount() {
        return unseenCount;
    }
}
