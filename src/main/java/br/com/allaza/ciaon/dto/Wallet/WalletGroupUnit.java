/*
 * Gson model for the "unidade" object of a wallet group, holding three strings from the keys "id",
 * "apelidounidade" and "nomeapresentacao".
 */
package br.com.allaza.ciaon.dto.Wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletGroupUnit {

    /**
     * The id is held as a string, so a numeric JSON id arrives as its text form.
     */
    @SerializedName("id")
    @Expose
    private String idUnit;
    /**
     * Gson reads "apelidounidade" into the field named avatarUnit; the JSON key, not the Java
     * name, decides which value lands here.
     */
    @SerializedName("apelidounidade")
    @Expose
    private String avatarUnit;
    @SerializedName("nomeapresentacao")
    @Expose
    private String nameUnit;

    public String getIdUnit() {
        return idUnit;
    }

    public void setIdUnit(String idUnit) {
        this.idUnit = idUnit;
    }

    public String getAvatarUnit() {
        return avatarUnit;
    }

    public void setAvatarUnit(String avatarUnit) {
        this.avatarUnit = avatarUnit;
    }

    public String getNameUnit() {
        return nameUnit;
    }

    public void setNameUnit(String nameUnit) {
        this.nameUnit = nameUnit;
    }
}
