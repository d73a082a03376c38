/*
 * Gson model for the "carteirinha" object inside a wallet message. It keeps two plain strings and
 * three nested objects, each read from the JSON key named in its annotation into the field shown.
 * Keys absent from the JSON leave their field null, so callers reading a nested group should check
 * for null before going deeper.
 */
package br.com.allaza.ciaon.dto.Wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletGroup {

    /**
     * Stored as the raw string from "datasinc"; no date parsing happens here.
     */
    @SerializedName("datasinc")
    @Expose
    private String dataSinc;
    /**
     * Raw string from "urlvalidacao", passed through unchanged.
     */
    @SerializedName("urlvalidacao")
    @Expose
    private String urlValidacao;
    /**
     * Gson builds a WalletGroupUnit from the "unidade" object; the Java name differs from the key,
     * so renaming the field is safe but changing the annotation is not.
     */
    @SerializedName("unidade")
    @Expose
    private WalletGroupUnit unitWalletGroup;
    /**
     * Nested "pessoa" object, parsed into WalletGroupUser, which in turn holds a document object.
     */
    @SerializedName("pessoa")
    @Expose
    private WalletGroupUser userWalletGroup;
    /**
     * Nested "acesso" object, parsed into WalletGroupAccess.
     */
    @SerializedName("acesso")
    @Expose
    private WalletGroupAccess accessWalletGroup;

    public String getDataSinc() {
        return dataSinc;
    }

    public void setDataSinc(String dataSinc) {
        this.dataSinc = dataSinc;
    }

    public String getUrlValidacao() {
        return urlValidacao;
    }

    public void setUrlValidacao(String urlValidacao) {
        this.urlValidacao = urlValidacao;
    }

    public WalletGroupUnit getUnitWalletGroup() {
        return unitWalletGroup;
    }
    public void setUnitWalletGroup(WalletGroupUnit unitWalletGroup) {
        this.unitWalletGroup = unitWalletGroup;
    }

    public WalletGroupUser getUserWalletGroup() {
        return userWalletGroup;
    }
    public void setUserWalletGroup(WalletGroupUser userWalletGroup) {
        this.userWalletGroup = userWalletGroup;
    }

    public WalletGroupAccess getAccessWalletGroup() {
        return accessWalletGroup;
    }
    public void setAccessWalletGroup(WalletGroupAccess accessWalletGroup) {
        this.accessWalletGroup = accessWalletGroup;
    }
}
