/*
 * Parses a JSON response into a NextModalityV2. Gson binds the @Expose fields of the whole
 * response, then the aulas member of response.message is appended by hand to the list reached
 * through getResponse().getNextModalityMessageV2(). aulas may be an array of NextModalityGroupV2
 * or a single object nested under aulas.aulas, and the result is read through getNextModalityV2.
 */
package br.com.allaza.ciaon.events;

import android.text.TextUtils;

import br.com.allaza.ciaon.dto.DashboardV2.NextModality.NextModalityGroupV2;
import br.com.allaza.ciaon.dto.DashboardV2.NextModality.NextModalityV2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class OnNextModalityV2Loaded {
    private static final String TAG = "OnModalityV2Loaded";
    private NextModalityV2 nextModalityV2;

    public OnNextModalityV2Loaded(String response) {
        try {
            Gson gsonObject = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            JsonParser jsonParser = new JsonParser();
            if (response != null) {

                JsonObject jsonObject = (JsonObject) jsonParser.parse(response);
                nextModalityV2 = gsonObject.fromJson(response, NextModalityV2.class);
                JsonObject objectResponse = jsonParser.parse(jsonObject.get("response").toString()).getAsJsonObject();
                String objectMessage = objectResponse.get("message").toString();

                // A message of JSON null, rendered as the text null, skips the manual step and
                // keeps only the first-pass result.
                if(!(TextUtils.isEmpty(objectMessage) || objectMessage.equals("null"))) {
                    JsonObject jsonObject2 = jsonParser.parse(objectMessage).getAsJsonObject();
                    JsonElement classesObj = jsonObject2.get("aulas");
                    if ( classesObj instanceof JsonArray) {
                        // classesObj is bound directly as a list. For example, an array of three
                        // classes appends three NextModalityGroupV2 entries after any already in
                        // the list, and [] appends none.
                        List<NextModalityGroupV2> nextModalityGroups = gsonObject.fromJson(classesObj.toString(),
                                new TypeToken<List<NextModalityGroupV2>>() {}.getType());
                        nextModalityV2.getResponse().getNextModalityMessageV2().getNextModalityGroupV2List().addAll(nextModalityGroups);
                    } else if (classesObj instanceof JsonObject) {
                        // The single-object form reads the inner aulas member, so the message must
                        // look like {"aulas":{"aulas":{...}}}.
                        JsonObject jsonObject3 = jsonParser.parse(jsonObject2.get("aulas").toString()).getAsJsonObject();
                        nextModalityV2.getResponse().getNextModalityMessageV2().getNextModalityGroupV2List().add(
                                gsonObject.fromJson(jsonObject3.get("aulas").toString(), NextModalityGroupV2.class));
                    }
                }
            }
        } catch (JsonSyntaxException e) {
            // On malformed JSON the stack trace is printed and nextModalityV2 keeps whatever state
            // it reached, which is null if the first pass had not finished.
            e.printStackTrace();
        }
    }

    public NextModalityV2 getNextModalityV2() {
        return this.nextModalityV2;
    }
}
