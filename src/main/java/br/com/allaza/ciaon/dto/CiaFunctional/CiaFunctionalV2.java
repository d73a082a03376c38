/*
 * Root of the functional reply: its lone "response" key leads to the code, the debug text and the
 * modalidades list.
 */
package br.com.allaza.ciaon.dto.CiaFunctional;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CiaFunctionalV2 {

    @SerializedName("response")
    @Expose
    private CiaFunctionalResponseV2 response;

    public CiaFunctionalResponseV2 getResponse() {
        return response;
    }

    public void setResponse(CiaFunctionalResponseV2 response) {
        this.response = response;
    }

}
