/*
 * Root of a Gson-mapped reply whose only key, "response", holds the code, the debug text and the
 * nested DATAPACK row.
 */
package br.com.allaza.ciaon.dto.CiaBeat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CiaBeat {

    @SerializedName("response")
    @Expose
    private ResponseCiaBeat response;

    public ResponseCiaBeat getResponse() {
        return response;
    }

    public void setResponse(ResponseCiaBeat response) {
        this.response = response;
    }

}
