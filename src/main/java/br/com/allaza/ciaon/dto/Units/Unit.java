/*
 * Top-level Gson wrapper that maps the JSON key response onto a ResponseUnit, which stays null
 * when that key is absent.
 */
package br.com.allaza.ciaon.dto.Units;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Unit {
    @SerializedName("response")
    @Expose
    private ResponseUnit response;

    public ResponseUnit getResponse() {
        return response;
    }

    public void setResponse(ResponseUnit response) {
        this.response = response;
    }
}
