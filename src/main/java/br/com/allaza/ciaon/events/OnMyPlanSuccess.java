/*
 * Builds a MyPlanModel1 from a JSON response. Gson first binds the @Expose fields of the whole
 * response, then the planos member of response.message is parsed by hand and appended to the list
 * under getResponse1().getMyPlanMessage1(). planos may be an array of MyPlan1Group or a single
 * object, and a null or absent planos adds nothing.
 */
package br.com.allaza.ciaon.events;

import android.text.TextUtils;

import br.com.allaza.ciaon.dto.MyPlans.MyPlan1Group;
import br.com.allaza.ciaon.dto.MyPlans.MyPlanModel1;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class OnMyPlanSuccess {
    private static final String TAG = "OnMyPlanSuccess";
    private MyPlanModel1 myPlanModel1;

    public OnMyPlanSuccess(String response) {
        try {
            Gson gsonObject = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
            JsonParser jsonParser = new JsonParser();
            if (response != null) {
                // This cast requires a top-level JSON object. The same variable is reassigned
                // twice below.
                JsonObject jsonObject = (JsonObject) jsonParser.parse(response);
                myPlanModel1 = gsonObject.fromJson(response, MyPlanModel1.class);

                JsonObject objectResponse = jsonParser.parse(jsonObject.get("response").toString()).getAsJsonObject();
                String objectMessage = objectResponse.get("message").toString();

                if(!(TextUtils.isEmpty(objectMessage) || objectMessage.equals("null"))) {
                    // From here jsonObject holds the parsed message rather than the whole
                    // response, and the single-object branch reassigns it once more.
                    jsonObject = jsonParser.parse(objectMessage).getAsJsonObject();
                    JsonElement plans = jsonObject.get("planos");
                    if ( plans instanceof JsonArray) {
                        List<MyPlan1Group> myPlan1Group = gsonObject.fromJson(jsonObject.get("planos").toString(),
                                new TypeToken<List<MyPlan1Group>>() {}.getType());
                        if (myPlan1Group != null) {
                            myPlanModel1.getResponse1().getMyPlanMessage1().getMyPlan1GroupList().addAll(myPlan1Group);
                        }
                    } else if (plans instanceof JsonObject) {
                        // After this reassignment jsonObject is the planos object itself, so the
                        // lone plan comes from the nested member planos.planos.
                        jsonObject = jsonParser.parse(jsonObject.get("planos").toString()).getAsJsonObject();
                        myPlanModel1.getResponse1().getMyPlanMessage1().getMyPlan1GroupList().add(
                                gsonObject.fromJson(jsonObject.get("planos").toString(), MyPlan1Group.class));
                    }
                }
            }
        } catch (JsonSyntaxException e) {
            // On malformed JSON the stack trace is printed and myPlanModel1 keeps whatever state
            // it reached, which is null if the first pass had not finished.
            e.printStackTrace();
        }
    }

    /**
     * Null when the response was null or failed to parse before the first pass.
     */
    public MyPlanModel1 getMyPlanModel1() {
        return this.myPlanModel1;
    }
}
