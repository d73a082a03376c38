/*
 * Gson model for the "response" object of a wallet reply. It holds a numeric code, the "message"
 * object parsed into WalletMessage, and a debug string. Each is null when its key is absent.
 */
package br.com.allaza.ciaon.dto.Wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletResponse {

    /**
     * Boxed Integer so a missing "code" reads as null rather than 0.
     */
    @SerializedName("code")
    @Expose
    private Integer code;
    /**
     * The "message" key maps to the field walletMessage; the annotation, not the Java name, links
     * them.
     */
    @SerializedName("message")
    @Expose
    private WalletMessage walletMessage;
    /**
     * Plain text; non-string JSON values under this key are read as their text form.
     */
    @SerializedName("debugmessage")
    @Expose
    private String debugmessage;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public WalletMessage getWalletMessage() {
        return walletMessage;
    }

    public void setWalletMessage(WalletMessage walletMessage) {
        this.walletMessage = walletMessage;
    }

    public String getDebugmessage() {
        return debugmessage;
    }

    public void setDebugmessage(String debugmessage) {
        this.debugmessage = debugmessage;
    }
}
