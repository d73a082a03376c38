/*
 * Outermost Gson holder for banner data, reaching BannerResponseV1 through the JSON key response
 * and from there the message and its banner list.
 */
package br.com.allaza.ciaon.dto.DashboardV2.Banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerV1 {

    @SerializedName("response")
    @Expose
    private BannerResponseV1 response;

    public BannerResponseV1 getResponse() {
        return response;
    }

    public void setResponse(BannerResponseV1 response) {
        this.response = response;
    }

}
