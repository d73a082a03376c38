/*
 * Single-field wrapper around the IDRowMenu that Gson reads from "IDPESSOA_ROW"; getIDROW returns
 * null when that key is absent.
 */
package br.com.allaza.ciaon.dto.MenuConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IDMenu {

    @SerializedName("IDPESSOA_ROW")
    @Expose
    private IDRowMenu IDROW;

    public IDRowMenu getIDROW() {
        return IDROW;
    }

    public void setIDROW(IDRowMenu IDROW) {
        this.IDROW = IDROW;
    }
}
