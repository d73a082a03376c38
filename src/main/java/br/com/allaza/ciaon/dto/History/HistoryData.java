/*
 * Gson model whose list comes from "message". Without that key getMessage returns null, not an
 * empty list.
 */
package br.com.allaza.ciaon.dto.History;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The "response" of the history call: its entries under "message".
 */
public class HistoryData {

    @SerializedName("message")
    private List<MessageHistory> message;

    public List<MessageHistory> getMessage() {
        return message;
    }

    public void setMessage(List<MessageHistory> message) {
        this.message = message;
    }

}
