/*
 * Extracts measurement rows from a JSON reply at response.message.DATAPACK.ROW.ITEMMEDIDAS,
 * accepting either an array of rows or an object that wraps one row under ITEMMEDIDAS_ROW.
 * getWeight then turns the stored Progress rows into Weight entries holding weight and date,
 * capped at ten.
 */
package br.com.allaza.ciaon.events;

import android.text.TextUtils;

import br.com.allaza.ciaon.dto.Progress.Progress;
import br.com.allaza.ciaon.dto.Weight.Weight;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class ProgressSucess {

    private List<Progress> progresses;

    public ProgressSucess(String message) {

        Gson gsonAux = new GsonBuilder().create();
        Gson gson = new GsonBuilder().create();
        JsonParser parser = new JsonParser();

        JsonObject jsonObject = (JsonObject) parser.parse(message);
        JsonObject response = parser.parse(jsonObject.get("response").toString()).getAsJsonObject();

        String mensagem = response.get("message").toString();

        // An empty or JSON-null message yields an empty list. A present message whose ITEMMEDIDAS
        // has neither shape leaves progresses null, which getWeight also handles.
        if(!TextUtils.isEmpty(mensagem) && !mensagem.equals("null")){
            JsonObject content = parser.parse(mensagem).getAsJsonObject();
            JsonObject datapack = parser.parse(content.get("DATAPACK").toString()).getAsJsonObject();
            JsonObject arrayrow = parser.parse(datapack.get("ROW").toString()).getAsJsonObject();

            if(arrayrow.get("ITEMMEDIDAS") instanceof JsonArray){
                this.progresses = gson.fromJson(arrayrow.get("ITEMMEDIDAS").toString(), new TypeToken<List<Progress>>(){}.getType());
            }else if(arrayrow.get("ITEMMEDIDAS") instanceof JsonObject){
                this.progresses = new ArrayList<>();

                arrayrow = parser.parse(arrayrow.get("ITEMMEDIDAS").toString()).getAsJsonObject();

                // Example: {"ITEMMEDIDAS_ROW":{...}} becomes a one-element list, the same as a
                // one-element array.
                Progress progress = gson.fromJson(arrayrow.get("ITEMMEDIDAS_ROW").toString(), Progress.class);
                this.progresses.add(progress);
            }

        }else{
            this.progresses = new ArrayList<>();
        }
    }

    public List<Weight> getWeight() {
        List<Weight> weight = new ArrayList<>();

        // Null or empty input returns a new empty list.
        if(this.progresses != null && this.progresses.size() != 0){
            for (Progress progress: this.progresses) {
                Weight we = new Weight();
                we.setWeight(progress.getPESO());
                we.setDate(progress.getDATAINC());

                weight.add(we);
            }

            // Keeps the first ten entries in reply order: 14 rows give 10 entries, and 3 rows give
            // 3. The result is a subList view backed by the local list.
            weight = weight.subList(0, weight.size()<10?weight.size():10);
        }

        return weight;
    }

}
