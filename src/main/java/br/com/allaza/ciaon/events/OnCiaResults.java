/*
 * Parses CiaResults entries from response.message, where they may appear under avaliacoes, under
 * avaliacao, or under both. Each key may hold an array or a single object. The list starts empty
 * and ends empty when the message is missing or JSON null.
 */
package br.com.allaza.ciaon.events;

import android.text.TextUtils;

import br.com.allaza.ciaon.dto.CiaResults.CiaResults;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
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

public class OnCiaResults {

    private List<CiaResults> ciaResults = new ArrayList<>();

    public OnCiaResults(String response) {
        final Gson gson = new GsonBuilder().create();
        final JsonParser parser = new JsonParser();

        final JsonObject jObjRoot = (JsonObject) parser.parse(response);
        final JsonElement jElemResponse = parser.parse(jObjRoot.get("response").toString());

        final JsonObject jResponse = jElemResponse.getAsJsonObject();
        final String message = jResponse.get("message").toString();

        // Logs to the crash reporter that a response arrived, before parsing.
        FirebaseCrashlytics.getInstance().log("OnCiaResults: response received");

        // The text "null" appears when the message is JSON null; either failed check ends with an
        // empty list.
        if ((!TextUtils.isEmpty(message)) && (!message.equals("null"))) {

            final JsonObject jObjMessage = parser.parse(message).getAsJsonObject();
            // An array replaces the list, while a single object is appended to the current list.
            final JsonElement jArrayMsg = jObjMessage.get("avaliacoes");
            if (jArrayMsg instanceof JsonArray) {

                final Type type = new TypeToken<List<CiaResults>>() {
                }.getType();
                this.ciaResults = gson.fromJson(jArrayMsg.toString(), type);

            } else if (jArrayMsg instanceof JsonObject) {

                this.ciaResults.add(gson.fromJson(jArrayMsg.toString(), CiaResults.class));

            }

            // Checked after avaliacoes: an array here replaces whatever avaliacoes produced, while
            // an object is appended. For example, avaliacoes with two items plus avaliacao as one
            // object yields three entries, but avaliacao as a one-item array yields one.
            final JsonElement jArrayAux = jObjMessage.get("avaliacao");
            if (jArrayAux instanceof JsonArray) {

                final Type type = new TypeToken<List<CiaResults>>() {
                }.getType();
                this.ciaResults = gson.fromJson(jArrayAux.toString(), type);

            } else if (jArrayAux instanceof JsonObject) {

                this.ciaResults.add(gson.fromJson(jArrayAux.toString(), CiaResults.class));

            }

        } else this.ciaResults = new ArrayList<>();

    }

    /**
     * Returns the list held by this event itself; setCiaResults replaces it wholesale.
     */
    public List<CiaResults> getCiaResults() {
        return this.ciaResults;
    }
    public void setCiaResults(List<CiaResults> ciaResults) {
        this.ciaResults = ciaResults;
    }


}
