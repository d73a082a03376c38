/*
 * Gson model for the "acesso" object of a wallet group: three strings read from "situacao",
 * "mensagem" and "observacao", each null when its key is absent.
 */
package br.com.allaza.ciaon.dto.Wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletGroupAccess {

    /**
     * Kept as a string, so any status value arrives as text and comparisons must be string-based.
     */
    @SerializedName("situacao")
    @Expose
    private String situationAccess;
    @SerializedName("mensagem")
    @Expose
    private String messageAccess;
    @SerializedName("observacao")
    @Expose
    private String observationAccess;

    public String getSituationAccess() {
        return situationAccess;
    }

    public void setSituationAccess(String situationAccess) {
        this.situationAccess = situationAccess;
    }

    public String getMessageAccess() {
        return messageAccess;
    }

    public void setMessageAccess(String messageAccess) {
        this.messageAccess = messageAccess;
    }

    public String getObservationAccess() {
        return observationAccess;
    }

    public void setObservationAccess(String observationAccess) {
        this.observationAccess = observationAccess;
    }
}
