/*
 * Maps one ROW object. The "IDPESSOA" and "CONFIGURACOESAPP" keys are read into types from the
 * login package, and "DATASINC" is kept as raw text.
 */
package br.com.allaza.ciaon.dto.CiaBeat;

import br.com.allaza.ciaon.dto.login.ConfiguracoesAppLogin;
import br.com.allaza.ciaon.dto.login.IdLogin;

import com.google.gson.annotations.SerializedName;

public class RowCiaBeat  {

    @SerializedName("IDPESSOA")
    private IdLogin id;

    @SerializedName("CONFIGURACOESAPP")
    private ConfiguracoesAppLogin configuracoesApp;

    @SerializedName("DATASINC")
    private String dataSinc;

    public String getDataSinc() {
        return dataSinc;
    }

    public void setDataSinc(String dataSinc) {
        this.dataSinc = dataSinc;
    }

    public IdLogin getId() {
        return id;
    }

    public void setId(IdLogin id) {
        this.id = id;
    }

    public ConfiguracoesAppLogin getConfiguracoesApp() {
        return configuracoesApp;
    }

    public void setConfiguracoesApp(ConfiguracoesAppLogin configuracoesApp) {
        this.configuracoesApp = configuracoesApp;
    }
}
