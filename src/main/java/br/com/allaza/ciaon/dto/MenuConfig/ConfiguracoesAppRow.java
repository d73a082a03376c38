/*
 * Holds seven string settings from one JSON row. Gson binds them by field name and
 * @SerializedName, never through the getters, whose upper-case names differ from the fields.
 */
package br.com.allaza.ciaon.dto.MenuConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConfiguracoesAppRow {

    @SerializedName("IDHR")
    private String idHr;
    @SerializedName("FCMAX")
    private String fcMax;
    @SerializedName("APELIDO")
    private String apelido;
    @SerializedName("DATAAVATAR")
    private String dataAvatar;
    @SerializedName("APP_PARNOTIFICACOES")
    @Expose
    private String app_parnotificacoes;
    @SerializedName("APP_PARDICAS")
    @Expose
    private String app_pardicas;
    @SerializedName("APP_PARHORAALERTA")
    @Expose
    private String app_parhoraalerta;

    /**
     * getAPPPARNOTIFICACOES, getAPPPARDICAS and getAPPPARHORAALERTA return the APP_PAR values
     * untouched, or null when the key was absent.
     */
    public String getAPPPARNOTIFICACOES() {
        return app_parnotificacoes;
    }

    public void setAPPPARNOTIFICACOES(String app_parnotificacoes) {
        this.app_parnotificacoes = app_parnotificacoes;
    }

    public String getAPPPARDICAS() {
        return app_pardicas;
    }

    public void setAPPPARDICAS(String app_pardicas) {
        this.app_pardicas = app_pardicas;
    }

    public String getAPPPARHORAALERTA() {
        return app_parhoraalerta;
    }

    public void setAPPPARHORAALERTA(String app_parhoraalerta) {
        this.app_parhoraalerta = app_parhoraalerta;
    }

    public String getIdHr() {
        return idHr;
    }

    public void setIdHr(String idHr) {
        this.idHr = idHr;
    }

    public String getFcMax() {
        return fcMax;
    }

    public void setFcMax(String fcMax) {
        this.fcMax = fcMax;
    }

    public String getApelido() {
        return apelido;
    }

    public void setApelido(String apelido) {
        this.apelido = apelido;
    }

    public String getDataAvatar() {
        return dataAvatar;
    }

    public void setDataAvatar(String dataAvatar) {
        this.dataAvatar = dataAvatar;
    }
}
