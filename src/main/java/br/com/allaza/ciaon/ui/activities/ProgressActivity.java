/*
 * Shows the user's weight history as a line chart and lets the user change the current weight or
 * open the weight-loss program. On resume, the unit and user codes are read from preferences and
 * the progress presenter is asked for the history. showSucess then draws the history and puts the
 * latest value in the weight field. The update button sends the field's value to the profile
 * presenter; showSuccess then writes that value into the stored login JSON and requests the
 * history again. The weight-loss button opens that screen only when the stored login has a weight
 * and a height that are not zero; otherwise it offers a profile dialog.
 */
package br.com.allaza.ciaon.ui.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import br.com.allaza.account.ui.ProfileActivity;
import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.dto.Weight.Weight;
import br.com.allaza.ciaon.dto.login.ConfiguracoesAppRowLogin;
import br.com.allaza.ciaon.dto.login.DataPackLogin;
import br.com.allaza.ciaon.dto.login.Login;
import br.com.allaza.ciaon.presentation.presenters.CiaBeatPresenter;
import br.com.allaza.ciaon.presentation.presenters.PerfilPresenter;
import br.com.allaza.ciaon.presentation.presenters.ProgressPresenter;
import br.com.allaza.ciaon.presentation.views.PerfilView;
import br.com.allaza.ciaon.presentation.views.ProgressView;
import br.com.allaza.ciaon.util.Navigation;
import br.com.allaza.ciaon.util.SessionManager;
import br.com.allaza.ciaon.widgets.FontButton;
import br.com.allaza.ciaon.widgets.FontEditText;

