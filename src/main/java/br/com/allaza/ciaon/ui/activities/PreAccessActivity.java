/*
 * Shows a pre-access code: when the button is tapped, it reads the unit and user codes from saved
 * preferences and asks PreAccessPresenter for a pre-access record. The presenter answers through
 * the PreAccessView callbacks, which cover the record itself, loading state, errors, lost network
 * and invalid login. getPreAccess draws the record's id as a CODE_128 barcode and colours the form
 * by access type. For "ALERTA" and "LIVRE" it also starts a 60-second countdown that disables the
 * button until initialStateUI resets the screen. onResume and onPause pass the activity's
 * lifecycle on to the presenter.
 */
package br.com.allaza.ciaon.ui.activities;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.dto.PreAccess.DATAPACK;
import br.com.allaza.ciaon.dto.PreAccess.PreAccess;
import br.com.allaza.ciaon.presentation.presenters.PreAccessPresenter;
import br.com.allaza.ciaon.presentation.views.PreAccessView;
import br.com.allaza.ciaon.util.Navigation;
import br.com.allaza.ciaon.util.SessionManager;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.journeyapps.barcodescanner.BarcodeEncoder;

public class PreAccessActivity extends BaseActivity implements PreAccessView {

    private String TAG = "PreAccessActivity";

    /**
     * Filled by the view binder during ButterKnife.bind in onCreate; these fields are null before
     * that and after unbind.
     */
    Toolbar toolbar;
    CoordinatorLayout clPreAccess;
    ProgressBar registerProgress;
    LinearLayout windowsRegisterForm;
    ImageView barCodeImage;
    TextView accessType;
    TextView accessMessage;
    TextView accessObservation;
    TextView expiration;
    Button buttonNewCodeBar;


