/*
 * Gson model for the "documento" object of a wallet user, keeping the document type and number
 * from "tipo" and "numero" as strings.
 */
package br.com.allaza.ciaon.dto.Wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletGroupUserDocument {
    @SerializedName("tipo")
    @Expose
    private String typeDocUser;
    /**
     * Held as a string so leading zeros or formatting characters in the number survive parsing.
     */
    @SerializedName("numero")
    @Expose
    private String numberDocUser;

    public String getTypeDocUser() {
        return typeDocUser;
    }
    public void setTypeDocUser(String typeDocUser) {
        this.typeDocUser = typeDocUser;
    }

    public String getNumberDocUser() {
        return numberDocUser;
    }
    public void setNumberDocUser(String numberDocUser) {
        this.numberDocUser = numberDocUser;
    }
}
