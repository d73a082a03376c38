package br.com.allaza.ciaon.dto.login;

import com.google.gson.annotations.SerializedName;

/**
 * Gson wrapper whose only content is the nested "CONFIGURACOESAPP_ROW" object; the field stays
 * null when that key is absent.
 */
public class ConfiguracoesAppLogin {

    @SerializedName("CONFIGURACOESAPP_ROW")
    private ConfiguracoesAppRowLogin configuracoesAppRow;

    public ConfiguracoesAppRowLogin getConfiguracoesAppRow() {
        return configuracoesAppRow;
    }

    public void setConfiguracoesAppRow(ConfiguracoesAppRowLogin configuracoesAppRow) {
        this.configuracoesAppRow = configuracoesAppRow;
    }
}
