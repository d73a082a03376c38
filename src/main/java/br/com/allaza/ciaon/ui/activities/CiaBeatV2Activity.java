/*
 * Shows the user's heart-rate belt identifier and maximum heart rate from the session's app
 * config, and lets the user edit each one in a dialog. onCreate binds the views, creates a
 * CiaBeatPresenter with this activity as its view, then fills the fields. Pressing OK in a dialog
 * updates the screen at once and sends the new value through the presenter, with unit and user
 * codes read from preferences. The CiaBeatView callbacks then either copy the returned values into
 * the session's app config and refill the screen, or show an error whose OK reopens the dialog
 * recorded in dialogCurrent.
 */
package br.com.allaza.ciaon.ui.activities;

import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.dto.login.ConfiguracoesAppRowLogin;
import br.com.allaza.ciaon.dto.login.Login;
import br.com.allaza.ciaon.presentation.presenters.CiaBeatPresenter;
import br.com.allaza.ciaon.presentation.views.CiaBeatView;
import br.com.allaza.ciaon.util.Navigation;
import br.com.allaza.ciaon.util.SessionManager;
import br.com.allaza.ciaon.widgets.FontEditText;
import br.com.allaza.core.data.model.AppConfig;
import br.com.allaza.core.data.store.CiaSessionManager;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

public class CiaBeatV2Activity extends BaseActivity implements CiaBeatView {

    private String TAG = "CiaBeatActivityV2";
    /**
     * Current belt identifier and maximum rate. The edit buttons read them at click time, so each
     * dialog opens with the latest accepted value.
     */
    private String beltIdString;
    private String maxFrequenceString;
    /**
     * Set to "dialogIdhr" or "dialogFcmax" when a dialog's OK is pressed; showError switches on it
     * to reopen that same dialog.
     */
    private String dialogCurrent;
    /**
     * Last values submitted from the dialogs, after dots are stripped.
     */
    private String newIdhr;
    private String newFcmax;

    CiaBeatPresenter presenter;

    // Views are bound by CiaBeatV2Activity$$ViewBinder
    LinearLayout frameButtonBack;

    CoordinatorLayout clCiaBeatV2;
    ProgressBar registerProgress;
    LinearLayout windowlRegisterForm;

    TextView idhr;
    TextView fcmax;

