/*
 * Maps a JSON reply string into a PreAccess object using only @Expose-annotated fields, and
 * exposes the result through getPreAccess.
 */
package br.com.allaza.ciaon.events;

import br.com.allaza.ciaon.dto.PreAccess.PreAccess;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class OnSuccessPreAccess {

    private PreAccess preAccess;

    public OnSuccessPreAccess(String message) {

        Gson gson = new GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create();

        JsonParser parser = new JsonParser();

        // Malformed text or a top level that is not an object fails here, before any mapping takes
        // place.
        JsonObject jsonObject = (JsonObject) parser.parse(message);

        preAccess = gson.fromJson(message,  PreAccess.class);

    }

    public PreAccess getPreAccess() {
        return preAccess;
    }
}
