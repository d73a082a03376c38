/*
 * Event that maps a raw JSON response into a PrescribeModalityV2 using only @Expose fields, then
 * fills its group list by hand from message.modalidades. An array of groups is appended in one
 * call. An object is unwrapped one more level, through a nested modalidades key, and its value is
 * added as one group. A null input leaves prescribeV2 null for the getter.
 */
package br.com.allaza.ciaon.events;

import android.text.TextUtils;

import br.com.allaza.ciaon.dto.PrescribeModalityV2.PrescribeModalityV2;
import br.com.allaza.ciaon.dto.PrescribeModalityV2.PrescribeV2Group;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class OnPrescribeModalityV2Loaded {
    private PrescribeModalityV2 prescribeV2;
    private static final String TAG = "OnPrescribeModalityV2Loaded";

    public OnPrescribeModalityV2Loaded(String json) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        JsonParser parser = new JsonParser();
        String msg;

        if (json != null) {
            JsonObject jsonObj = (JsonObject)parser.parse(json);
            // The whole document is mapped first; the group list reached later through getResponse
            // and getPrescribeMessageV2 must already be non-null for the appends to work.
            this.prescribeV2 = gson.fromJson(json, PrescribeModalityV2.class);
            JsonElement element = parser.parse(jsonObj.get("response").toString());
            JsonObject objE = element.getAsJsonObject();
            msg = objE.get("message").toString();
            if (!TextUtils.isEmpty(msg) && !msg.equals("null")) {
                objE = parser.parse(msg).getAsJsonObject();
                element = objE.get("modalidades");

                if (element instanceof  JsonArray) {
                    List<PrescribeV2Group> obj = gson.fromJson(objE.get("modalidades").toString(),
                            new TypeToken<List<PrescribeV2Group>>() {
                            }.getType());
                    if (obj != null) {
                        this.prescribeV2.getResponse().getPrescribeMessageV2().getPrescribeV2Groups().addAll(obj);
                    }
                } else if (element instanceof JsonObject) {
                    // For the object case the payload sits at modalidades.modalidades, so
                    // {"modalidades":{"modalidades":{...}}} yields exactly one PrescribeV2Group.
                    objE = parser.parse(objE.get("modalidades").toString()).getAsJsonObject();
                    this.prescribeV2.getResponse().getPrescribeMessageV2().getPrescribeV2Groups().add(
                            gson.fromJson(objE.get("modalidades").toString(), PrescribeV2Group.class));
                }
            }
        }
    }

    public PrescribeModalityV2 getPrescribeModalityV2() {
        return this.prescribeV2;
    }
}
