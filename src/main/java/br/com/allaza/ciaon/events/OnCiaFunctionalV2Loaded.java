/*
 * Builds a CiaFunctionalV2 from the JSON response and appends groups read from
 * response.message.modalidades to its group list. Gson maps only @Expose fields. The full response
 * is deserialized first, and the modalidades branches then add to the list that object holds. A
 * null response leaves the result null.
 */
package br.com.allaza.ciaon.events;

import android.text.TextUtils;

import br.com.allaza.ciaon.dto.CiaFunctional.CiaFunctionalV2;
import br.com.allaza.ciaon.dto.CiaFunctional.CiaFunctionalV2Group;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class OnCiaFunctionalV2Loaded {

    private static final String TAG = "OnCiaFunctionalV2Loaded";

    private CiaFunctionalV2 ciaFunctionalV2;

    public OnCiaFunctionalV2Loaded(String response) {


        final Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();

        final JsonParser parser = new JsonParser();
        if(response!=null) {

            final JsonObject jObjRoot = (JsonObject) parser.parse(response);

            // This object must exist before the branches below, which reach its group list through
            // getResponse and getCiaFunctionalMessageV2.
            ciaFunctionalV2 = gson.fromJson(response, CiaFunctionalV2.class);

            final JsonElement jElemResponse = parser.parse(jObjRoot.get("response").toString());
            final JsonObject jResponse = jElemResponse.getAsJsonObject();
            final String message = jResponse.get("message").toString();

            // A JSON null message renders as "null", so no groups are appended and the result is
            // just the deserialized response.
            if ((!TextUtils.isEmpty(message)) && (!message.equals("null"))) {

                final JsonObject jObjMessage = parser.parse(message).getAsJsonObject();

                final JsonElement jArrayMsg = jObjMessage.get("modalidades");
                // An array is appended in full unless Gson returns null. A single object is read
                // from its own inner modalidades key, giving the shape modalidades.modalidades.
                if (jArrayMsg instanceof JsonArray) {
                    final Type type = new TypeToken<List<CiaFunctionalV2Group>>() {
                    }.getType();
                    List<CiaFunctionalV2Group> myVOD = gson.fromJson(jObjMessage.get("modalidades").toString(), type);
                    if (myVOD != null) {
                        ciaFunctionalV2.getResponse().getCiaFunctionalMessageV2().getCiaFunctionalV2Groups().addAll(myVOD);
                    }
                } else if (jArrayMsg instanceof JsonObject) {
                    final JsonObject jmyObjMessage = parser.parse(jObjMessage.get("modalidades").toString()).getAsJsonObject();
                    ciaFunctionalV2.getResponse().getCiaFunctionalMessageV2().getCiaFunctionalV2Groups().add(gson.fromJson(jmyObjMessage.get("modalidades").toString(), CiaFunctionalV2Group.class));
                }
            }
        }
    }

    public CiaFunctionalV2 getCiaFunctionalV2() {return this.ciaFunctionalV2;}
}
