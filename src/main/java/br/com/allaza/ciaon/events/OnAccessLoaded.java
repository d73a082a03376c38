/*
 * Reads access statistics from response.message.acessos: an int for the last hour plus two arrays,
 * one by hour and one by period.
 */
package br.com.allaza.ciaon.events;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class OnAccessLoaded {


    /**
     * Stays -1 when the message is empty or JSON null, which marks that no data arrived.
     */
    private int ultimahora = -1;
    /**
     * Both arrays start empty, so the getters return a usable array when the message is missing or
     * a key fails to read as an array.
     */
    private JsonArray porhora  = new JsonArray();
    private JsonArray porperiodo  = new JsonArray();

    public OnAccessLoaded(String response) {
        new GsonBuilder().create();
        final Gson gson = new GsonBuilder().create();
        final JsonParser parser = new JsonParser();

        final JsonObject jObjRoot = (JsonObject) parser.parse(response);
        final JsonElement jElemResponse = parser.parse(jObjRoot.get("response").toString());

        final JsonObject jResponse = jElemResponse.getAsJsonObject();
        final String message = jResponse.get("message").toString();

        if ((TextUtils.isEmpty(message)) || (message.equals("null"))) {
            return;
        }

        final JsonObject acessos=parser.parse(message).getAsJsonObject().getAsJsonObject("acessos");

        this.ultimahora = acessos.get("ultimahora").getAsInt();
        // A missing or non-array entry throws here and is swallowed, keeping the empty default.
        // The ultimahora read above has no such guard.
        try {
            this.porhora = acessos.get("porhora").getAsJsonArray();
        }catch (Exception e){

        }
        try {
            this.porperiodo = acessos.get("porperiodo").getAsJsonArray();
        }catch (Exception e){

        }
    }

    public int getUltimahora(){
        return this.ultimahora;
    }

    public JsonArray getByHour(){
        return this.porhora;
    }

    public JsonArray getByDay(){
        return this.porperiodo;
    }

}
