/*
 * Attaches the activity's views to its fields and later detaches them. bind looks up each layout
 * id inside source through the finder, then casts the view to the field's declared type. unbind
 * sets the same eighteen fields back to null. bind needs the layout already inflated in source,
 * and every field it fills stays null until it has run.
 */
package br.com.allaza.ciaon.ui.activities;

import android.view.View;

import br.com.allaza.ciaon.R;

import butterknife.ButterKnife;

/**
 * The type parameter lets the same binder fill a WalletActivity or any subclass of it, because
 * only fields declared on WalletActivity are written.
 */
public class WalletActivity$$ViewBinder<T extends WalletActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup fails with the quoted description if source has no view with that id, so
   * removing an id from the layout breaks binding at startup rather than later. The description
   * strings only name the field in those messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local variable view is reused for every pair: one lookup, then a cast into the field. A
    // view whose class doesn't match the field's type fails at the cast step.
    view = finder.findRequiredView(source, R.id.clWallet, "field 'clWallet'");
    target.clWallet = finder.castView(view, R.id.clWallet, "field 'clWallet'");
    // Field names need not match id names: backgroundFrame_wallet goes into blurLayout, and
    // backgroundWalletFrame_wallet goes into backgroundWallet.
    view = finder.findRequiredView(source, R.id.backgroundFrame_wallet, "field 'blurLayout'");
    target.blurLayout = finder.castView(view, R.id.backgroundFrame_wallet, "field 'blurLayout'");
    view = finder.findRequiredView(source, R.id.backgroundWalletFrame_wallet, "field 'backgroundWallet'");
    target.backgroundWallet = finder.castView(view, R.id.backgroundWalletFrame_wallet, "field 'backgroundWallet'");
    view = finder.findRequiredView(source, R.id.frameButtonBack_wallet, "field 'backButton'");
    target.backButton = finder.castView(view, R.id.frameButtonBack_wallet, "field 'backButton'");
    view = finder.findRequiredView(source, R.id.allaZaLogo_wallet, "field 'imageCiaLogo'");
    target.imageCiaLogo = finder.castView(view, R.id.allaZaLogo_wallet, "field 'imageCiaLogo'");
    view = finder.findRequiredView(source, R.id.buttonQRCode_wallet, "field 'buttonQRCode'");
    target.buttonQRCode = finder.castView(view, R.id.buttonQRCode_wallet, "field 'buttonQRCode'");
    view = finder.findRequiredView(source, R.id.qrcodeFrame_wallet, "field 'qrCodeFrame'");
    target.qrCodeFrame = finder.castView(view, R.id.qrcodeFrame_wallet, "field 'qrCodeFrame'");
    view = finder.findRequiredView(source, R.id.register_progress_wallet, "field 'registerProgress'");
    target.registerProgress = finder.castView(view, R.id.register_progress_wallet, "field 'registerProgress'");
    view = finder.findRequiredView(source, R.id.avatarImage_wallet, "field 'avatarUser'");
    target.avatarUser = finder.castView(view, R.id.avatarImage_wallet, "field 'avatarUser'");
    view = finder.findRequiredView(source, R.id.nameUser_wallet, "field 'nameUser'");
    target.nameUser = finder.castView(view, R.id.nameUser_wallet, "field 'nameUser'");
    view = finder.findRequiredView(source, R.id.docNumber_wallet, "field 'documentUser'");
    target.documentUser = finder.castView(view, R.id.docNumber_wallet, "field 'documentUser'");
    view = finder.findRequiredView(source, R.id.codeUser_wallet, "field 'codeUser'");
    target.codeUser = finder.castView(view, R.id.codeUser_wallet, "field 'codeUser'");
    view = finder.findRequiredView(source, R.id.unitName_wallet, "field 'unitName'");
    target.unitName = finder.castView(view, R.id.unitName_wallet, "field 'unitName'");
    view = finder.findRequiredView(source, R.id.statusUser_wallet, "field 'statusUser'");
    target.statusUser = finder.castView(view, R.id.statusUser_wallet, "field 'statusUser'");
    view = finder.findRequiredView(source, R.id.message_wallet, "field 'message'");
    target.message = finder.castView(view, R.id.message_wallet, "field 'message'");
    view = finder.findRequiredView(source, R.id.lastAccess_wallet, "field 'lastAccess'");
    target.lastAccess = finder.castView(view, R.id.lastAccess_wallet, "field 'lastAccess'");
    view = finder.findRequiredView(source, R.id.helloUser_wallet, "field 'helloUser'");
    target.helloUser = finder.castView(view, R.id.helloUser_wallet, "field 'helloUser'");
    view = finder.findRequiredView(source, R.id.qrcode_wallet, "field 'qrCodeImage'");
    target.qrCodeImage = finder.castView(view, R.id.qrcode_wallet, "field 'qrCodeImage'");
  }

  /**
   * Clears exactly the fields bind set. Any view code that runs after this call finds nulls.
   */
  @Override public void unbind(T target) {
    target.clWallet = null;
    target.blurLayout = null;
    target.backgroundWallet = null;
    target.backButton = null;
    target.imageCiaLogo = null;
    target.buttonQRCode = null;
    target.qrCodeFrame = null;
    target.registerProgress = null;
    target.avatarUser = null;
    target.nameUser = null;
    target.documentUser = null;
    target.codeUser = null;
    target.unitName = null;
    target.statusUser = null;
    target.message = null;
    target.lastAccess = null;
    target.helloUser = null;
    target.qrCodeImage = null;
  }
}
