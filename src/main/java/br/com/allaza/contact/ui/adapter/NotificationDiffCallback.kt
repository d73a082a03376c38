/*
 * Tells DiffUtil that notifications with the same id are one row, and rebinds it when any field
 * differs, readOn included.
 */
package br.com.allaza.contact.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import br.com.allaza.core.data.model.NotificationData

class NotificationDiffCallback : DiffUtil.ItemCallback<NotificationData>() {
    override fun areItemsTheSame(oldItem: NotificationData, newItem: NotificationData): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: NotificationData, newItem: NotificationData): Boolean =
        oldItem == newItem
}
