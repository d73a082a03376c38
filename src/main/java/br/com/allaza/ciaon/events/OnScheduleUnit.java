/*
 * Event that parses a raw JSON response into a list of Schedule entries after logging the raw text
 * to Crashlytics. It follows response, message and DATAPACK, taking an array directly or wrapping
 * a single object in a one-item list; an empty or null message gives an empty list. Unlike
 * OnSchedule it has no try block, so malformed JSON or a missing response or message key raises an
 * exception to the caller.
 */
package br.com.allaza.ciaon.events;

import android.text.TextUtils;
import android.util.Log;

import br.com.allaza.ciaon.dto.Schedule.Schedule;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class OnScheduleUnit {
    private static final String TAG = "OnScheduleUnit";
    /**
     * Left null when the input is null or when DATAPACK is absent or a primitive, so callers of
     * getSchedule must handle null.
     */
    private List<Schedule> schedule;

    public OnScheduleUnit(String s) {
        Gson gson = new GsonBuilder()
                .create();
        JsonParser parser = new JsonParser();
        if (s != null) {
            FirebaseCrashlytics.getInstance().log("OnScheduleUnit [response]:" + s);
            JsonElement elementE = parser.parse(s);
            JsonObject objE = elementE.getAsJsonObject();
            JsonElement elementT = parser.parse(objE.get("response").toString());
            JsonObject objT = elementT.getAsJsonObject();
            String msg = objT.get("message").toString();
            if (!TextUtils.isEmpty(msg) && !msg.equals("null")) {
                objT = parser.parse(msg).getAsJsonObject();
                JsonElement element = objT.get("DATAPACK");
                if (element instanceof  JsonArray) {
                    this.schedule = gson.fromJson(objT.get("DATAPACK").toString(),
                            new TypeToken<List<Schedule>>() {
                            }.getType());
                } else if (element instanceof JsonObject) {
                    this.schedule = new ArrayList<>();
                    this.schedule.add(gson.fromJson(objT.get("DATAPACK").toString(), Schedule.class));
                }
            } else {
                this.schedule = new ArrayList<>();
            }
        } else {
            String msg = "NULL return";
            Log.e(TAG, msg);
        }
    }

    public List<Schedule> getSchedule() {
        return schedule;
    }

    public void setSchedule(List<Schedule> schedule) {
        this.schedule = schedule;
    }
}
