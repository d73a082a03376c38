/*
 * Event that turns a raw JSON response into a ConfigLoseWeight, first mapping it with the
 * Expose-only Gson and then filling two lists by hand. It follows response, message, DATAPACK and
 * ROW. For each of ITEMLIMITESMETASPESO and ITEMTAXASPESO it accepts either an array of items or
 * an object whose _ROW child holds a single item. The parsed items are appended to lists reached
 * through the getResponse, getMessage, getDATAPACK and getROW chain of the mapped object.
 */
package br.com.allaza.ciaon.events;

import android.text.TextUtils;

import br.com.allaza.ciaon.dto.ConfigLoseWeight.ConfigLoseWeight;
import br.com.allaza.ciaon.dto.ConfigLoseWeight.ITEMLIMITESMETASPESO;
import br.com.allaza.ciaon.dto.ConfigLoseWeight.ITEMTAXASPESO;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class OnSendWeightHeight {

    private ConfigLoseWeight configLoseWeight;

    public OnSendWeightHeight(String json) {
        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();
        JsonParser parser = new JsonParser();
        JsonElement e = parser.parse(json);
        JsonObject jsonObj = e.getAsJsonObject();
        // The whole response is mapped before the manual steps, and the later appends need every
        // getter in the chain down to each list to return a non-null object.
        configLoseWeight = gson.fromJson(json, ConfigLoseWeight.class);
        JsonElement elementE = parser.parse(jsonObj.get("response").toString());
        JsonObject objE = elementE.getAsJsonObject();
        String msg = objE.get("message").toString();
        if (!TextUtils.isEmpty(msg) && !msg.equals("null")) {
            objE = parser.parse(msg).getAsJsonObject();
            // DATAPACK and ROW must both be objects here; an array makes getAsJsonObject throw, a
            // missing key makes toString throw, and nothing catches either.
            msg = objE.get("DATAPACK").toString();
            objE = parser.parse(msg).getAsJsonObject();
            msg = objE.get("ROW").toString();
            objE = parser.parse(msg).getAsJsonObject();

            // An absent ITEMLIMITESMETASPESO key leaves that list as the initial mapping produced
            // it.
            if (objE.get("ITEMLIMITESMETASPESO") != null) {
                JsonElement element = objE.get("ITEMLIMITESMETASPESO");

                if (element instanceof JsonArray) {
                    List<ITEMLIMITESMETASPESO> obj = gson.fromJson(objE.get("ITEMLIMITESMETASPESO").toString(),
                            new TypeToken<List<ITEMLIMITESMETASPESO>>() {
                            }.getType());
                    if (obj != null) {
                        this.configLoseWeight.getResponse().getMessage().getDATAPACK().getROW().getITEMLIMITESMETASPESO().addAll(obj);
                    }
                } else if (element instanceof JsonObject) {
                    msg = objE.get("ITEMLIMITESMETASPESO").toString();
                    JsonObject rowObj = parser.parse(msg).getAsJsonObject();

                    // A missing or JSON-null ITEMLIMITESMETASPESO_ROW adds nothing; for example
                    // {"ITEMLIMITESMETASPESO":{"ITEMLIMITESMETASPESO_ROW":{...}}} adds exactly one
                    // item.
                    if (rowObj.get("ITEMLIMITESMETASPESO_ROW") != null && !rowObj.get("ITEMLIMITESMETASPESO_ROW").isJsonNull()) {
                        this.configLoseWeight.getResponse().getMessage().getDATAPACK().getROW().getITEMLIMITESMETASPESO().add(
                                gson.fromJson(rowObj.get("ITEMLIMITESMETASPESO_ROW").toString(), ITEMLIMITESMETASPESO.class));
                    }
                }
            }

            if (objE.get("ITEMTAXASPESO") != null) {
                JsonElement element = objE.get("ITEMTAXASPESO");

                if (element instanceof JsonArray) {
                    List<ITEMTAXASPESO> obj = gson.fromJson(objE.get("ITEMTAXASPESO").toString(),
                            new TypeToken<List<ITEMTAXASPESO>>() {
                            }.getType());
                    if (obj != null) {
                        this.configLoseWeight.getResponse().getMessage().getDATAPACK().getROW().getITEMTAXASPESO().addAll(obj);
                    }
                } else if (element instanceof JsonObject) {
                    msg = objE.get("ITEMTAXASPESO").toString();
                    JsonObject rowObj = parser.parse(msg).getAsJsonObject();

                    // The same single-item rule as the limits list applies: only a present,
                    // non-null ITEMTAXASPESO_ROW is mapped and appended.
                    if (rowObj.get("ITEMTAXASPESO_ROW") != null && !rowObj.get("ITEMTAXASPESO_ROW").isJsonNull()) {
                        this.configLoseWeight.getResponse().getMessage().getDATAPACK().getROW().getITEMTAXASPESO().add(
                                gson.fromJson(rowObj.get("ITEMTAXASPESO_ROW").toString(), ITEMTAXASPESO.class));
                    }
                }
            }
        }
    }

    public ConfigLoseWeight getConfigLoseWeight() {
        return configLoseWeight;
    }

}
