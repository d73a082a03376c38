/*
 * Binds each notification's subject, message and formatted date into a row and marks unread ones
 * with a bold title. Rows come from layout_row_notification_v2. Each ViewHolder finds its text
 * views by id once, and onBindViewHolder fills them from the item at the given position.
 */
package br.com.allaza.ciaon.ui.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.dto.Notifications.DataPackNotifications;

import java.util.List;

public class NotificationsAdapter extends RecyclerView.Adapter<NotificationsAdapter.ViewHolder> {

    /**
     * The caller's list is read directly, so its size at bind time defines the row count.
     */
    List<DataPackNotifications> notifications;
    Context context;

    public NotificationsAdapter(List<DataPackNotifications> notifications, Context context) {
        this.notifications = notifications;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_row_notification_v2, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        final DataPackNotifications notification = notifications.get(position);

        holder.txtTitleNotification.setText(notification.getAssunto());
        holder.txtTextNotification.setText(notification.getMensagem());
        // The date text is built by the DTO with the adapter's context.
        holder.txtDateNotification.setText(notification.getDataInc(context));

        //unread notifications get a bold title
        if (TextUtils.isEmpty(notification.getLidaEm())) {
            // A null family with a style selects the default typeface in that style. The NORMAL
            // branch is needed because a recycled row may still carry bold from an unread item.
            holder.txtTitleNotification.setTypeface(null, Typeface.BOLD);
        } else {
            holder.txtTitleNotification.setTypeface(null, Typeface.NORMAL);
        }
    }

    @Override
    public int getItemCount() {
        return notifications.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView txtTitleNotification, txtTextNotification, txtDateNotification;

        private LinearLayout containerRowNotification;

        /**
         * Views are looked up once per holder. A missing id leaves a field null, which then fails
         * at bind time.
         */
        public ViewHolder(View view) {
            super(view);

            txtTitleNotification = (TextView) view.findViewById(R.id.txtTileNotification);
            txtTextNotification = (TextView) view.findViewById(R.id.txtTextNotification);
            txtDateNotification = (TextView) view.findViewById(R.id.txtDateNotificaion);
            containerRowNotification = (LinearLayout) view.findViewById(R.id.container_row_notificationV2);
        }
    }
}
