/*
 * Gson DTO for one unit row: seven string fields bound to upper-case JSON keys. The getters return
 * their field unchanged, except getControlaReservaAcesso, which substitutes a default.
 */
package br.com.allaza.ciaon.dto.MenuConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IDUnidadeRowMenu {

    /**
     * Kept as a String, so any numeric comparison needs the caller to parse it first.
     */
    @SerializedName("ID")
    @Expose
    private String idUnidade;

    @SerializedName("NOME")
    @Expose
    private String nomeUnidade;

    @SerializedName("CIABEAT")
    @Expose
    private String ciabeatUnidade;

    @SerializedName("PREACESSO")
    @Expose
    private String preacessoUnidade;

    @SerializedName("APELIDOUNIDADE")
    @Expose
    private String apelidoUnidade;

    @SerializedName("NOMEAPRESENTACAO")
    @Expose
    private String nomeApresentação;

    @SerializedName("CONTROLARESERVACESSO")
    @Expose
    private String controlaReservaAcesso;

    public String getIdUnidade() {
        return idUnidade;
    }

    public void setIdUnidade(String idUnidade) {
        this.idUnidade = idUnidade;
    }

    public String getNomeUnidade() {
        return nomeUnidade;
    }

    public void setNomeUnidade(String nomeUnidade) {
        this.nomeUnidade = nomeUnidade;
    }

    public String getCiabeatUnidade() {
        return ciabeatUnidade;
    }

    public void setCiabeatUnidade(String ciabeatUnidade) {
        this.ciabeatUnidade = ciabeatUnidade;
    }

    public String getPreacessoUnidade() {
        return preacessoUnidade;
    }

    public void setPreacessoUnidade(String preacessoUnidade) {
        this.preacessoUnidade = preacessoUnidade;
    }

    /**
     * Never returns null: a null or empty value, such as from a reply without
     * CONTROLARESERVACESSO, yields "N", while any other string, for example "S", is returned as
     * is; the field itself keeps the raw value, and the setter stores whatever it receives.
     */
    public String getControlaReservaAcesso() {
        if(controlaReservaAcesso == null || controlaReservaAcesso.isEmpty())
            return "N";
        return controlaReservaAcesso;
    }

    public void setControlaReservaAcesso(String controlaReservaAcesso) {
        this.controlaReservaAcesso = controlaReservaAcesso;
    }
}
