/*
 * Wrapper whose single field receives the object under "CONFIGURACOESAPP_ROW". DataPackMenu holds
 * this wrapper under "CONFIGURACOESAPP", so reaching a setting takes two getter calls, and either
 * may return null.
 */
package br.com.allaza.ciaon.dto.MenuConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfiguracoesAPP {

    @SerializedName("CONFIGURACOESAPP_ROW")
    @Expose
    private ConfiguracoesAppRow CONFIGURACOESAPPROW;

    public ConfiguracoesAppRow getCONFIGURACOESAPPROW() {
        return CONFIGURACOESAPPROW;
    }

    public void setCONFIGURACOESAPPROW(ConfiguracoesAppRow CONFIGURACOESAPPROW) {
        this.CONFIGURACOESAPPROW = CONFIGURACOESAPPROW;
    }
}
