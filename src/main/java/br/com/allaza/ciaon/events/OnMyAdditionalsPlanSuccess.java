/*
 * Parses a JSON response into a MyPlanModel2. Gson binds the @Expose fields of the whole response,
 * then the adicionais member of response.message is appended by hand to the list reached through
 * getResponse2().getMyPlanMessage2(). adicionais may be an array or a single object, and the
 * result is read through getMyPlanModel2.
 */
package br.com.allaza.ciaon.events;

import android.text.TextUtils;
import android.util.Log;

import br.com.allaza.ciaon.dto.MyPlans.MyPlan2Group;
import br.com.allaza.ciaon.dto.MyPlans.MyPlanModel2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class OnMyAdditionalsPlanSuccess {
    private static final String TAG = "OnMyAdditionalsPlan";
    private MyPlanModel2 myPlanModel2;

    public OnMyAdditionalsPlanSuccess(String response) {
        try {
            Gson gsonObject = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            JsonParser jsonParser = new JsonParser();
            if (response != null) {
                // The cast requires the top-level JSON to be an object. Malformed text throws
                // JsonSyntaxException, which the catch below handles.
                JsonObject jsonObject = (JsonObject) jsonParser.parse(response);
                myPlanModel2 = gsonObject.fromJson(response, MyPlanModel2.class);
                JsonObject objectResponse = jsonParser.parse(jsonObject.get("response").toString()).getAsJsonObject();
                String objectMessage = objectResponse.get("message").toString();

                // Only a non-null message is parsed. A JSON null, rendered as the text null, goes
                // to the logging branch instead.
                if(!(TextUtils.isEmpty(objectMessage) || objectMessage.equals("null"))) {
                    JsonObject jsonObject2 = jsonParser.parse(objectMessage).getAsJsonObject();
                    JsonElement additionalsPlans = jsonObject2.get("adicionais");
                    // A JSON array is bound as a list of MyPlan2Group and appended after any
                    // entries the first pass created. A null or missing adicionais matches neither
                    // branch and adds nothing.
                    if ( additionalsPlans instanceof JsonArray) {
                        List<MyPlan2Group> myPlan2Group = gsonObject.fromJson(jsonObject2.get("adicionais").toString(),
                                new TypeToken<List<MyPlan2Group>>() {}.getType());
                        if (myPlan2Group != null) {
                            myPlanModel2.getResponse2().getMyPlanMessage2().getMyPlan2GroupList().addAll(myPlan2Group);
                        }
                    } else if (additionalsPlans instanceof JsonObject) {
                        // Unlike the array branch, a single additional is taken from the inner
                        // member planos, not adicionais. The expected shape is therefore
                        // {"adicionais":{"planos":{...}}}.
                        JsonObject jsonObj = jsonParser.parse(jsonObject2.get("adicionais").toString()).getAsJsonObject();
                        myPlanModel2.getResponse2().getMyPlanMessage2().getMyPlan2GroupList().add(
                                gsonObject.fromJson(jsonObj.get("planos").toString(), MyPlan2Group.class));
                    }
                } else {
                    // the message is null here, so it is logged as is instead of being parsed
                    Log.i(TAG, "Nenhum Adicional Encontrado... => " + objectMessage);
                }
            }
        } catch (JsonSyntaxException e) {
            // myPlanModel2 is left null when the failure came before the first Gson pass finished,
            // and otherwise keeps what was filled so far.
            e.printStackTrace();
        }
    }

    public MyPlanModel2 getMyPlanModel2() {
        return this.myPlanModel2;
    }
}
