/*
 * Event that parses a raw JSON response into a list of Schedule entries, logging the raw text to
 * Crashlytics first. It reads response, then message, then DATAPACK. It accepts either an array of
 * schedules or a single schedule object, which it wraps in a one-item list. Any exception is
 * caught and logged, so the list can be left null.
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

public class OnSchedule {
    private static final String TAG = "OnSchedule";
    /**
     * Stays null when the input is null, when parsing throws, or when DATAPACK is neither an array
     * nor an object; an empty message gives an empty list instead.
     */
    private List<Schedule> schedule;

    public OnSchedule(String s) {
        try {
            Gson gson = new GsonBuilder().create();
            JsonParser parser = new JsonParser();
            if (s != null) {
                FirebaseCrashlytics.getInstance().log("OnSchedule [response]:" + s);
                JsonElement elementE = parser.parse(s);
                JsonObject objE = elementE.getAsJsonObject();
                JsonElement elementT = parser.parse(objE.get("response").toString());
                JsonObject objT = elementT.getAsJsonObject();
                String msg = objT.get("message").toString();
                // A JSON null message serializes to the text null, and that case is treated as no
                // schedules.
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
        } catch (Exception e) {
            String msg = e.getMessage();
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
