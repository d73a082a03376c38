/*
 * Carries the "code", "message" and "debugmessage" keys of the object that NextModalityV2 reads
 * under "response", with the class list nested inside "message".
 */
package br.com.allaza.ciaon.dto.DashboardV2.NextModality;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NextModalityResponseV2 {

    /**
     * Boxed Integer, so an absent "code" key leaves null, and unboxing it into an int would then
     * throw NullPointerException.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * Null when the "message" key is absent, so callers must check it before reaching the list
     * inside.
     */
    @SerializedName("message")
    @Expose
    private NextModalityMessageV2 nextModalityMessageV2;

    @SerializedName("debugmessage")
    @Expose
    private String debugmessage;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public NextModalityMessageV2 getNextModalityMessageV2() {
        return nextModalityMessageV2;
    }

    public void setNextModalityMessageV2(NextModalityMessageV2 nextModalityMessageV2) {
        this.nextModalityMessageV2 = nextModalityMessageV2;
    }

    public String getDebugmessage() {
        return debugmessage;
    }

    public void setDebugmessage(String debugmessage) {
        this.debugmessage = debugmessage;
    }
}
