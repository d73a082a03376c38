/*
 * Wires the view fields of InviteLoginActivity to the views of its inflated layout, and clears
 * them again. bind looks up each id in source through the Finder, casts the view to the field's
 * widget type and stores it on the target. The invite button also gets a click handler that
 * forwards to the activity's onClick. unbind nulls the same ten fields so the activity stops
 * holding on to views after teardown.
 */
package br.com.allaza.ciaon.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontButton;
import br.com.allaza.ciaon.widgets.FontEditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class InviteLoginActivity$$ViewBinder<T extends InviteLoginActivity> implements ButterKnife.ViewBinder<T> {



    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when the id is absent, and the quoted description names the field
        // in that failure. castView checks the view against the field's type and reports with the
        // same id and description. Every line below follows this pattern.
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.inviteProgress = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.invite_progress, "field 'inviteProgress'"), R.id.invite_progress, "field 'inviteProgress'");
        target.nome = (FontEditText) finder.castView((View) finder.findRequiredView(source, R.id.nome, "field 'nome'"), R.id.nome, "field 'nome'");
        target.email = (FontEditText) finder.castView((View) finder.findRequiredView(source, R.id.email, "field 'email'"), R.id.email, "field 'email'");
        target.telefone = (FontEditText) finder.castView((View) finder.findRequiredView(source, R.id.telefone, "field 'telefone'"), R.id.telefone, "field 'telefone'");
        // The button's view is looked up once and used for both the field and the listener, which
        // is why its description names both.
        View view = (View) finder.findRequiredView(source, R.id.invite_button, "field 'invite_button' and method 'onClick'");
        target.invite_button = (FontButton) finder.castView(view, R.id.invite_button, "field 'invite_button'");
        // DebouncingOnClickListener ignores further clicks until the current one has been handled,
        // so a quick double tap on the button reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.inviteForm = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.invite_form, "field 'inviteForm'"), R.id.invite_form, "field 'inviteForm'");
        target.scrollInviteForm = (ScrollView) finder.castView((View) finder.findRequiredView(source, R.id.scroll_invite_form, "field 'scrollInviteForm'"), R.id.scroll_invite_form, "field 'scrollInviteForm'");
        target.Container = (CoordinatorLayout) finder.castView((View) finder.findRequiredView(source, R.id.newpassword_container, "field 'Container'"), R.id.newpassword_container, "field 'Container'");
        target.edtHelpMessage = (FontEditText) finder.castView((View) finder.findRequiredView(source, R.id.edt_help_message, "field 'edtHelpMessage'"), R.id.edt_help_message, "field 'edtHelpMessage'");
    }

    @Override
    public void unbind(T target) {
        // This clears exactly the fields bind sets, one for one, so a field added to bind needs a
        // matching line here. The click listener stays on the button view.
        target.toolbar = null;
        target.inviteProgress = null;
        target.nome = null;
        target.email = null;
        target.telefone = null;
        target.invite_button = null;
        target.inviteForm = null;
        target.scrollInviteForm = null;
        target.Container = null;
        target.edtHelpMessage = null;
    }
}
