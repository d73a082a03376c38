/*
 * Wraps the HistoryData object that Gson reads from the JSON key "response" and hands it out
 * through getResponse.
 */
package br.com.allaza.ciaon.dto.History;

import com.google.gson.annotations.SerializedName;

public class HistoryResponse {

    @SerializedName("response")
    private HistoryData response;

    public HistoryData getResponse() {
        return response;
    }

    public void setResponse(HistoryData response) {
        this.response = response;
    }
}
