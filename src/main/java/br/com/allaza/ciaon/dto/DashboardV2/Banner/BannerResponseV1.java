/*
 * Gson holder for the response object, bundling an integer code, a BannerMessageV1 under the JSON
 * key message and a debugmessage string.
 */
package br.com.allaza.ciaon.dto.DashboardV2.Banner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerResponseV1 {

    /**
     * This is Integer rather than int, so a missing code stays null instead of reading as zero.
     * Unboxing it unchecked throws NullPointerException when the key was absent.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private BannerMessageV1 bannerMessageV1;
    @SerializedName("debugmessage")
    @Expose
    private String debugmessage;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public BannerMessageV1 getBannerMessageV1() {
        return bannerMessageV1;
    }

    public void setBannerMessageV1(BannerMessageV1 bannerMessageV1) {
        this.bannerMessageV1 = bannerMessageV1;
    }

    public String getDebugmessage() {
        return debugmessage;
    }

    public void setDebugmessage(String debugmessage) {
        this.debugmessage = debugmessage;
    }

}
