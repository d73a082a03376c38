/*
 * Response envelope nested under ModalityV2: an Integer code, a debug text and the
 * ModalityMessageV2 payload taken from the JSON key message.
 */
package br.com.allaza.ciaon.dto.ModalityV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModalityResponseV2 {

    @SerializedName("debugmessage")
    @Expose
    private String debugmessage;

    @SerializedName("code")
    @Expose
    private Integer code;

    @SerializedName("message")
    @Expose
    private ModalityMessageV2 modalityMessageV2;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public ModalityMessageV2 getModalityMessageV2() {
        return modalityMessageV2;
    }

    public void setModalityMessageV2(ModalityMessageV2 modalityMessageV2) {
        this.modalityMessageV2 = modalityMessageV2;
    }

    public String getDebugmessage() {
        return debugmessage;
    }

    public void setDebugmessage(String debugmessage) {
        this.debugmessage = debugmessage;
    }
}
