/*
 * Parses a list of DataPackModality from response.message.DATAPACK, accepting an array or a single
 * object there. The list starts empty, so an empty or JSON null message, or a DATAPACK of another
 * shape, leaves an empty list. getModality logs the list to Crashlytics before returning it.
 */
package br.com.allaza.ciaon.events;

import android.text.TextUtils;

import br.com.allaza.ciaon.dto.DataPackModality;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class OnModalityLoaded {

    private List<DataPackModality> modality = new ArrayList<>();

    public OnModalityLoaded(String response) {
        // Only JsonSyntaxException is caught and printed, leaving the list as it was. Other
        // exceptions, such as the one from a missing response key, escape the constructor.
        try {

            final Gson gson = new GsonBuilder().create();
            final JsonParser parser = new JsonParser();

            final JsonObject jObjRoot = (JsonObject) parser.parse(response);


            final JsonElement jElemResponse = parser.parse(jObjRoot.get("response").toString());

            final JsonObject jResponse = jElemResponse.getAsJsonObject();
            final String message = jResponse.get("message").toString();

            if ((!TextUtils.isEmpty(message)) && (!message.equals("null"))) {

                final JsonObject jObjMessage = parser.parse(message).getAsJsonObject();

                final JsonElement jArrayMsg = jObjMessage.get("DATAPACK");


                // An array replaces the list. A single object is appended to the initially empty
                // list, giving one entry.
                if (jArrayMsg instanceof JsonArray) {


                    final Type type = new TypeToken<List<DataPackModality>>() {
                    }.getType();

                    this.modality = gson.fromJson(jObjMessage.get("DATAPACK").toString(), type);

                } else if (jArrayMsg instanceof JsonObject) {

                    this.modality.add(gson.fromJson(jObjMessage.get("DATAPACK").toString(), DataPackModality.class));

                }
            } else {

                this.modality = new ArrayList<>();
            }

        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call writes the list's string form to the crash log before returning the same list
     * reference.
     */
    public List<DataPackModality> getModality() {
        FirebaseCrashlytics.getInstance().log("OnModalityLoaded.getModality[List<DataPackModality>]: " + this.modality);
        return this.modality;
    }
}
