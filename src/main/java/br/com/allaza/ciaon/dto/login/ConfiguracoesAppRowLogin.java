/*
 * Holds one row of app settings as strings filled by Gson reflection. The alternate names let this
 * one class read both the uppercase legacy keys and the new login's camel-case keys.
 */
package br.com.allaza.ciaon.dto.login;

import com.google.gson.annotations.SerializedName;

public class ConfiguracoesAppRowLogin {

    /**
     * If one JSON object carries both "APELIDO" and "apelido", Gson keeps whichever appears last.
     */
    @SerializedName(value = "APELIDO", alternate = {"apelido"})
    private String apelido;

    @SerializedName(value = "DATAAVATAR", alternate = {"dataAvatar"})
    private String dataAvatar;

    /**
     * The three APP_PAR fields have no alternate name, so a payload that spells them any other way
     * leaves them null.
     */
    @SerializedName("APP_PARHORAALERTA")
    private String parHoraAlerta;

    @SerializedName("APP_PARDICAS")
    private String pardicas;

    @SerializedName("APP_PARNOTIFICACOES")
    private String parNotificacoes;

    @SerializedName(value = "IDHR", alternate = {"idhr"})
    private String idHr;

    /**
     * Gson's string adapter also reads a JSON number, so "FCMAX":190 arrives here as "190", while
     * 190.0 keeps its fraction as "190.0".
     */
    @SerializedName(value = "FCMAX", alternate = {"fcmax"})
    private String fcMax;

    public String getParHoraAlerta() {
        return parHoraAlerta;
    }

    public void setParHoraAlerta(String parHoraAlerta) {
        this.parHoraAlerta = parHoraAlerta;
    }

    public String getPardicas() {
        return pardicas;
    }

    public void setPardicas(String pardicas) {
        this.pardicas = pardicas;
    }

    public String getParNotificacoes() {
        return parNotificacoes;
    }

    public void setParNotificacoes(String parNotificacoes) {
        this.parNotificacoes = parNotificacoes;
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
