/*
 * A help screen with a message field and a send button, backed by a HelpPresenter that reports
 * back through the HelpView callbacks. The binder wires the send button to onClick, which opens
 * LoginActivity and finishes this screen. Errors appear in a Snackbar on the coordinator layout.
 * showLoading and hideLoading toggle only the progress bar.
 */
package br.com.allaza.ciaon.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.presentation.presenters.HelpPresenter;
import br.com.allaza.ciaon.presentation.views.HelpView;
import br.com.allaza.ciaon.ui.authentication.LoginActivity;
import br.com.allaza.ciaon.util.Navigation;
import br.com.allaza.ciaon.widgets.FontButton;
import br.com.allaza.ciaon.widgets.FontEditText;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

public class HelpActivity extends AppCompatActivity implements HelpView {

    HelpPresenter presenter;

    ProgressBar progressHelp;

    FontEditText edtHelpMessage;

    FontButton sendHelpButton;

    LinearLayout contentHelp;

    CoordinatorLayout clHelp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
        ButterKnife.bind(this);
        // The presenter receives this activity as its view, for its callbacks.
        presenter = new HelpPresenter(this);
    }





    /**
     * Called through the binder's debounced listener on the send button.
     */
    public void onClick(View view) {
        Intent i = new Intent(this, LoginActivity.class);
        startActivity(i);
        // Finishing the activity removes the help screen, so pressing Back in LoginActivity does
        // not return here.
        finish();
    }

    @Override
    public void showErrorMessage(String message) {
        // Null and empty messages both show the generic error text.
        if (TextUtils.isEmpty(message))
            Snackbar.make(clHelp, getString(R.string.msg_error_generic), Snackbar.LENGTH_LONG).show();
        else
            Snackbar.make(clHelp, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showWihoutNetwork() {

    }

    @Override
    public void invalidLogin() {
        Navigation.redirectLogin(this);
    }

    @Override
    public void showLoading() {
        // Only the progress bar changes; contentHelp stays visible and usable while loading.
        progressHelp.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        progressHelp.setVisibility(View.GONE);
    }


}
