/*
 * Builds a FavorityModalityV2 from the JSON response, then appends FavorityV2Group entries read
 * from response.message.modalidades to the group list that object holds. Gson maps only @Expose
 * fields. A null response leaves favorityV2 null, and an empty or JSON null message leaves the
 * deserialized object unchanged.
 */
package br.com.allaza.ciaon.events;

import android.text.TextUtils;

import br.com.allaza.ciaon.dto.FavorityModalityV2.FavorityModalityV2;
import br.com.allaza.ciaon.dto.FavorityModalityV2.FavorityV2Group;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class OnFavorityModalityV2Loaded {

    private static final String TAG = "OnFavorityModalityV2Loaded";

    private FavorityModalityV2 favorityV2;

    public OnFavorityModalityV2Loaded(String response) {


        final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        final JsonParser parser = new JsonParser();
        if(response!=null) {

            final JsonObject jObjRoot = (JsonObject) parser.parse(response);

            // Deserialized before the modalidades branches, which need its response and message to
            // reach the group list.
            favorityV2 = gson.fromJson(response, FavorityModalityV2.class);

            final JsonElement jElemResponse = parser.parse(jObjRoot.get("response").toString());
            final JsonObject jResponse = jElemResponse.getAsJsonObject();
            final String message = jResponse.get("message").toString();

            if ((!TextUtils.isEmpty(message)) && (!message.equals("null"))) {

                final JsonObject jObjMessage = parser.parse(message).getAsJsonObject();

                final JsonElement jArrayMsg = jObjMessage.get("modalidades");

                // An array is appended in full unless Gson returns null. A single object is read
                // from an inner modalidades key, giving the shape modalidades.modalidades. Any
                // other shape adds nothing.
                if (jArrayMsg instanceof JsonArray) {
                    final Type type = new TypeToken<List<FavorityV2Group>>() {
                    }.getType();
                    List<FavorityV2Group> myVOD = gson.fromJson(jObjMessage.get("modalidades").toString(), type);
                    if (myVOD != null) {
                        favorityV2.getResponse().getFavorityMessageV2().getFavorityV2Groups().addAll(myVOD);
                    }
                } else if (jArrayMsg instanceof JsonObject) {
                    final JsonObject jmyObjMessage = parser.parse(jObjMessage.get("modalidades").toString()).getAsJsonObject();
                    favorityV2.getResponse().getFavorityMessageV2().getFavorityV2Groups().add(gson.fromJson(jmyObjMessage.get("modalidades").toString(), FavorityV2Group.class));
                }
            }
        }
    }

    /**
     * Returns the object built above, or null if the constructor got a null response.
     */
    public FavorityModalityV2 getFavorityModalityV2() {return this.favorityV2;}
}
