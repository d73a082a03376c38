/*
 * Shows a person's assessment results for the current unit and lets them pick another assessment
 * to view. onCreate binds the views, creates the presenter and calls loadCiaResults, which reads
 * the unit and person ids from the session manager and asks the presenter for results. The
 * presenter answers through the CiaResultsView callbacks. showSuccess keeps the list, gets the
 * picker labels from the presenter and renders each entry that carries HTML. When a label is
 * picked in the dialog, its entry is found by getDatainc and fetched again with the stored ids.
 */
package br.com.allaza.ciaon.ui.activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.dto.CiaResults.CiaResults;
import br.com.allaza.ciaon.presentation.presenters.CiaResultsPresenter;
import br.com.allaza.ciaon.presentation.views.CiaResultsView;
import br.com.allaza.ciaon.util.Navigation;
import br.com.allaza.core.data.model.GymLocality;
import br.com.allaza.core.data.store.CiaSessionManager;
import br.com.allaza.core.data.store.Session;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import java.nio.charset.StandardCharsets;
import java.util.List;

public class CiaResultsActivity extends BaseActivity implements CiaResultsView {

    LinearLayout frameButtonBack;
    CoordinatorLayout clCiaResults;
    ProgressBar registerProgress;
    LinearLayout windowlCiaResultsForm;

    TextView type_ciaResults;
    TextView dateTime_ciaResults;

    Button button_ciaResults;

    WebView webView_ciaResults;

    CiaResultsPresenter presenter;

    /**
     * Stays null until showSuccess gets a non-null list; the dialog's click handler walks this
     * list.
     */
    List<CiaResults> allEvaluations;

    /**
     * The session's unit and person, set by loadCiaResults and read again when a dialog item is
     * picked.
     */
    int codunid, codpess;

    /**
     * Labels for the picker dialog, built by presenter.evaluationList. A click only leads to a
     * fetch when the chosen label equals an entry's getDatainc exactly.
     */
    String[] result;

    Context context = this;
    private String TAG = "CiaResultsEvaluations";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cia_results);
        // Binding must come first, because frameButtonBack is used on the next lines.
        ButterKnife.bind(this);

        // The presenter has to exist before loadCiaResults runs, since that method calls it.
        presenter = new CiaResultsPresenter(this);
        frameButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        loadCiaResults();
    }

    private void loadCiaResults() {
        Session session = CiaSessionManager.INSTANCE.getSession();
        GymLocality unit = CiaSessionManager.INSTANCE.getUnit();
        // If either the session or the unit is missing, nothing is fetched and codunid and codpess
        // keep their default of zero.
        if(session != null && unit != null) {
            codunid = unit.getId();
            codpess = session.getPeople().getId();
            presenter.fetchCiaResults(codunid, codpess);
        }
    }

    /**
     * Opens the picker with the labels from the last showSuccess; before that, result is still
     * null.
     */
    public void onSelectedEvalution(View v) {
        showDialog(result);
    }

    private void showDialog(final String[] itens) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(itens, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Every entry whose date string matches is fetched, so two entries with the same
                // getDatainc lead to two requests.
                for (CiaResults rowCiaResults : allEvaluations) {
                    if (rowCiaResults.getDatainc().equals(itens[which])) {

                        // The id comes back as a string; a value that is not numeric throws
                        // NumberFormatException, and nothing here catches it.
                        int evaluationId = Integer.parseInt(rowCiaResults.getId());
                        Log.i(TAG, "___evaluationId = value: " + evaluationId);
                        presenter.fetchEvaluationSelectedCiaResults(codunid, codpess, evaluationId);
                    }
                }
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    private void reloadEvaluation(CiaResults object) {
        type_ciaResults.setText(object.getTipo());

        // The shown time keeps the first 8 and the last 5 characters of datainc. For a
        // 19-character value this gives characters 0 to 7, then " - ", then characters 14 to 18. A
        // value shorter than 8 characters throws StringIndexOutOfBoundsException.
        String datainc = object.getDatainc();
        dateTime_ciaResults.setText(String.format("%s - %s",
                datainc.substring(0, 8),
                datainc.substring(datainc.length() - 5)));

        // The report HTML arrives Base64-encoded
        byte[] data = Base64.decode(object.getHtml(), Base64.DEFAULT);
        // ISO-8859-1 maps each decoded byte to exactly one char, so no byte sequence is rejected
        // or replaced during decoding.
        String text = new String(data, StandardCharsets.ISO_8859_1);
        webView_ciaResults.loadDataWithBaseURL(null, text, "text/html", "UTF-8", null);
    }

    @Override
    public void showSuccess(List<CiaResults> evaluations) {
        // A null list is ignored, and the previous list and labels stay in place.
        if (evaluations != null) {
            this.allEvaluations = evaluations;
            result = presenter.evaluationList(allEvaluations);
            for (CiaResults rowCiaResults : allEvaluations) {
                // Entries without HTML are skipped. Each entry with HTML is rendered in turn, so
                // the last such entry in the list is the one left on screen.
                if(rowCiaResults.getHtml() != null)
                try {
                    reloadEvaluation(rowCiaResults);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }



        }
    }

    @Override
    public void showError(String message) {
        // Null and empty messages both fall back to the generic error text.
        if (TextUtils.isEmpty(message))
            Snackbar.make(clCiaResults, getString(R.string.msg_error_generic), Snackbar.LENGTH_LONG).show();
        else
            Snackbar.make(clCiaResults, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showSucess(String message) {

    }

    @Override
    public void showErrorMessage(String message) {

    }

    @Override
    public void showWihoutNetwork() {
        Snackbar.make(clCiaResults, R.string.msg_error_internet, Snackbar.LENGTH_LONG).show();
    }


    @Override
    public void invalidLogin() {
        Navigation.redirectLogin(this);
    }

    /**
     * The spinner and the form swap visibility, so the form is hidden while a request runs;
     * hideLoading swaps them back.
     */
    @Override
    public void showLoading() {
        registerProgress.setVisibility(View.VISIBLE);
        windowlCiaResultsForm.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        registerProgress.setVisibility(View.GONE);
        windowlCiaResultsForm.setVisibility(View.VISIBLE);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter is resumed and paused together with the activity.
        presenter.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.pause();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
