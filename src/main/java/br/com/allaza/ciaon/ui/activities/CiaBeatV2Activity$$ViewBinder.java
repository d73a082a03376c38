/*
 * Binds the views of CiaBeatV2Activity's layout into the activity's package-visible fields, and
 * clears them again. ButterKnife.bind on the activity uses this binder's bind method, which finds
 * each view by resource ID and casts it to the field's declared type. unbind sets the same eight
 * fields back to null. The quoted field descriptions are used only in the error messages that
 * ButterKnife raises when a lookup or cast fails.
 */
package br.com.allaza.ciaon.ui.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import br.com.allaza.ciaon.R;

import butterknife.ButterKnife;

public class CiaBeatV2Activity$$ViewBinder<T extends CiaBeatV2Activity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the ID is absent from
        // the bound layout, so every view listed here must exist in it.
        view = finder.findRequiredView(source, R.id.frameButtonBackCiaBeat, "field 'frameButtonBack'");
        // castView casts to the target field's type; a view of another class makes binding fail
        // with the same field description.
        target.frameButtonBack = finder.castView(view, R.id.frameButtonBackCiaBeat, "field 'frameButtonBack'");
        view = finder.findRequiredView(source, R.id.clCiaBeatV2, "field 'clCiaBeatV2'");
        target.clCiaBeatV2 = finder.castView(view, R.id.clCiaBeatV2, "field 'clCiaBeatV2'");
        view = finder.findRequiredView(source, R.id.register_progressV2, "field 'registerProgress'");
        target.registerProgress = finder.castView(view, R.id.register_progressV2, "field 'registerProgress'");
        view = finder.findRequiredView(source, R.id.window_register_formV2, "field 'windowlRegisterForm'");
        target.windowlRegisterForm = finder.castView(view, R.id.window_register_formV2, "field 'windowlRegisterForm'");
        view = finder.findRequiredView(source, R.id.text_identifierBeltV2, "field 'idhr'");
        target.idhr = finder.castView(view, R.id.text_identifierBeltV2, "field 'idhr'");
        view = finder.findRequiredView(source, R.id.text_maxHeartRateV2, "field 'fcmax'");
        target.fcmax = finder.castView(view, R.id.text_maxHeartRateV2, "field 'fcmax'");
        view = finder.findRequiredView(source, R.id.buttonChangeBeltId, "field 'btnChangeBeltID'");
        target.btnChangeBeltID = finder.castView(view, R.id.buttonChangeBeltId, "field 'btnChangeBeltID'");
        view = finder.findRequiredView(source, R.id.buttonChangeMaxFrequence, "field 'btnChangeMaxFrequence'");
        target.btnChangeMaxFrequence = finder.castView(view, R.id.buttonChangeMaxFrequence, "field 'btnChangeMaxFrequence'");
    }

    /**
     * Nulling the fields drops the activity's references to its views; this list must stay in step
     * with the fields assigned in bind.
     */
    @Override public void unbind(T target) {
        target.frameButtonBack = null;
        target.clCiaBeatV2 = null;
        target.registerProgress = null;
        target.windowlRegisterForm = null;
        target.idhr = null;
        target.fcmax = null;
        target.btnChangeBeltID = null;
        target.btnChangeMaxFrequence = null;
    }
}
