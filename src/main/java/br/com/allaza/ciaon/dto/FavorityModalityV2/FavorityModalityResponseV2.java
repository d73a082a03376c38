/*
 * Models a response body with three parts: a numeric code, a FavorityMessageV2 payload under
 * "message", and a "debugmessage" string. Gson fills all three fields by reflection and does not
 * go through the setters.
 */
package br.com.allaza.ciaon.dto.FavorityModalityV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FavorityModalityResponseV2 {
    /**
     * Boxed so that a missing "code" key reads as null rather than 0; unboxing it without a null
     * check throws NullPointerException.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    @SerializedName("message")
    @Expose
    private FavorityMessageV2 favorityMessageV2;
    @SerializedName("debugmessage")
    @Expose
    private String debugmessage;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public FavorityMessageV2 getFavorityMessageV2() {
        return favorityMessageV2;
    }

    public void setFavorityMessageV2(FavorityMessageV2 favorityMessageV2) {
        this.favorityMessageV2 = favorityMessageV2;
    }

    public String getDebugmessage() {
        return debugmessage;
    }

    public void setDebugmessage(String debugmessage) {
        this.debugmessage = debugmessage;
    }

}
