/*
 * Connects the activity's view fields to their layout views and releases them again. bind looks up
 * each of the eight views by id in the source, casts it to the field's declared type and stores it
 * on the target. unbind sets the same eight fields back to null, so the activity stops holding the
 * views. Each quoted string names its field in the error raised when a view is absent or has the
 * wrong type.
 */
package br.com.allaza.ciaon.ui.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.widgets.FontEditText;

import butterknife.ButterKnife;

import de.hdodenhof.circleimageview.CircleImageView;

public class CiaBeatActivity$$ViewBinder<T extends CiaBeatActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails instead of returning null, so once bind returns every field is set. A
   * layout lacking one of these ids stops binding at that id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.clCiaBeat, "field 'clCiaBeat'");
    target.clCiaBeat = finder.castView(view, R.id.clCiaBeat, "field 'clCiaBeat'");
    view = finder.findRequiredView(source, R.id.register_progress, "field 'registerProgress'");
    target.registerProgress = finder.castView(view, R.id.register_progress, "field 'registerProgress'");
    view = finder.findRequiredView(source, R.id.window_register_form, "field 'windowlRegisterForm'");
    target.windowlRegisterForm = finder.castView(view, R.id.window_register_form, "field 'windowlRegisterForm'");
    view = finder.findRequiredView(source, R.id.avatar_image, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.avatar_image, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.text_nickname, "field 'apelido'");
    target.apelido = finder.castView(view, R.id.text_nickname, "field 'apelido'");
    view = finder.findRequiredView(source, R.id.text_identifierBelt, "field 'idhr'");
    target.idhr = finder.castView(view, R.id.text_identifierBelt, "field 'idhr'");
    view = finder.findRequiredView(source, R.id.text_maxHeartRate, "field 'fcmax'");
    target.fcmax = finder.castView(view, R.id.text_maxHeartRate, "field 'fcmax'");
  }

  /**
   * Must clear exactly the fields that bind assigns. A field added to bind but not here stays
   * referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.toolbar = null;
    target.clCiaBeat = null;
    target.registerProgress = null;
    target.windowlRegisterForm = null;
    target.avatar = null;
    target.apelido = null;
    target.idhr = null;
    target.fcmax = null;
  }
}
