/*
 * Gson data holder for one entry of ROW's ITEMTAXASPESO list, carrying a single VALOR string that
 * stays null when the key is absent.
 */
package br.com.allaza.ciaon.dto.ConfigLoseWeight;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ITEMTAXASPESO {

    @SerializedName("VALOR")
    @Expose
    private String VALOR;

    public String getVALOR() {
        return VALOR;
    }

    public void setVALOR(String VALOR) {
        this.VALOR = VALOR;
    }

}
