/*
 * Top-level Gson target for the modality reply, holding the ModalityResponseV2 found under the
 * JSON key response; it is null if that key is absent.
 */
package br.com.allaza.ciaon.dto.ModalityV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModalityV2 {

    @SerializedName("response")
    @Expose
    private ModalityResponseV2 response;

    public ModalityResponseV2 getResponse() {
        return response;
    }

    public void setResponse(ModalityResponseV2 response) {
        this.response = response;
    }

}
