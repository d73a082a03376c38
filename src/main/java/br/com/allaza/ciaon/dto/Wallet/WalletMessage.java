/*
 * Gson model for a wallet reply's "message" object, holding the "carteirinha" object as a
 * WalletGroup.
 */
package br.com.allaza.ciaon.dto.Wallet;

import com.google.gson.annotations.SerializedName;

public class WalletMessage {

    @SerializedName("carteirinha")
    private WalletGroup walletGroup;

    public WalletGroup getWalletGroup() {
        return walletGroup;
    }

    public void setWalletGroup(WalletGroup walletGroup) {
        this.walletGroup = walletGroup;
    }
}
