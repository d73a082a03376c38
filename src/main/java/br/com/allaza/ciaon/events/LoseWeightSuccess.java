/*
 * Parses a JSON response into a list of LoseWeight records and exposes the first one. The
 * constructor walks response.message.DATAPACK.ROW.ITEMMETASPESO, turning each level back into text
 * and parsing it again. It accepts ITEMMETASPESO either as an array or as a single object wrapped
 * in ITEMMETASPESO_ROW.
 */
package br.com.allaza.ciaon.events;

import android.text.TextUtils;

import br.com.allaza.ciaon.dto.LoseWeight.LoseWeight;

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

public class LoseWeightSuccess {

    private List<LoseWeight> loseWeightList;

    public LoseWeightSuccess(String response) {
        new GsonBuilder().create();
        final Gson gson = new GsonBuilder().create();
        final JsonParser parser = new JsonParser();

        final JsonObject jObjRoot = (JsonObject) parser.parse(response);
        final JsonElement jElemResponse = parser.parse(jObjRoot.get("response").toString());

        final JsonObject jResponse = jElemResponse.getAsJsonObject();
        // toString renders a JSON null as the text "null", which the next check treats as no goals
        // found and answers with an empty list.
        final String message = jResponse.get("message").toString();

        if ((TextUtils.isEmpty(message)) || (message.equals("null"))) {
            //Quando não encontra metas

            this.loseWeightList = new ArrayList<>();
            return;
        }

        final JsonElement jElemResponseMessageData = parser.parse(parser.parse(message).getAsJsonObject().get("DATAPACK").toString());
        final JsonObject jObjResponseMessageData = jElemResponseMessageData.getAsJsonObject();

        final JsonElement jElemResponseMessageRows = parser.parse(jObjResponseMessageData.get("ROW").toString());
        final JsonObject jobjResponseMessageRows = jElemResponseMessageRows.getAsJsonObject();


        final JsonElement jArrayMsg = jobjResponseMessageRows.get("ITEMMETASPESO");

        // An array maps straight to the list, and a single object is unwrapped from
        // ITEMMETASPESO_ROW into a one-element list. Any other shape leaves the list null.
        if (jArrayMsg instanceof JsonArray) {

            final Type type = new TypeToken<List<LoseWeight>>() {
            }.getType();

            this.loseWeightList = gson.fromJson(jobjResponseMessageRows.get("ITEMMETASPESO").toString(), type);
        } else if (jArrayMsg instanceof JsonObject) {
            this.loseWeightList = new ArrayList<>();

            this.loseWeightList.add(gson.fromJson( parser.parse(jobjResponseMessageRows.get("ITEMMETASPESO").toString()).getAsJsonObject().get("ITEMMETASPESO_ROW").toString(), LoseWeight.class));
        }
    }

    /**
     * Returns the first record, or a fresh LoseWeight when the list is null or empty, so callers
     * never receive null from here.
     */
    public LoseWeight getLoseWeightData() {
        
        if(loseWeightList != null && loseWeightList.size() > 0) {
            return loseWeightList.get(0);
        } else {
            return new LoseWeight();
        }
    }

}
