/*
 * Top-level Gson target for the menu configuration reply, holding only the ResponseMenuConfig
 * found under the JSON key response.
 */
package br.com.allaza.ciaon.dto.MenuConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MenuConfig {

    @SerializedName("response")
    @Expose
    private ResponseMenuConfig response;

    public ResponseMenuConfig getResponse() {
        return response;
    }

    public void setResponse(ResponseMenuConfig response) {
        this.response = response;
    }
}