    PreAccessPresenter presenter;
    /**
     * Keeps the data pack from the last response that passed the null checks in getPreAccess.
     */
    DATAPACK dataPackPreAccess;
    CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pre_access);
        // This must come after setContentView so the view ids exist, and before setupToolBar and
        // initialStateUI, which use the bound fields.
        ButterKnife.bind(this);
        presenter = new PreAccessPresenter(this);
        setupToolBar();
        // The screen starts with every result view hidden and the button enabled; nothing is
        // requested until the button is tapped.
        initialStateUI();

        buttonNewCodeBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPreAccess();
            }
        });


    }

    private void loadPreAccess() {

        // A missing preference falls back to "0", so an absent unit or user becomes 0; a stored
        // value that isn't numeric makes parseInt throw a NumberFormatException.
        int intCodUnit = Integer.parseInt(SessionManager.getFromPrefs(this, "COD_UNIT", "0"));
        int intCodUser = Integer.parseInt(SessionManager.getFromPrefs(this, "COD_USER", "0"));
        presenter.loadPreAccess(intCodUnit, intCodUser);
    }

    private void setupToolBar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Pré-Acesso");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.colorPrimary));
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Resets the screen to its waiting state. The countdown's onFinish also calls it, so an
     * expired code disappears and the button becomes usable again; the form's own visibility is
     * left to showLoading and hideLoading.
     */
    private void initialStateUI() {
        barCodeImage.setVisibility(View.GONE);
        windowsRegisterForm.setBackgroundResource(R.color.background_null);
        accessType.setVisibility(View.GONE);
        accessMessage.setVisibility(View.GONE);
        accessObservation.setVisibility(View.GONE);
        expiration.setVisibility(View.GONE);
        buttonNewCodeBar.setEnabled(true);
        buttonNewCodeBar.setAlpha(1f);

    }

    @Override
    public void showError(String message) {

        // A null or empty message falls back to the generic error text; getPreAccess passes null
        // when the response is missing.
        if (TextUtils.isEmpty(message)) {
            Snackbar.make(clPreAccess, getString(R.string.msg_error_generic), Snackbar.LENGTH_LONG).show();
        } else {
            Snackbar.make(clPreAccess, message, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void getPreAccess(PreAccess preAccess) {
        // Each level of the response is checked before it is used; a null at any level sends the
        // flow to the generic error instead.
        if(preAccess != null && preAccess.getResponse() != null && preAccess.getResponse().getMessage() != null) {
            dataPackPreAccess = preAccess.getResponse().getMessage().getDataPackPreAccess();

            String text = dataPackPreAccess.getIdPreAccess();
            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            // Without an id no barcode is drawn, but the texts below are still shown; a
            // WriterException likewise leaves the image view as it was.
            if (text != null) {
                try {
                    // Asks for a 350 by 150 CODE_128 matrix, which BarcodeEncoder then renders as
                    // a bitmap.
                    BitMatrix bitMatrix = multiFormatWriter.encode(text, BarcodeFormat.CODE_128, 350, 150);
                    BarcodeEncoder barcodeEncoder = new BarcodeEncoder();
                    Bitmap bitmap = barcodeEncoder.createBitmap(bitMatrix);
                    barCodeImage.setImageBitmap(bitmap);
                } catch (WriterException e) {
                    e.printStackTrace();
                }
            }

            accessType.setVisibility(View.VISIBLE);
            accessType.setText(dataPackPreAccess.getAccessType() != null ? dataPackPreAccess.getAccessType() : "");

            // Only these three strings change the background. "BLOQUEADO" keeps the barcode hidden
            // and starts no timer, and any other value leaves the background as it was.
            if (dataPackPreAccess.getAccessType() != null) {
                switch (dataPackPreAccess.getAccessType()) {
                    case "ALERTA":
                        windowsRegisterForm.setBackgroundResource(R.color.background_yellow_transparent);
                        barCodeImage.setVisibility(View.VISIBLE);
                        countDownTimerFunction();
                        break;
                    case "BLOQUEADO":
                        windowsRegisterForm.setBackgroundResource(R.color.background_red_transparent);
                        break;
                    case "LIVRE":
                        windowsRegisterForm.setBackgroundResource(R.color.background_green_transparent);
                        barCodeImage.setVisibility(View.VISIBLE);
                        countDownTimerFunction();
                        break;
                }
            }

            accessMessage.setVisibility(View.VISIBLE);
            accessMessage.setText(dataPackPreAccess.getAccessMessage() != null ? dataPackPreAccess.getAccessMessage() : "");

            accessObservation.setVisibility(View.VISIBLE);
            accessObservation.setText(dataPackPreAccess.getAccessObservation() != null ? dataPackPreAccess.getAccessObservation() : "");
            // Brings back the form that showLoading hid.
            hideLoading();

        }else{
            showError(null);
        }

    }

    /**
     * Starts a 60 000 ms timer that ticks every 1 000 ms. It also disables the button and dims it
     * to 0.4 alpha, so no new code can be requested until onFinish runs initialStateUI.
     */
    private void countDownTimerFunction() {
        countDownTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                expiration.setVisibility(View.VISIBLE);
                // The division truncates, so a tick at 59 980 ms shows 59 seconds.
                expiration.setText("Este código expirará em " + (millisUntilFinished / 1000) + " segundos.");
            }
            public void onFinish() {
                initialStateUI();
            }
        }.start();
        buttonNewCodeBar.setEnabled(false);
        buttonNewCodeBar.setAlpha(0.4f);
    }

    @Override
    public void showSucess() {
       Snackbar.make(clPreAccess, R.string.msg_sucess_save, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void showWihoutNetwork() {
        Snackbar.make(clPreAccess, R.string.msg_error_internet, Snackbar.LENGTH_LONG).show();
    }

    /**
     * Sends the user to the login screen through Navigation when the presenter reports an invalid
     * login.
     */
    @Override
    public void invalidLogin() {
        Navigation.redirectLogin(this);
    }

    /**
     * Swaps the form for the progress bar; hideLoading reverses both visibilities.
     */
    @Override
    public void showLoading() {
        registerProgress.setVisibility(View.VISIBLE);
        windowsRegisterForm.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        registerProgress.setVisibility(View.GONE);
        windowsRegisterForm.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter's lifecycle follows the activity's: it resumes here and pauses in onPause.
        presenter.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }
}
