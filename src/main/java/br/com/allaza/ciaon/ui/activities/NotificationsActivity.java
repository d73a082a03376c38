/*
 * Screen that loads and lists the current user's notifications for their unit. onCreate binds the
 * views, sets up the toolbar, reads the unit and user codes from preferences and asks a
 * NotificationsPresenter to fetch. The presenter answers through the NotificationsView callbacks
 * here. On a non-empty result, showSucess builds the list, and setupRecyclerView then reports
 * receipt through presenter.sendReceive with the same codes. Empty results swap in an empty-state
 * view, and errors appear as Snackbars on clNotifications.
 */
package br.com.allaza.ciaon.ui.activities;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.dto.Notifications.DataPackNotifications;
import br.com.allaza.ciaon.presentation.presenters.NotificationsPresenter;
import br.com.allaza.ciaon.presentation.views.NotificationsView;
import br.com.allaza.ciaon.ui.adapters.NotificationsAdapter;
import br.com.allaza.ciaon.util.Navigation;
import br.com.allaza.ciaon.util.RecyclerViewItemClickCompat;
import br.com.allaza.ciaon.util.SessionManager;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import java.util.List;

public class NotificationsActivity extends AppCompatActivity implements RecyclerViewItemClickCompat.OnItemClickListener, NotificationsView {

    NotificationsPresenter presenter;

    ProgressBar notificationsProgress;
    RecyclerView notificationsRecyclerView;
    FrameLayout notificationsContainer;
    CoordinatorLayout clNotifications;
    FrameLayout emptyNotifications;


    /**
     * The binder does not bind this field; onCreate finds it by id after setContentView.
     */
    Toolbar toolbar;
    NotificationsAdapter adapter;
    /**
     * Set once in onCreate and reused by setupRecyclerView for sendReceive, so fetch and receipt
     * carry the same codes.
     */
    Long codUnit;
    Long codPerson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications_v2);
        ButterKnife.bind(this);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        presenter = new NotificationsPresenter(this);

        // Missing preferences fall back to "0", and a stored value that is not a decimal long
        // makes parseLong throw. The local codUnit shadows the field, hence this.codUnit below.
        String codUnit = SessionManager.getFromPrefs(this, "COD_UNIT", "0");
        String userCod = SessionManager.getFromPrefs(this, "COD_USER", "0");
        this.codUnit = Long.parseLong(codUnit);
        codPerson = Long.parseLong(userCod);
        // The fetch starts here, before onResume has called presenter.resume.
        this.presenter.fetchNotifications(this.codUnit, codPerson);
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


    /**
     * Registered as the list's item click listener, but does nothing with the click.
     */
    @Override
    public void onItemClicked(RecyclerView parent, int position, View view) {
    }

    /**
     * Each call builds a new layout manager and adapter over notifs and then calls sendReceive, so
     * this runs once per non-empty showSucess.
     */
    private void setupRecyclerView(List<DataPackNotifications> notifs) {
        LinearLayoutManager manager = new LinearLayoutManager(NotificationsActivity.this);
        notificationsRecyclerView.setLayoutManager(manager);
        adapter = new NotificationsAdapter(notifs, NotificationsActivity.this);
        notificationsRecyclerView.setAdapter(adapter);
        RecyclerViewItemClickCompat.addTo(notificationsRecyclerView)
                .setOnItemClickListener(this);
        presenter.sendReceive(this.codUnit, this.codPerson);
    }

    @Override
    public void showSucess(List<DataPackNotifications> body) {

        // a single item with id 0 stands for an empty list
        if(body.size() == 1 && body.get(0).getId() == 0L){
            emptyNotifications.setVisibility(View.VISIBLE);
            notificationsContainer.setVisibility(View.GONE);
        }
        else if (body.size() > 0) {
            emptyNotifications.setVisibility(View.GONE);
            notificationsContainer.setVisibility(View.VISIBLE);
            setupRecyclerView(body);
        } else {
            emptyNotifications.setVisibility(View.VISIBLE);
            notificationsContainer.setVisibility(View.GONE);
        }


    }

    @Override
    public void showError(String body) {
        // showError and showErrorMessage behave alike: null or empty text falls back to the
        // generic error string.
        if (TextUtils.isEmpty(body))
            Snackbar.make(clNotifications, getString(R.string.msg_error_generic), Snackbar.LENGTH_LONG).show();
        else
            Snackbar.make(clNotifications, body, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showErrorMessage(String message) {
        if (TextUtils.isEmpty(message))
            Snackbar.make(clNotifications, getString(R.string.msg_error_generic), Snackbar.LENGTH_LONG).show();
        else
            Snackbar.make(clNotifications, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showWihoutNetwork() {
        Snackbar.make(clNotifications, getString(R.string.msg_error_internet), Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void invalidLogin() {
        Navigation.redirectLogin(this);
    }

    @Override
    public void showLoading() {
        // hideLoading makes the container visible again. If it is called after showSucess has
        // hidden the container for an empty result, the empty view and the container both end up
        // visible.
        notificationsContainer.setVisibility(View.GONE);
        notificationsProgress.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading() {
        notificationsContainer.setVisibility(View.VISIBLE);
        notificationsProgress.setVisibility(View.GONE);
    }

}
