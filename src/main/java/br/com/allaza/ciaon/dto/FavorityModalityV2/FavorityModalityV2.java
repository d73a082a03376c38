/*
 * Top-level wrapper: Gson places the object under the JSON key "response" here, and callers reach
 * code and message through getResponse.
 */
package br.com.allaza.ciaon.dto.FavorityModalityV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavorityModalityV2 {
    @SerializedName("response")
    @Expose
    private FavorityModalityResponseV2 response;

    public FavorityModalityResponseV2 getResponse() {
        return response;
    }

    public void setResponse(FavorityModalityResponseV2 response) {
        this.response = response;
    }
}
