/*
 * Gson DTO wrapping one ConfiguracoesAPP object read from the JSON key CONFIGURACOESAPP; the field
 * keeps that key's upper-case spelling as its Java name.
 */
package br.com.allaza.ciaon.dto.MenuConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RowMenu {

    @SerializedName("CONFIGURACOESAPP")
    @Expose
    private ConfiguracoesAPP CONFIGURACOESAPP;

    public ConfiguracoesAPP getCONFIGURACOESAPP() {
        return CONFIGURACOESAPP;
    }

    public void setCONFIGURACOESAPP(ConfiguracoesAPP CONFIGURACOESAPP) {
        this.CONFIGURACOESAPP = CONFIGURACOESAPP;
    }
}
