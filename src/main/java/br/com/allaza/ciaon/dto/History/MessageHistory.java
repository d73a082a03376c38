/*
 * The Java field history is read from the JSON key "historico"; getHistory is null when that key
 * is absent.
 */
package br.com.allaza.ciaon.dto.History;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * One history message, holding the done activities.
 */
public class MessageHistory {

    @SerializedName("historico")
    private List<History> history;

    public List<History> getHistory() {
        return history;
    }

    public void setHistory(List<History> history) {
        this.history = history;
    }

}
