/*
 * Prescribe-modality response body. Gson fills a status code, a debug message, and under the
 * message key a PrescribeMessageV2 with the modality groups. PrescribeModalityV2 holds it under
 * response.
 */
package br.com.allaza.ciaon.dto.PrescribeModalityV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrescribeModalityResponseV2 {

    @Expose
    @SerializedName("code")
    private Integer code;

    @Expose
    @SerializedName("message")
    private PrescribeMessageV2 prescribeMessageV2;

    @Expose
    @SerializedName("debugmessage")
    private String debugmessage;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public PrescribeMessageV2 getPrescribeMessageV2() {
        return prescribeMessageV2;
    }

    public void setPrescribeMessageV2(PrescribeMessageV2 prescribeMessageV2) {
        this.prescribeMessageV2 = prescribeMessageV2;
    }

    public String getDebugmessage() {
        return debugmessage;
    }

    public void setDebugmessage(String debugmessage) {
        this.debugmessage = debugmessage;
    }

}
