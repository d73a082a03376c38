/*
 * Turns a JSON response into a list of Achivements, read from
 * response.message.DATAPACK.ROW.ASITCONQUISTAS, and derives the list of their icon URLs. The list
 * starts empty and is replaced only in the handled shapes, so getAll returns a non-null list
 * whenever the constructor finishes.
 */
package br.com.allaza.ciaon.events;

import android.text.TextUtils;

import br.com.allaza.ciaon.dto.Achivements;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class OnAchivementsSucess {

    private List<Achivements> achivements = new ArrayList<>();

    public OnAchivementsSucess(String response) {
        new GsonBuilder().create();

        final Gson gson = new GsonBuilder().create();
        final JsonParser parser = new JsonParser();

        final JsonObject jObjRoot = (JsonObject) parser.parse(response);
        final JsonElement jElemResponse = parser.parse(jObjRoot.get("response").toString());

        final JsonObject jResponse = jElemResponse.getAsJsonObject();
        final String message = jResponse.get("message").toString();

        // toString gives the text "null" for a JSON null message, so either check sends control to
        // the empty-list branch at the end.
        if ((!TextUtils.isEmpty(message)) && (!message.equals("null"))) {

            final JsonObject jObjMessage = parser.parse(message).getAsJsonObject();
            JsonObject jobjResponseMessageRows = jObjMessage.get("DATAPACK").getAsJsonObject();
            jobjResponseMessageRows = jobjResponseMessageRows.get("ROW").getAsJsonObject();

            final JsonElement jArrayMsg = jobjResponseMessageRows.get("ASITCONQUISTAS");
            // An array maps to the whole list. A single object becomes a one-element list and is
            // deserialized directly, with no inner wrapper key.
            if (jArrayMsg instanceof JsonArray) {

                final Type type = new TypeToken<List<Achivements>>() {
                }.getType();
                this.achivements = gson.fromJson(jobjResponseMessageRows.get("ASITCONQUISTAS").toString(), type);

            } else if (jArrayMsg instanceof JsonObject) {
                this.achivements = new ArrayList<>();
                this.achivements.add(gson.fromJson(jobjResponseMessageRows.get("ASITCONQUISTAS").toString(), Achivements.class));

            }
        } else this.achivements = new ArrayList<>();

    }

    public List<Achivements> getAll() {
        return this.achivements;
    }

    /**
     * Builds a new list with one ICONE value per achievement, in list order; an empty list yields
     * an empty result.
     */
    public List<String> getUrls() {
        List<String> urls = new ArrayList<>();
        for(Achivements ac : this.achivements) {
            urls.add(ac.getICONE());
        }
        return urls;
    }



}
