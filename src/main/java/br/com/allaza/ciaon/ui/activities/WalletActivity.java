/*
 * Shows the signed-in person's membership card and, when access is released, a QR code built from
 * a validation URL. onCreate binds the views, creates the presenter, asks it for the wallet using
 * the person and unit ids held in the session, then wires the click handlers and starts the logo
 * animation. The presenter is resumed and paused with the activity and answers through the
 * WalletView callbacks. getWallet fills the card, colours it by the access situation and installs
 * the QR button handler. That handler posts a delayed task which turns the URL into a bitmap with
 * textToImageEncode.
 */
package br.com.allaza.ciaon.ui.activities;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.res.ResourcesCompat;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.dto.Wallet.WalletGroup;
import br.com.allaza.ciaon.presentation.presenters.WalletPresenter;
import br.com.allaza.ciaon.presentation.views.WalletView;
import br.com.allaza.ciaon.util.Navigation;
import br.com.allaza.core.data.model.GymLocality;
import br.com.allaza.core.data.model.People;
import br.com.allaza.core.data.store.CiaSessionManager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import de.hdodenhof.circleimageview.CircleImageView;

public class WalletActivity extends BaseActivity implements WalletView {

    private String TAG = "WalletActivity";
    /**
     * Created while the activity is constructed, so it is tied to that thread's looper and its
     * posted tasks run on the UI thread, where they may touch views.
     */
    Handler handler = new Handler();
    /**
     * Requested pixel size for both the width and the height of the encoded QR matrix.
     */
    public static final int QRcodeWidth = 500;

    @Bind(R.id.clWallet)
    CoordinatorLayout clWallet;

    /**
     * Tapping this background frame closes the activity, as set up in initialSetup.
     */
    @Bind (R.id.backgroundFrame_wallet)
    FrameLayout blurLayout;

    @Bind(R.id.backgroundWalletFrame_wallet)
    FrameLayout backgroundWallet;

    @Bind(R.id.frameButtonBack_wallet)
    LinearLayout backButton;

    @Bind(R.id.allaZaLogo_wallet)
    ImageView imageCiaLogo;

    @Bind(R.id.buttonQRCode_wallet)
    ImageView buttonQRCode;

    /**
     * Overlay that holds the QR image; the QR button shows it and tapping it hides it.
     */
    @Bind(R.id.qrcodeFrame_wallet)
    FrameLayout qrCodeFrame;

    @Bind(R.id.register_progress_wallet)
    ProgressBar registerProgress;

    @Bind(R.id.avatarImage_wallet)
    CircleImageView avatarUser;

    @Bind(R.id.nameUser_wallet)
    TextView nameUser;

    @Bind(R.id.docNumber_wallet)
    TextView documentUser;

    @Bind(R.id.codeUser_wallet)
    TextView codeUser;

    @Bind(R.id.unitName_wallet)
    TextView unitName;

    @Bind(R.id.statusUser_wallet)
    TextView statusUser;

    @Bind(R.id.message_wallet)
    TextView message;

    @Bind(R.id.lastAccess_wallet)
    TextView lastAccess;

    @Bind(R.id.helloUser_wallet)
    TextView helloUser;

    @Bind(R.id.qrcode_wallet)
    ImageView qrCodeImage;

    WalletPresenter presenter;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        // Must come after setContentView, because the lookups need the inflated layout. It must
        // also come before loadWallet and initialSetup, which use the bound fields.
        ButterKnife.bind(this);

