/*
 * Gson data holder for one banner, pairing an image address under the JSON key url with a second
 * address under urlweb.
 */
package br.com.allaza.ciaon.dto.DashboardV2.Banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerGroup {

    @SerializedName("url")
    @Expose
    private String urlImage;

    @SerializedName("urlweb")
    @Expose
    private String urlWeb;

    /**
     * This constructor sets both values, but with no no-arg constructor, Gson creates instances
     * without running it.
     */
    public BannerGroup(String urlImage, String urlWeb) {
        this.urlImage = urlImage;
        this.urlWeb = urlWeb;
    }

    public String getUrlImage() {
        return urlImage;
    }

    public void setUrlImage(String urlImage) {
        this.urlImage = urlImage;
    }

    public String getUrlWeb() {
        return urlWeb;
    }

    public void setUrlWeb(String urlWeb) {
        this.urlWeb = urlWeb;
    }

}
