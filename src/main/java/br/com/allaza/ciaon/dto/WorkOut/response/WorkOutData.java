/*
 * Gson maps the object under "response" to the nested static Response class, and that class's
 * "message" array becomes the workout list.
 */
package br.com.allaza.ciaon.dto.WorkOut.response;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Root of the workouts reply: the workouts are the list under "response.message".
 */
public class WorkOutData {

    @SerializedName("response")
    private Response response;

    public Response getResponse() {
        return response;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    /** The "response" of the workouts reply. */
    public static class Response {

        /**
         * Null when "message" is absent, and getResponse is null when "response" is absent, so
         * reaching the list takes two null checks.
         */
        @SerializedName("message")
        private List<WorkOutDataMessage> message;

        public List<WorkOutDataMessage> getMessage() {
            return message;
        }

        public void setMessage(List<WorkOutDataMessage> message) {
            this.message = message;
        }
    }

}