        // The presenter has to exist before loadWallet, which calls fetchWallet on it.
        presenter = new WalletPresenter(this);
        loadWallet();
        initialSetup();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    public void initialSetup() {

        zoomInZoomOut();

        blurLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Tapping the overlay only hides it. The next button tap clears the old bitmap and encodes
        // the code again.
        qrCodeFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                qrCodeFrame.setVisibility(View.GONE);
            }
        });
    }

    public void zoomInZoomOut() {

        final Animation myAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.zoom_infinite);
        // Forces endless repetition whatever repeat count the animation resource declares.
        myAnim.setRepeatCount(Animation.INFINITE);
        imageCiaLogo.startAnimation(myAnim);
    }

    @Override
    public void showWihoutNetwork() {

        // Anchored on the coordinator layout so the bar shows inside this screen.
        Snackbar.make(clWallet, R.string.msg_error_internet, Snackbar.LENGTH_LONG)
                .show();
    }

    @Override
    public void invalidLogin() {

        Navigation.redirectLogin(this);
    }

    @Override
    public void showErrorMessage(String erro) {
    }

    @Override
    public void showLoading() {

        // The same bar covers both the fetch and the QR encoding.
        registerProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {

        registerProgress.setVisibility(View.GONE);
    }

    /**
     * Reads the person and the unit from the session singleton. If either one is null, nothing is
     * fetched and the card keeps its layout defaults.
     */
    public void loadWallet() {

        People currentPeople = CiaSessionManager.INSTANCE.getSession().getPeople();
        GymLocality locality = CiaSessionManager.INSTANCE.getUnit();

        if (currentPeople != null && locality != null)
            presenter.fetchWallet(locality.getId(), currentPeople.getId());
    }

    /**
     * Presenter callback that fills the card. Every field read here goes through the wallet's
     * nested groups.
     */
    @Override
    public void getWallet(final WalletGroup wallet) {

        Log.i(TAG, "**** Wallet = " + wallet);

        //Recuperar genero do cara...
        Drawable placeholderImage = null;
        People currentPeople = CiaSessionManager.INSTANCE.getSession().getPeople();
        // The male placeholder is used only when a person is known and isMale is true. A null
        // person or a non-male person gets the female drawable.
        if (currentPeople != null && currentPeople.isMale()) {
            placeholderImage = ResourcesCompat.getDrawable(getResources(), R.drawable.masculino, null);
        } else {
            placeholderImage = ResourcesCompat.getDrawable(getResources(), R.drawable.female, null);
        }

        // Any exception raised while building the image request is recorded to Crashlytics, and
        // the rest of the card is still filled.
        try {

            // Disk caching is turned off for this request, so the photo is not served from the
            // disk cache. The placeholder shows until the load finishes.
            Glide.with(this)
                    .load(wallet.getUserWalletGroup().getPhotoUser())
                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                    .apply(new RequestOptions()
                            .centerCrop()
                            .circleCrop()
                            .placeholder(placeholderImage))
                    .into(new DrawableImageViewTarget(avatarUser));

        } catch (Exception e) {

            FirebaseCrashlytics.getInstance().recordException(e);
        }

        // PREENCHER NOME DO USUARIO.
        nameUser.setText(wallet.getUserWalletGroup().getNameUser());

        // PREENCHER INFORMAÇÕES DO DOCUMENTO (CPF ou RG)
        String document = wallet.getUserWalletGroup().getDocumentUser().getTypeDocUser() + " " +
                wallet.getUserWalletGroup().getDocumentUser().getNumberDocUser();
        // The type and the number are joined with one space, for example a type "CPF" and a number
        // "123" give "CPF 123".
        documentUser.setText(document);

        // CASO LIBERADO, MOSTRAR BOTÃO DO QRCODE
        if (wallet.getAccessWalletGroup().getSituationAccess().equals("LIBERADO")) {

            buttonQRCode.setVisibility(View.VISIBLE);

            // MUDAR A COR DAS FONTES
            codeUser.setTextColor(Color.parseColor("#49A13B"));
            unitName.setTextColor(Color.parseColor("#49A13B"));
            statusUser.setTextColor(Color.parseColor("#49A13B"));

            // ABRIR JANELA DO QRCODE
            buttonQRCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Clears the previous code so a stale image isn't shown while the spinner
                    // runs.
                    qrCodeImage.setImageBitmap(null);
                    qrCodeFrame.setVisibility(View.VISIBLE);
                    showLoading();

                    // Delaying Runnable
                    Runnable drawQrCode = new Runnable() {
                        @Override
                        public void run() {

                            // String onde é "inserido" a url;
                            String barcode = wallet.getUrlValidacao();
                            try {

                                // This returns null if the encoder rejects its arguments. The
                                // image then stays empty and the spinner is still hidden.
                                Bitmap bitmap = textToImageEncode(barcode);
                                qrCodeImage.setImageBitmap(bitmap);
                                hideLoading();

                            } catch (WriterException e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    // The runnable captures the final wallet and runs on the UI thread 1000 ms
                    // after each tap. Every tap posts its own task.
                    handler.postDelayed(drawQrCode, 1000); //Delay 1 second
                }

            });

        } else if (wallet.getAccessWalletGroup().getSituationAccess().equals("BLOQUEADO")) {

            // ESCOND BOTÃO
            buttonQRCode.setVisibility(View.GONE);

            // MUDAR A COR DAS FONTES
            codeUser.setTextColor(Color.parseColor("#F51A2E"));
            unitName.setTextColor(Color.parseColor("#F51A2E"));
            statusUser.setTextColor(Color.parseColor("#F51A2E"));
            // Only the blocked branch colours and fills the message view.
            message.setTextColor(Color.parseColor("#F51A2E"));

            // ESCREVER MENSAGEM
            message.setText(wallet.getAccessWalletGroup().getMessageAccess());
        }

        // PREENCHER CÓDIGO DE MATRÍCULA (8 DÍGITOS COM ZEROS À ESQUERDA)
        int codigo = Integer.parseInt(wallet.getUserWalletGroup().getIdUser());
        // getIdUser must hold a decimal number in int range. Parsing drops any leading zeros and
        // %08d pads back to eight digits, so "42" or "0042" both become "00000042". Ids longer
        // than eight digits print in full.
        String completeCode = String.format("%08d", codigo);
        codeUser.setText(completeCode);

        // PREENCHER NOME DA UNIDADE
        unitName.setText(wallet.getUnitWalletGroup().getNameUnit());

        // PREENCHER STATUS DE ACESSO. EXEMPLO (LIBERADO OU BLOQUEADO)
        statusUser.setText(wallet.getAccessWalletGroup().getSituationAccess());

        // PREENCHER DATA DA LTIMA VERIFICAÇÃO.
        lastAccess.setText(String.format("%s%s", "VERIFICAÇÃO REALIZADA EM: ",
                wallet.getDataSinc()));

        // PREENCHER NOME CURTO DO USUARIO
        helloUser.setText(String.format("Olá %s", wallet.getUserWalletGroup().getShortNameUser()));
    }

    /**
     * Encodes value as a QR_CODE BitMatrix at the requested size and then paints it pixel by
     * pixel. The method returns null when the encoder throws IllegalArgumentException; a
     * WriterException is passed on to the caller.
     */
    private Bitmap textToImageEncode(String value) throws WriterException {
        BitMatrix bitMatrix;
        try {
            bitMatrix = new MultiFormatWriter().encode(
                    value,
                    BarcodeFormat.QR_CODE,
                    QRcodeWidth, QRcodeWidth, null
            );

        } catch (IllegalArgumentException e) {
            return null;
        }

        int bitMatrixWidth = bitMatrix.getWidth();

        int bitMatrixHeight = bitMatrix.getHeight();

        // Row-major layout: the pixel at (x, y) sits at y * width + x, so with a width of 500 the
        // pixel (3, 2) is at index 1003.
        int[] pixels = new int[bitMatrixWidth * bitMatrixHeight];
        for (int y = 0; y < bitMatrixHeight; y++) {
            int offset = y * bitMatrixWidth;

            for (int x = 0; x < bitMatrixWidth; x++) {
                // Set modules take the qrCode_color resource and clear ones take qrCode_backgroud.
                // Both colours are looked up again for every pixel.
                pixels[offset + x] = bitMatrix.get(x, y) ? getResources().getColor(R.color.qrCode_color,null):getResources().getColor(R.color.qrCode_backgroud,null);
            }
        }
        // ARGB_4444 stores two bytes per pixel, so a 500 by 500 bitmap takes 500,000 bytes.
        Bitmap bitmap = Bitmap.createBitmap(bitMatrixWidth, bitMatrixHeight, Bitmap.Config.ARGB_4444);
        bitmap.setPixels(pixels, 0, QRcodeWidth, 0, 0, bitMatrixWidth, bitMatrixHeight);
        return bitmap;
    }

    @Override
    public void showSucess() {

        // Anchored on the same coordinator layout as the other messages.
        Snackbar.make(clWallet, R.string.msg_sucess_save, Snackbar.LENGTH_LONG)
                .show();
    }

    @Override
    public void showError(String s) {

        // TextUtils.isEmpty is true for both null and "", so either case shows the generic error
        // text.
        if (TextUtils.isEmpty(s)) {
            String defaultMessage = getString(R.string.msg_error_generic);
            Snackbar snackbar = Snackbar.make(clWallet, defaultMessage, Snackbar.LENGTH_LONG);
            snackbar.show();
        } else {

            Snackbar snackbar = Snackbar.make(clWallet, s, Snackbar.LENGTH_LONG);
            snackbar.show();
        }
    }
}
