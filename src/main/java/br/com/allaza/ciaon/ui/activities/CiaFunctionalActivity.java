/*
 * Lets the user plan a session of one modality by choosing from the intensity, time and calorie
 * spinners, shows an estimated calorie total and sends the plan. The modality id, title, list
 * position and calories per hour arrive as intent extras. Choosing a duration recomputes
 * totalCalories, which the save button later parses and sends through CiaFunctionalPresenter. When
 * the presenter reports success via ciaFunctionals, the activity returns result code
 * REQUESTPRESCRIBERSUCESS with the position to its caller and finishes.
 */
package br.com.allaza.ciaon.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.dto.CiaFunctional.CiaFunctionalV2;
import br.com.allaza.ciaon.presentation.presenters.CiaFunctionalPresenter;
import br.com.allaza.ciaon.presentation.views.CiaFunctionalView;
import br.com.allaza.ciaon.ui.adapters.PrescriberSpinnerAdapter;
import br.com.allaza.ciaon.util.Navigation;
import br.com.allaza.ciaon.util.SessionManager;
import br.com.allaza.ciaon.widgets.FontButton;
import br.com.allaza.ciaon.widgets.FontTextView;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CiaFunctionalActivity extends AppCompatActivity implements CiaFunctionalView, AdapterView.OnItemSelectedListener {

    /**
     * Longest duration offered by the time spinner, whose items run from 5 up to this value.
     */
    private final int MAX_TIME = 180;
    /**
     * Upper bound of the calorie spinner, whose items step by 10.
     */
    private final int MAX_CALORIES = 1000;
    private String modalityTitle;
    private String caloriesPerHour;
    /**
     * Estimated calories as decimal text, written by onItemSelected and parsed by sendPrescriber.
     */
    private String totalCalories;
    private int idModalidade;
    /**
     * Row of the caller's list this screen was opened for; it is echoed back in the result.
     */
    private int position;
    private EventBus bus = EventBus.getDefault();

    /**
     * Used as the result code, not as a request code, in ciaFunctionals.
     */
    public static final int REQUESTPRESCRIBERSUCESS = 10;

    // Tag da modadille, para buscar o id da modadilidade selecionada
    public static final String TAG_ID_MODALITY = "modality_id";
    // Tag da modadille
    public static final String MODALITY = "modality";
    // Tag para passar as calorias por hora
    public static final String CALORIESPERHOUR = "caloriesperhora";
    // Tag position
    public static final String POSITION = "position";

    // Tag para enviar paremetro de response do prescriber
    public static final String Message = "Message";

    FontTextView prescriber_title;
    Spinner spinnerIntensity;
    Spinner spinnerTime;
    FontTextView prescriber_calories;
    FontTextView prescriber_total_calories;
    Spinner spinnerCalories;
    FontButton btnCancel;
    FontButton btnSave;
    ProgressBar prescriberProgress;
    CoordinatorLayout clPrescriber;

    CiaFunctionalPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prescriber);
        ButterKnife.bind(this);

        presenter = new CiaFunctionalPresenter(this);

        Intent intent = getIntent();
        // Missing extras default to id 0 and position 0. caloriesPerHour may be null, and then
        // parsing it later fails. The adapters put the modality id as a Long.
        idModalidade = (int) intent.getLongExtra(TAG_ID_MODALITY, 0);
        position = intent.getIntExtra(POSITION, 0);
        modalityTitle = intent.getStringExtra(MODALITY);
        caloriesPerHour = intent.getStringExtra(CALORIESPERHOUR);

        prescriber_title.setText(modalityTitle);
        // caloriesPerHour is shown as received; it is also the rate onItemSelected multiplies by.
        prescriber_calories.setText("Calorias por hora: " + caloriesPerHour);
        setSpinnerIntensity();
        setSpinnerCalories();
        setSpinnerTime();
        // Only the time spinner gets a listener, because the estimate depends only on duration and
        // caloriesPerHour.
        spinnerTime.setOnItemSelectedListener(this);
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

    private void setSpinnerIntensity() {
        String[] array = getResources().getStringArray(R.array.intensity_array);

        List<String> intensityItems = Arrays.asList(array);
        PrescriberSpinnerAdapter intensityAdapter = new PrescriberSpinnerAdapter(this, android.R.layout.simple_spinner_dropdown_item, intensityItems);
        spinnerIntensity.setAdapter(intensityAdapter);
    }


    private void setSpinnerTime() {
        ArrayList<String> timeList = new ArrayList<>();
        // The first item is a placeholder; sendPrescriber and onItemSelected treat it as 45
        // minutes.
        timeList.add(getString(R.string.spinner_first_item_time));

        // Items run from 5 to MAX_TIME in steps of 1, so the list holds 176 durations after the
        // placeholder.
        for (int i = 5; i <= MAX_TIME; i++) {
            String itemSpinnerText = "Tempo: " + i + getString(R.string.item_time_prescriber);
            timeList.add(itemSpinnerText);
        }

        PrescriberSpinnerAdapter prescriberAdapter = new PrescriberSpinnerAdapter(this, android.R.layout.simple_spinner_dropdown_item, timeList);
        spinnerTime.setAdapter(prescriberAdapter);
    }

    private void setSpinnerCalories() {
        ArrayList<String> caloriesList = new ArrayList<>();
        caloriesList.add(getString(R.string.spinner_first_item_calories));

        // Gives 100 items, 10 to 1000, after the placeholder.
        for (int i = 10; i <= MAX_CALORIES; i = i + 10) {
            String itemSpinnerText = i + getString(R.string.item_calories_prescriber);
            caloriesList.add(itemSpinnerText);
        }

        PrescriberSpinnerAdapter burnAdapter = new PrescriberSpinnerAdapter(this, android.R.layout.simple_spinner_dropdown_item, caloriesList);
        spinnerCalories.setAdapter(burnAdapter);
    }

    public void onClick(View view) {
        // Both buttons share this handler through the binder; other ids do nothing.
        switch (view.getId()) {
            case R.id.btn_cancel: {
                finish();
                break;
            }
            case R.id.btn_save: {
                sendPrescriber();
                break;
            }
        }
    }

    private void sendPrescriber() {
        // User and unit codes are stored as strings; a missing entry falls back to "0" and parses
        // to 0.
        int idUser = Integer.parseInt(SessionManager.getFromPrefs(this, "COD_USER", "0"));
        int cod_unit = Integer.parseInt(SessionManager.getFromPrefs(this, "COD_UNIT", "0"));
        String sTime = "";
        String sIntensity = "";

        //Tempo padrão quando o primeiro item do spinner está selecionado
        if (spinnerTime.getSelectedItem().toString().equals(getString(R.string.spinner_first_item_time))) {
            sTime = "Tempo: " + "45 min";
        } else {
            sTime = spinnerTime.getSelectedItem().toString();
        }

        //Sem intensidade escolhida, usa o terceiro item da lista
        List<String> intensityItems = Arrays.asList(getResources().getStringArray(R.array.intensity_array));
        if (spinnerIntensity.getSelectedItem().toString().equals(intensityItems.get(0))) {
            sIntensity = intensityItems.get(2);
        } else {
            sIntensity = spinnerIntensity.getSelectedItem().toString();
        }

        // Only the first character of the intensity label is passed to the presenter.
        sIntensity = sIntensity.substring(0, 1);
        int end = sTime.indexOf(getString(R.string.item_time_prescriber));
        // Index 7 skips the 7-character "Tempo: " prefix, so "Tempo: 30" followed by the suffix
        // parses to 30.
        int newTime = Integer.parseInt(sTime.substring(7, end));
        // Relies on onItemSelected having computed totalCalories for the current duration.
        int newTotalCalories = Integer.parseInt(totalCalories);

        presenter.sendPrescribeV2(cod_unit, idUser, idModalidade, newTime, sIntensity, newTotalCalories);
    }

    @Override
    public void showErrorMessage(String message) {
        // Null or empty messages fall back to the generic error text.
        if (TextUtils.isEmpty(message)) {
            Snackbar.make(clPrescriber, getString(R.string.msg_error_generic), Snackbar.LENGTH_LONG).show();
        } else {
            Snackbar.make(clPrescriber, message, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void showWihoutNetwork() {
        Snackbar.make(clPrescriber, R.string.msg_error_internet, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void invalidLogin() {
        Navigation.redirectLogin(this);
    }

    @Override
    public void showLoading() {
        prescriberProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        prescriberProgress.setVisibility(View.GONE);
    }

    @Override
    public void ciaFunctionals(CiaFunctionalV2 ciaFunctionals) {
        // Result payload: a fixed success message plus the list position received at start.
        Intent intent = new Intent();
        intent.putExtra(Message, "success");
        intent.putExtra(POSITION, position);
        // REQUESTPRESCRIBERSUCESS (10) goes out as the result code, so the caller must compare its
        // resultCode against it.
        setResult(REQUESTPRESCRIBERSUCESS, intent);
        finish();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String sTime = "";

        // The placeholder maps to 45 minutes, matching the default used when saving.
        if (parent.getItemAtPosition(position).toString().equals(getString(R.string.spinner_first_item_time))) {
            sTime = "Tempo: " + "45 min";
        } else {
            sTime = parent.getItemAtPosition(position).toString();
        }
        // Same index-7 slicing as sendPrescriber, read as a float so the hour fraction below keeps
        // its decimals.
        float totalTimeFloat = Float.parseFloat(sTime.substring(7, sTime.indexOf(getString(R.string.item_time_prescriber))));
        float hour = totalTimeFloat / 60.0F;
        // Minutes become hours and are multiplied by the hourly rate, then truncated: 30 min at
        // "600" gives 0.5 × 600 = 300, and 5 min at "100" gives 8.33, stored as 8.
        int totalCaloriesint = (int) (hour * Float.parseFloat(caloriesPerHour));
        totalCalories = String.valueOf(totalCaloriesint);
        prescriber_total_calories.setText("Calorias por hora: " + totalCalories);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
