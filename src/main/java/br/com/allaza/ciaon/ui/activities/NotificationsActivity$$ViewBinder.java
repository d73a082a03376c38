/*
 * Binds the five view fields of NotificationsActivity to their ids in the inflated layout, and
 * nulls them again on unbind. bind finds each id in source through the Finder, checks that it is
 * present and of the field's type, and assigns it to the target. No listeners are attached. The
 * toolbar is not among these fields; the activity looks it up itself.
 */
package br.com.allaza.ciaon.ui.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class NotificationsActivity$$ViewBinder<T extends NotificationsActivity> implements ButterKnife.ViewBinder<T> {


    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Ids come from the fully qualified R class because this file imports no R.
        // clNotifications is bound to the id clNotificationsV2.
        target.notificationsProgress = (ProgressBar) finder.castView((View) finder.findRequiredView(source, br.com.allaza.ciaon.R.id.notifications_progress, "field 'notificationsProgress'"), br.com.allaza.ciaon.R.id.notifications_progress, "field 'notificationsProgress'");
        target.notificationsRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, br.com.allaza.ciaon.R.id.notifications_recycler_view, "field 'notificationsRecyclerView'"), br.com.allaza.ciaon.R.id.notifications_recycler_view, "field 'notificationsRecyclerView'");
        target.notificationsContainer = (FrameLayout) finder.castView((View) finder.findRequiredView(source, br.com.allaza.ciaon.R.id.notifications_container, "field 'notificationsContainer'"), br.com.allaza.ciaon.R.id.notifications_container, "field 'notificationsContainer'");
        target.clNotifications = (CoordinatorLayout) finder.castView((View) finder.findRequiredView(source, br.com.allaza.ciaon.R.id.clNotificationsV2, "field 'clNotifications'"), br.com.allaza.ciaon.R.id.clNotificationsV2, "field 'clNotifications'");
        target.emptyNotifications = (FrameLayout) finder.castView((View) finder.findRequiredView(source, br.com.allaza.ciaon.R.id.emptyNotifications, "field 'emptyNotifications'"), br.com.allaza.ciaon.R.id.emptyNotifications, "field 'emptyNotifications'");
    }

    @Override
    public void unbind(T target) {
        // This clears exactly the fields bind sets, so a field added there needs a line here too.
        target.notificationsProgress = null;
        target.notificationsRecyclerView = null;
        target.notificationsContainer = null;
        target.clNotifications = null;
        target.emptyNotifications = null;
    }
}
