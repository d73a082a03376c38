/*
 * Shows the visitor flow of a gym unit: the access count of the last hour, an hourly list and a
 * horizontal daily strip. loadAccess picks a unit from CiaSessionManager, fills the header texts
 * and asks CiaFlowPresenter for data. The presenter reports back through the CiaFlowView callbacks
 * showLoading, hideLoading and showInfo. For a head unit with subsidiaries the header becomes a
 * picker that opens UnitBottomSheet, and a choice there triggers another loadAccess. Leaving by
 * back or by the close button flags the session to show a review.
 */
package br.com.allaza.ciaon.ui.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.OnBackPressedCallback;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.dto.Models.CiaFlowData;
import br.com.allaza.ciaon.presentation.presenters.CiaFlowPresenter;
import br.com.allaza.ciaon.presentation.views.CiaFlowView;
import br.com.allaza.ciaon.ui.adapter.CiaFlowAdapter;
import br.com.allaza.ciaon.ui.adapter.CiaFlowDayAdapter;
import br.com.allaza.core.data.model.GymLocality;
import br.com.allaza.core.data.store.CiaSessionManager;
import br.com.allaza.core.ui.UnitBottomSheet;

import butterknife.ButterKnife;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.JsonArray;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class CiaFlowActivity extends BaseActivity implements CiaFlowView {

    private String TAG = "CiaFlowActivity";

    private FirebaseAnalytics mFirebaseAnalytics;
    private CiaFlowPresenter presenter;

    /**
     * Filled by the generated binder in onCreate; they are null before ButterKnife.bind runs and
     * after unbind.
     */
    RecyclerView recyclerView;
    RecyclerView weekRecyclerView;
    TextView placeTxt;
    TextView cityTxt;
    TextView datetxt;
    View line;
    ImageView ivArrowDown;
    TextView lastUpdateTxt;
    TextView lastHourAccessTxt;
    ProgressDialog mProgressDialog;

    /**
     * Goes through the back dispatcher, so it runs the callback registered in onCreate and sets
     * the review flag before finishing.
     */
    void close() {
        onBackPressed();
    }

    void refresh() {
        loadAccess();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cia_flow);
        ButterKnife.bind(this);
        // This enabled callback replaces the default back handling: the review flag is set first,
        // then the activity finishes.
        getOnBackPressedDispatcher().addCallback(new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                CiaSessionManager.INSTANCE.setShowReview(true);
                finish();
            }
        });
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        presenter = new CiaFlowPresenter(this);

        // Hidden until the first hideLoading, so the update stamp only appears once a load has
        // ended.
        lastUpdateTxt.setVisibility(View.GONE);

        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setMessage("Carregando...");
        // Not cancelable, so the dialog stays until hideLoading dismisses it.
        mProgressDialog.setCancelable(false);
        mProgressDialog.setProgressStyle(android.R.style.Widget_ProgressBar_Small);
        mProgressDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        // First load; later loads come from the refresh button and from the unit picker.
        loadAccess();
    }

    void loadAccess() {
        // Without a unit there is nothing to query, so the screen closes.
        GymLocality unit = CiaSessionManager.INSTANCE.getUnit();
        if (unit == null) {
            finish();
            return;
        }
        // The date text must be set before each load starts, because hideLoading reveals
        // lastUpdateTxt with this stamp.
        setLocalInfo();
        // Only a head unit that lists at least one subsidiary gets the picker; a null or empty
        // subsidiary list falls to the single-unit branch.
        if (unit.isMatriz() && unit.getSubsidiaries() != null && !unit.getSubsidiaries().isEmpty()) {
            GymLocality preferred;
            // A previously picked unit wins; otherwise the session's own unit is shown and
            // queried.
            if (CiaSessionManager.INSTANCE.getPreferredUnit() != null) {
                preferred = CiaSessionManager.INSTANCE.getPreferredUnit();
            } else {
                preferred = CiaSessionManager.INSTANCE.getUnit();
            }
            ivArrowDown.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
            // All four header parts open the same picker, so a tap anywhere on the header works.
            placeTxt.setOnClickListener(v -> showChangeUnit());
            line.setOnClickListener(v -> showChangeUnit());
            cityTxt.setOnClickListener(v -> showChangeUnit());
            ivArrowDown.setOnClickListener(v -> showChangeUnit());
            placeTxt.setText(Objects.requireNonNull(preferred).getName());
            if (!TextUtils.isEmpty(preferred.getCity())) {
                cityTxt.setVisibility(View.VISIBLE);
                cityTxt.setText(preferred.getCity());
            }
            presenter.fetchAccess(preferred.getId());
        } else {
            placeTxt.setText(Objects.requireNonNull(unit).getName());
            ivArrowDown.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(unit.getCity())) {
                cityTxt.setVisibility(View.VISIBLE);
                cityTxt.setText(unit.getCity());
            }
            presenter.fetchAccess(unit.getId());
        }
    }

    private void showChangeUnit() {
        UnitBottomSheet sheet = new UnitBottomSheet();
        // After a choice the sheet closes and loadAccess reruns, so the header and data reflect
        // whatever unit the session now holds.
        sheet.setOnClick(() -> {
            sheet.dismiss();
            loadAccess();
            return null;
        });
        sheet.show(getSupportFragmentManager(), "UnitBottomSheet");
    }

    @Override
    protected void onStart() {
        super.onStart();
        FirebaseCrashlytics.getInstance().log("CiaFlowActivity - onStart.");
        mFirebaseAnalytics.setCurrentScreen(this, "CiaFlow", null);
        Log.i(TAG, "***** onStart *****");
        presenter.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }

    @Override
    public void invalidLogin() {

    }

    @Override
    public void showErrorMessage(String message) {

    }

    public void setLocalInfo() {
        try {
            // EEEE yields the full weekday name in the device language, followed by
            // day/month/year.
            SimpleDateFormat spf = new SimpleDateFormat("EEEE, dd/MM/yyyy", Locale.getDefault());
            String newDateString = spf.format(new Date());
            datetxt.setText(newDateString);

            SimpleDateFormat spf2 = new SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault());
            String newDateString2 = spf2.format(new Date());

            // Stamped with the time of this call, which is when a load starts, not when its data
            // arrives.
            lastUpdateTxt.setText("ÚLTIMA ATUALIZAÇÃO: " + newDateString2);
        } catch (Exception e) {

        }

    }

    @Override
    public void showLoading() {
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        mProgressDialog.dismiss();
        lastUpdateTxt.setVisibility(View.VISIBLE);
    }

    /**
     * Each JSON array becomes a CiaFlowData list plus its largest access count, and both go to
     * that array's adapter. A missing key or non-object entry throws; the catch below prints it,
     * and no adapter is set for the failing array or for the daily one after it.
     */
    @Override
    public void showInfo(int lastHourAccess, JsonArray hourly, JsonArray daily) {
        try{

        // Set before the arrays are read, so the count shows even if parsing them fails.
        lastHourAccessTxt.setText(String.valueOf(lastHourAccess));

        if (hourly != null && !hourly.isEmpty()) {
            List<CiaFlowData> list = new ArrayList<>();
            int max = 0;
            for (int i = 0; i < hourly.size(); i++) {
                String horario = hourly.get(i).getAsJsonObject().get("horario").getAsString();
                int acessos = hourly.get(i).getAsJsonObject().get("acessos").getAsInt();
                // Tracks the peak; for example counts 3, 7 and 5 give max 7.
                if (acessos > max)
                    max = acessos;
                CiaFlowData flowData = new CiaFlowData(horario, acessos);
                list.add(flowData);
            }
            // Reversed after reading, so the last entry of hourly appears at the top of the list.
            Collections.reverse(list);
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(mLayoutManager);
            CiaFlowAdapter adapter = new CiaFlowAdapter(list, max, this);
            recyclerView.setAdapter(adapter);
        }
        if (daily != null && !daily.isEmpty()) {
            List<CiaFlowData> list = new ArrayList<>();
            // Compared with each entry's data text; only an exact dd/MM match, ignoring case,
            // marks that entry as today.
            String datetoday = new SimpleDateFormat("dd/MM", Locale.getDefault()).format(new Date());
            int max = 0;
            for (int i = 0; i < daily.size(); i++) {
                String data = daily.get(i).getAsJsonObject().get("data").getAsString();
                String diasemana = daily.get(i).getAsJsonObject().get("diasemana").getAsString();
                String text = data.concat("\n").concat(diasemana);
                boolean currentDay = false;
                if (datetoday.equalsIgnoreCase(data)) {
                    String today = getString(R.string.today);
                    // For the matching entry the weekday from the payload is replaced by the today
                    // label, and the currentDay flag is stored on its CiaFlowData.
                    text = datetoday.concat("\n").concat(today);
                    currentDay = true;
                }
                int acessos = daily.get(i).getAsJsonObject().get("acessos").getAsInt();
                if (acessos > max) {
                    max = acessos;
                }

                CiaFlowData flowData = new CiaFlowData(text, acessos);
                flowData.setCurrentDay(currentDay);
                list.add(flowData);
            }
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            weekRecyclerView.setLayoutManager(mLayoutManager);
            CiaFlowDayAdapter adapter = new CiaFlowDayAdapter(list, max, this);
            weekRecyclerView.setAdapter(adapter);
        }
        } catch (Exception e) {
            // Failures are only printed; the lists keep whatever they showed before.
            e.printStackTrace();
        }
    }

    @Override
    public void showWihoutNetwork() {

    }
}