    ImageView btnChangeBeltID;
    ImageView btnChangeMaxFrequence;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cia_beat_v2);
        // Must run before getInformationCiaBeat, which uses the bound views and would otherwise
        // hit null fields.
        ButterKnife.bind(this);

        this.presenter = new CiaBeatPresenter(this);

        getInformationCiaBeat();

    }

    /**
     * Loading is shown only when a stored user JSON exists, and fillfields hides it again within
     * the same call. With no stored user, a snackbar is shown and the activity finishes.
     */
    private void getInformationCiaBeat(){
        String userJsonString = SessionManager.getFromPrefs(CiaBeatV2Activity.this, "JSON_USER", "");
        if (!(TextUtils.isEmpty(userJsonString))){

            showLoading();

            Login loginJson = new Gson().fromJson(userJsonString, Login.class);

            fillfields(loginJson);

        }else {
            Snackbar.make(clCiaBeatV2, "Falha no Shared Pref.", Snackbar.LENGTH_LONG).show();
            finish();
        }
    }

    private void fillfields(final Login loginJson){

        // Assumes the session, its person and their app config are all present, since the getter
        // chain dereferences each one.
        AppConfig appConfigRow = CiaSessionManager.INSTANCE.getSession().getPeople().getAppConfig();

        frameButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The belt identifier is stored in the config's hour property. A null shows as an empty
        // field, while a null maximum rate below shows as "0".
        beltIdString = appConfigRow.getHour();
        idhr.setText((beltIdString == null) ? "" : beltIdString);
        // The text views are display-only; changes go through the dialogs opened by the change
        // buttons.
        idhr.setEnabled(false);
        // The listener reads beltIdString when clicked, not when registered, so after an edit the
        // dialog is prefilled with the new value. fillfields runs again after each save and
        // replaces these listeners.
        btnChangeBeltID.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { dialogBeltID(beltIdString); }
        });

        maxFrequenceString = appConfigRow.getMaxHeartRate();
        fcmax.setText((maxFrequenceString == null) ? "0" : maxFrequenceString);
        fcmax.setEnabled(false);
        btnChangeMaxFrequence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) { dialogMaxFrequence(maxFrequenceString); }
        });

        hideLoading();
    }

    /**
     * Builds an input dialog from custom_dialog_user_info, prefilled with beltID.
     */
    private void dialogBeltID(final String beltID){

        AlertDialog.Builder builder = new AlertDialog.Builder(CiaBeatV2Activity.this);
        builder.setTitle("Identificador da fita cardíaca");
        builder.setMessage("Informe o número de sua fita de monitoramento cardíaco.");

        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.custom_dialog_user_info, null);
        builder.setView(dialogLayout);

        TextInputLayout textInputLayoutName = (TextInputLayout) dialogLayout.findViewById(R.id.dialog_TextInputLayout);
        // setPadding takes pixels, so 16 here means 16 px rather than dp.
        textInputLayoutName.setPadding(16, 0, 16, 0);
        textInputLayoutName.setHint("Número da Fita");

        final FontEditText beltIDText = (FontEditText) dialogLayout.findViewById(R.id.dialog_newValue);
        beltIDText.setText(beltID);

        builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.i(TAG, "Button Cancel Click!!!!!");
            }

        });

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

                // Unit and user codes default to "0" when absent; a stored value that is not an
                // integer makes parseInt throw NumberFormatException.
                int codeUnit  = Integer.parseInt(SessionManager.getFromPrefs(CiaBeatV2Activity.this, "COD_UNIT", "0"));
                int codeUser  = Integer.parseInt(SessionManager.getFromPrefs(CiaBeatV2Activity.this, "COD_USER", "0"));

                dialogCurrent = "dialogIdhr";
                // Dots are removed and letters uppercased, so "ab.12" becomes "AB12"; an empty
                // entry stays empty.
                newIdhr = beltIDText.getText().toString().replace(".", "").toUpperCase();
                if (TextUtils.isEmpty(newIdhr))
                { newIdhr = ""; }
                // The screen and beltIdString change before the server answers. If the call
                // reports an error, showError reopens the dialog prefilled with the session's
                // stored identifier.
                idhr.setText(newIdhr);
                beltIdString = newIdhr;
                presenter.changeIdhr(codeUnit, codeUser, newIdhr);
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();

        // getButton returns the buttons only after show() has created the dialog, so the colours
        // are set afterwards.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);
    }

    private void dialogMaxFrequence(final String maxFrequence){

        AlertDialog.Builder builder = new AlertDialog.Builder(CiaBeatV2Activity.this);
        builder.setTitle("Frequência cardíaca máxima");
        builder.setMessage("Informe sua frequência cardíaca máxima em BPM.");

        LayoutInflater inflater = getLayoutInflater();
        View dialogLayout = inflater.inflate(R.layout.custom_dialog_user_info, null);
        builder.setView(dialogLayout);

        TextInputLayout textInputLayoutName = (TextInputLayout) dialogLayout.findViewById(R.id.dialog_TextInputLayout);
        textInputLayoutName.setPadding(16, 0, 16, 0);
        textInputLayoutName.setHint("Frequência cardíaca máxima");

        final FontEditText maxFrequenceText = (FontEditText) dialogLayout.findViewById(R.id.dialog_newValue);
        maxFrequenceText.setText(maxFrequence);

        builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Log.i(TAG, "Button Cancel Click!!!!!");
            }

        });

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

                int codeUnit  = Integer.parseInt(SessionManager.getFromPrefs(CiaBeatV2Activity.this, "COD_UNIT", "0"));
                int codeUser  = Integer.parseInt(SessionManager.getFromPrefs(CiaBeatV2Activity.this, "COD_USER", "0"));


                dialogCurrent = "dialogFcmax";
                // Only dots are removed, so "1.90" becomes "190". An empty entry becomes "0", the
                // same default that fillfields shows for a missing value.
                newFcmax = maxFrequenceText.getText().toString().replace(".", "");
                if (TextUtils.isEmpty(newFcmax))
                { newFcmax = "0"; }
                fcmax.setText(newFcmax);
                maxFrequenceString = newFcmax;
                presenter.changeFcMax(codeUnit, codeUser, newFcmax);
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLACK);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLACK);

    }

    /**
     * Shows a dialog only when a stored user JSON exists. Its OK button reopens the last submitted
     * dialog, prefilled from the session's app config rather than from the rejected entry.
     */
    @Override
    public void showError(String msg) {

        String userJsonString = SessionManager.getFromPrefs(CiaBeatV2Activity.this, "JSON_USER", "");
        if (!(TextUtils.isEmpty(userJsonString))){
            Login loginJson = new Gson().fromJson(userJsonString, Login.class);

            AppConfig appConfig = CiaSessionManager.INSTANCE.getSession().getPeople().getAppConfig();

            AlertDialog.Builder builder = new AlertDialog.Builder(CiaBeatV2Activity.this);
            builder.setTitle("ERRO");
            builder.setMessage(msg);
            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    switch (dialogCurrent){
                        case "dialogIdhr": dialogBeltID(appConfig.getHour()); break;
                        case "dialogFcmax": dialogMaxFrequence(appConfig.getMaxHeartRate()); break;
                    }
                }
            });
            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Writes the returned identifier and maximum rate into the session's app config, which
     * getInformationCiaBeat then reads to refill the fields and listeners.
     */
    @Override
    public void showSucess(ConfiguracoesAppRowLogin configuracoesApp) {
        Snackbar.make(clCiaBeatV2, "Salvo com sucesso", Snackbar.LENGTH_LONG).show();

        String userJsonString = SessionManager.getFromPrefs(CiaBeatV2Activity.this, "JSON_USER", "");
        if (!(TextUtils.isEmpty(userJsonString))){

            showLoading();

            Login loginJson = new Gson().fromJson(userJsonString, Login.class);

            AppConfig appConfig = CiaSessionManager.INSTANCE.getSession().getPeople().getAppConfig();

            appConfig.setHour(configuracoesApp.getIdHr());
            appConfig.setMaxHeartRate(configuracoesApp.getFcMax());

            getInformationCiaBeat();
        }
    }

    @Override
    public void showWihoutNetwork() {
        Snackbar.make(clCiaBeatV2, R.string.msg_error_internet, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void invalidLogin() {
        Navigation.redirectLogin(this);
    }

    /**
     * The progress bar and the form are never visible together: showLoading swaps in the progress
     * bar, and hideLoading swaps the form back.
     */
    @Override
    public void showLoading() {
        registerProgress.setVisibility(View.VISIBLE);
        windowlRegisterForm.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        registerProgress.setVisibility(View.GONE);
        windowlRegisterForm.setVisibility(View.VISIBLE);
    }

    @Override
    public void showErrorMessage(String string) {

    }

    /**
     * Presenter lifecycle follows the activity, with resume and pause forwarded from onResume and
     * onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        this.presenter.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.presenter.pause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
