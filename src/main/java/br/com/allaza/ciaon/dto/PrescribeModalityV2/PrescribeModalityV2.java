/*
 * Outermost wrapper whose single field maps the response JSON key to a
 * PrescribeModalityResponseV2, which leads on to the modality groups.
 */
package br.com.allaza.ciaon.dto.PrescribeModalityV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PrescribeModalityV2 {
    @Expose
    @SerializedName("response")
    private PrescribeModalityResponseV2 response;


    public PrescribeModalityResponseV2 getResponse() {
        return response;
    }

    public void setResponse(PrescribeModalityResponseV2 response) {
        this.response = response;
    }
}
