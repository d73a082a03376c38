/*
 * Screen where a logged-in user invites someone by name, email, phone and a help message. onCreate
 * inflates the layout, binds the views, creates an InvitePresenter and registers per-field
 * validation rules. A tap on the invite button validates the form. If it passes, it builds an
 * InviteModel with the unit and user codes from preferences and passes it to the presenter. The
 * presenter then calls back through the InviteView methods here to toggle loading, report success
 * or error, signal a missing network or send the user back to login, while presenter.resume and
 * pause follow the activity's own lifecycle.
 */
package br.com.allaza.ciaon.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.dto.MessageError;
import br.com.allaza.ciaon.dto.Models.InviteModel;
import br.com.allaza.ciaon.presentation.presenters.InvitePresenter;
import br.com.allaza.ciaon.presentation.views.InviteView;
import br.com.allaza.ciaon.util.EditTextValidation;
import br.com.allaza.ciaon.util.Navigation;
import br.com.allaza.ciaon.util.SessionManager;
import br.com.allaza.ciaon.widgets.AppMask;
import br.com.allaza.ciaon.widgets.FontButton;
import br.com.allaza.ciaon.widgets.FontEditText;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

public class InviteLoginActivity extends BaseActivity implements InviteView {

        /**
         * These view fields are package-visible so the binder can fill them in ButterKnife.bind.
         * They are null before that call and after unbind.
         */
        Toolbar toolbar;
        ProgressBar inviteProgress;
        FontEditText nome;
        FontEditText email;
        FontEditText telefone;
        FontButton invite_button;
        LinearLayout inviteForm;
        ScrollView scrollInviteForm;
        CoordinatorLayout Container;
        FontEditText edtHelpMessage;

        InvitePresenter presenter;

        /**
         * Maps each input field to the rule name handed to EditTextValidation. The keys are the
         * bound views, so this map is only meaningful after binding.
         */
        HashMap<EditText, String> fieldsHash = new HashMap<EditText, String>();

        /**
         * onPostResume runs after onResume, and onCreate always precedes it, so the presenter
         * exists when it resumes.
         */
        @Override
        protected void onPostResume() {
            super.onPostResume();
            presenter.resume();
        }

        @Override
        protected void onPause() {
            super.onPause();
            presenter.pause();
        }

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_invite_login);

            // This must follow setContentView so the ids resolve, and precede setupFieldsHash and
            // setupToolbar, which read the bound fields. If setupFieldsHash ran first, all four
            // keys would be null and the HashMap would keep a single null entry holding "email".
            ButterKnife.bind(this);

            presenter = new InvitePresenter(this);

            setupFieldsHash();
            setupToolbar();
        }

        private void setupFieldsHash() {
            fieldsHash.put(nome, "empty");
            fieldsHash.put(edtHelpMessage, "empty");
            fieldsHash.put(telefone, "number_REQUIRED");
            fieldsHash.put(email, "email");
        }

        private void setupToolbar() {

            setSupportActionBar(toolbar);
            // getSupportActionBar returns the toolbar-backed bar installed on the line above, so
            // these calls depend on that order.
            getSupportActionBar().setTitle(getString(R.string.action_invite));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            toolbar.setTitleTextColor(getResources().getColor(R.color.white));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }

        /**
         * The binder's click listener on the invite button calls this; clicks from any other id
         * are ignored.
         */
        public void onClick(View v) {
            if (v.getId() == R.id.invite_button)
                invite();
        }

        private void invite() {
            if (checkValidation()) {
                InviteModel invite = new InviteModel();
                invite.setEmail(email.getText().toString());
                invite.setNome(nome.getText().toString());
                invite.setMsg(edtHelpMessage.getText().toString());
                // The phone is stored without its display mask, through AppMask.unmask.
                invite.setTelefone(AppMask.unmask(telefone.getText().toString()));

                // Missing preferences fall back to "0", giving codes of 0. A stored value that is
                // not a decimal long makes parseLong throw NumberFormatException before anything
                // is sent.
                String unit = SessionManager.getFromPrefs(this, "COD_UNIT", "0");
                String user = SessionManager.getFromPrefs(this, "COD_USER", "0");
                Long codUnit = Long.parseLong(unit);
                Long codUser = Long.parseLong(user);

                invite.setCodPessoa(codUser);
                invite.setCodUnit(codUnit);

                presenter.sendInvite(invite);
            } else {
                Toast.makeText(this, getString(R.string.error_invalid_form), Toast.LENGTH_LONG).show();
            }
        }

        /**
         * A fresh validator is built over fieldsHash on each call, so every tap checks the current
         * field contents.
         */
        public boolean checkValidation() {
            EditTextValidation etv = new EditTextValidation(fieldsHash, this);
            return etv.validateFieldsByHash();
        }

        @Override
        public void InviteSuccess(MessageError body) {
            // Inputs are cleared only on success, so an error leaves the form filled in for
            // another try.
            cleanInputs();
            showMessage(body);
        }

        private void showMessage(MessageError body) {
            // A null or empty server message falls back to the generic error string. Both body and
            // its response must be non-null here.
            String message = body.getResponse().getMessage();
            if (TextUtils.isEmpty(message))
                Toast.makeText(this, getString(R.string.msg_error_generic), Toast.LENGTH_SHORT).show();
            else
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }

        private void cleanInputs() {
            email.setText("");
            telefone.setText("");
            nome.setText("");
            edtHelpMessage.setText("");
        }

        @Override
        public void InviteError(MessageError body) {
            showMessage(body);
        }

        @Override
        public void showErrorMessage(String message) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }

        @Override
        public void showWihoutNetwork() {
            // Container is the coordinator layout bound to newpassword_container and serves as the
            // Snackbar's anchor.
            Snackbar.make(Container, R.string.msg_error_internet, Snackbar.LENGTH_LONG).show();
        }


        @Override
        public void invalidLogin() {
            Navigation.redirectLogin(this);
        }

        @Override
        public void showLoading() {
            // showLoading and hideLoading swap the progress bar and the form. While the form is
            // GONE, its button cannot be tapped again.
            inviteProgress.setVisibility(View.VISIBLE);
            inviteForm.setVisibility(View.GONE);
        }

        @Override
        public void hideLoading() {
            inviteProgress.setVisibility(View.GONE);
            inviteForm.setVisibility(View.VISIBLE);
        }
}
