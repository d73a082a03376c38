/*
 * Extends BaseView with a no-argument success, a String error and a callback that delivers a
 * WalletGroup.
 */
package br.com.allaza.ciaon.presentation.views;

import br.com.allaza.ciaon.dto.Wallet.WalletGroup;

public interface WalletView extends BaseView {

    void showError(String error);

    void showSucess();

    void getWallet(WalletGroup walletGroup);


}