import butterknife.ButterKnife;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProgressActivity extends BaseActivity implements ProgressView, PerfilView {

    protected Typeface mTf;
    Toolbar toolbar;
    ProgressPresenter presenter;
    PerfilPresenter perfilPresenter;
    LineChart ProgreeChart;

    CiaBeatPresenter ciaBeatPresenter;

    ProgressBar progressBar;

    LinearLayout progressRelative;
    ImageView loseWeight;
    CoordinatorLayout ClProgress;
    FontEditText weight;
    FontButton updateweight;
    /**
     * Latest weight from the chart data, as Float text such as "72.5". getData sets it and
     * showSucess copies it into the weight field.
     */
    String peso;

    /**
     * Unit and user codes passed to every presenter request. They stay 0 until onResume reads them
     * from preferences.
     */
    int codunit = 0;
    int codPeople = 0;
    /**
     * Filled by setLoginInformation from the stored JSON on each click, and null before the first
     * click.
     */
    Login login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_progress);
        // Must come after setContentView, because binding looks the views up in the inflated
        // layout. Every view field is null before this call.
        ButterKnife.bind(this);

        setupToolbar();
        presenter = new ProgressPresenter(this);
        perfilPresenter = new PerfilPresenter(this);
    }

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.title_activity_progress));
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


    @Override
    public void showErrorMessage(String errorMessage) {

    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either one falls back to the generic
     * error text.
     */
    @Override
    public void showError(String errorMessage) {
        if (TextUtils.isEmpty(errorMessage)) {
            Snackbar.make(ClProgress, getString(R.string.msg_error_generic), Snackbar.LENGTH_LONG).show();
        } else {
            Snackbar.make(ClProgress, errorMessage, Snackbar.LENGTH_LONG).show();
        }
    }

    @Override
    public void showSuccess() {
        Snackbar.make(ClProgress, getString(R.string.msg_edit_sucess), Snackbar.LENGTH_LONG).show();


        // Keeps the session JSON in step with the weight just saved. If no JSON is stored, nothing
        // is written and only the history is requested again.
        String json = SessionManager.getFromPrefs(ProgressActivity.this, "JSON_USER", "");

        if (!TextUtils.isEmpty(json)) {
            showLoading();
            Gson gson = new Gson();
            Login login = gson.fromJson(json, Login.class);


            DataPackLogin dataPackLogin = login.getResponse().getMessage().getDataPackLogin();


            // An empty field is stored as "0", the same value the update button sends for an empty
            // field.
            if (TextUtils.isEmpty(weight.getText().toString()))
                weight.setText("0");


            dataPackLogin.setPeso(weight.getText().toString());



            login.getResponse().getMessage().setDatapacklogin(dataPackLogin);



            SessionManager.saveToPrefs(this, "JSON_USER", gson.toJson(login));

        }
        // Runs whether or not the JSON existed, so the chart is always requested again after a
        // successful save.
        presenter.progressUser(codunit, codPeople);

    }

    @Override
    public void showSuccess(ConfiguracoesAppRowLogin configuracoesAppRowLogin) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.resume();
        // The codes are read again on every resume, before the request that needs them. A missing
        // key gives 0, while a stored value that is not a whole number makes Integer.parseInt
        // throw NumberFormatException.
        codunit = Integer.parseInt(SessionManager.getFromPrefs(this, "COD_UNIT", "0"));
        codPeople = Integer.parseInt(SessionManager.getFromPrefs(this, "COD_USER", "0"));
        presenter.progressUser(codunit, codPeople);
        perfilPresenter.resume();

    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
        perfilPresenter.pause();
    }

    @Override
    public void showSucess(List<Weight> weightList) {

        // setupChart must run first because it builds the data through getData, which also sets
        // peso; only then does the field get the newest weight. With an empty list, peso keeps its
        // earlier value.
        setupChart(weightList);
        ProgreeChart.animateY(1400, Easing.EasingOption.EaseInOutQuart);
        weight.setText(peso);

    }

    protected void styleData(ChartData data) {
        data.setValueTypeface(mTf);
        data.setValueTextSize(8f);
        data.setValueTextColor(Color.BLACK);
        data.setValueFormatter(new PercentFormatter());
    }

    private void setupChart(List<Weight> weightList) {

        // The typeface is created before getData runs, because getData applies mTf to the value
        // labels.
        mTf = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Regular.ttf");


        LineData lineData = getData(weightList);

        ProgreeChart.setDescription("");
        ProgreeChart.setNoDataTextDescription("You need to provide data for the chart.");
        ProgreeChart.setData(lineData);
        // enable touch gestures
        ProgreeChart.setTouchEnabled(true);

        ProgreeChart.disableScroll();


        XAxis xAxis = ProgreeChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);


        ProgreeChart.getAxis(YAxis.AxisDependency.RIGHT).setEnabled(false);

        ProgreeChart.setDescription("");
        ProgreeChart.setDrawGridBackground(false);
        ProgreeChart.getAxisLeft().setDrawGridLines(false);
        ProgreeChart.getXAxis().setDrawGridLines(false);
        ProgreeChart.getLegend().setEnabled(false);
        ProgreeChart.animateX(2500);

    }

    private LineData getData(List<Weight> weightList) {

        // Sorts the caller's list in place by Weight's own ordering, so the x positions and the
        // final peso follow that order.
        Collections.sort(weightList);
        ArrayList<String> xVals = new ArrayList<String>();

        int cont = 0;
        ArrayList<Entry> yVals1 = new ArrayList<Entry>();
        for (Weight w : weightList) {
            xVals.add(w.getDate());
            // A decimal comma is turned into a dot before parsing, so "72,5" becomes 72.5f. Text
            // that is still not a number makes parseFloat throw NumberFormatException.
            Float result = Float.parseFloat("" + w.getWeight().replace(",", "."));
            // cont is the x index that matches the label added to xVals at the same position. For
            // example, the first weight sits at x 0 under the first date, and the second at x 1.
            yVals1.add(new Entry(result, cont));


            // the last (most recent) weight ends up in peso
            peso = result.toString();


            cont++;

        }


        LineDataSet set1 = new LineDataSet(yVals1, "Pesagens");

        // These fill settings take effect only because setDrawFilled(true) is set further down.
        set1.setFillAlpha(110);

        set1.setFillDrawable(getResources().getDrawable(R.drawable.fade_red));

        set1.setLineWidth(1.75f);
        set1.setCircleRadius(5f);
        set1.setColor(Color.BLACK);
        set1.setCircleColorHole(Color.BLACK);
        set1.setHighLightColor(Color.BLACK);
        set1.setDrawFilled(true);
        set1.setDrawValues(true);

        ArrayList<ILineDataSet> dataSets = new ArrayList<ILineDataSet>();
        dataSets.add(set1); // add the datasets

        // create a data object with the datasets
        LineData data = new LineData(xVals, dataSets);
        data.setValueTypeface(mTf);
        data.setValueTextColor(Color.BLACK);
        data.setValueTextSize(10f);

        return data;
    }

    @Override
    public void showLoading() {


        // Shows the spinner and hides the content. hideLoading reverses both, so only one of the
        // two is visible at a time.
        progressBar.setVisibility(View.VISIBLE);

        progressRelative.setVisibility(View.GONE);


    }

    @Override
    public void hideLoading() {

        progressBar.setVisibility(View.GONE);

        progressRelative.setVisibility(View.VISIBLE);

    }

    @Override
    public void showWihoutNetwork() {

        Snackbar.make(ClProgress, R.string.msg_error_internet, Snackbar.LENGTH_LONG).show();

    }

    @Override
    public void invalidLogin() {
        Navigation.redirectLogin(this);
    }

    /**
     * Shared handler for both bound buttons, which the binder routes here. It branches on the view
     * id.
     */
    public void onClick(View v) {


        // This reloads login from preferences on every click. If the JSON is missing, the screen
        // finishes and the click goes no further.
        setLoginInformation();
        // setLoginInformation calls finish when no JSON is stored, and login would then be unset
        // or from an earlier click, so the tap stops here.
        if (isFinishing()) return;
        Log.v("PPP", "JSON: " + login.toString());
        Log.v("PPP", "datapack: " + login.getDataPack().toString());
        Log.v("PPP", "h: " + login.getDataPack().getAltura());
        Log.v("PPP", "w: " + login.getDataPack().getPeso());


        switch (v.getId()) {
            case R.id.loseWeight:


                // The program needs both weight and height. If either is empty or "0", the profile
                // dialog is shown instead of the screen opening.
                if (TextUtils.isEmpty(login.getDataPack().getPeso()) || TextUtils.isEmpty(login.getDataPack().getAltura())
                        || login.getDataPack().getPeso().equals("0") || login.getDataPack().getAltura().equals("0")) {

                    createDialogEmptyWeightOrHeight();
                    return;
                }


                startActivity(new Intent(this, LoseWeightActivity.class));
                break;
            case R.id.updateweight:
                // An empty field is sent as "0". Any other text is sent as typed, with no number
                // check here.
                String weights = "0";
                if (!TextUtils.isEmpty(weight.getText().toString())) {
                    weights = weight.getText().toString();
                }
                // Hides the keyboard that the weight field opened before the request is sent.
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(weight.getWindowToken(), 0);
                // Uses the codes read in onResume. The outcome comes back through this activity's
                // view callbacks.
                perfilPresenter.changeWeight(weights, codunit, codPeople);
                break;
        }

    }

    /**
     * Reads the login from the session JSON into the login field. With no JSON, it shows the
     * generic error and finishes the activity, leaving login as it was.
     */
    private void setLoginInformation() {

        Gson gson = new Gson();

        String json = SessionManager.getFromPrefs(ProgressActivity.this, "JSON_USER", "");

        if (!TextUtils.isEmpty(json)) {
            login = gson.fromJson(json, Login.class);
        } else {
            Snackbar.make(ClProgress, getString(R.string.msg_error_generic), Snackbar.LENGTH_LONG).show();
            finish();
        }


    }

    private void createDialogEmptyWeightOrHeight() {


        // Choosing Sim opens the profile screen so that weight and height can be entered. Cancelar
        // only closes the dialog.
        AlertDialog.Builder dialog = new AlertDialog.Builder(ProgressActivity.this, R.style.MyAlertDialogStyle);
        dialog.setTitle("Programa Perda de Peso");
        dialog.setMessage("Parar Acessar o programa de perda de peso é necessário ter cadastrado peso e altura.Deseja cadastrar agora?");
        dialog.setPositiveButton("Sim", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                startActivity(new Intent(ProgressActivity.this, ProfileActivity.class));
            }
        });
        dialog.setNegativeButton("Cancelar", null);

        dialog.show();


    }

}
