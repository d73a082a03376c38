/*
 * Deserializes the response as a HistoryResponse and keeps the history list of the first entry in
 * its message list.
 */
package br.com.allaza.ciaon.events;

import br.com.allaza.ciaon.dto.History.History;
import br.com.allaza.ciaon.dto.History.HistoryResponse;
import br.com.allaza.ciaon.dto.History.MessageHistory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class OnHistory {

    private List<History> history;

    public OnHistory(String response) {
        final Gson gson = new GsonBuilder().create();

        // Any failure falls back to an empty list. This covers malformed JSON, a null response
        // that Gson turns into null, missing fields, and an empty message list at get(0).
        try {
            HistoryResponse historyResponse = gson.fromJson(response, new TypeToken<HistoryResponse>(){}.getType());
            MessageHistory messageHistory =  historyResponse.getResponse().getMessage().get(0);


            this.history = messageHistory.getHistory();
        }catch (Exception e){
            this.history = new ArrayList<History>();
        }





    }

    public List<History> getHistory() {
        return history;
    }

    public void setHistory(List<History> history) {
        this.history = history;
    }
}
