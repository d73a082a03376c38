/*
 * Outermost object Gson fills from JSON with a root "response" key, starting the chain through
 * NextModalityResponseV2 and NextModalityMessageV2 down to NextModalityGroupV2.
 */
package br.com.allaza.ciaon.dto.DashboardV2.NextModality;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NextModalityV2 {
    @SerializedName("response")
    @Expose
    private NextModalityResponseV2 response;

    public NextModalityResponseV2 getResponse() {
        return response;
    }

    public void setResponse(NextModalityResponseV2 response) {
        this.response = response;
    }
}
