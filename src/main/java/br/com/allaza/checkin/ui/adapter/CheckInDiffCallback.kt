package br.com.allaza.checkin.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import br.com.allaza.checkin.data.model.ClassesReserve

/**
 * The same class by id; the same contents while its state and counts hold.
 */
class CheckInDiffCallback : DiffUtil.ItemCallback<ClassesReserve>() {
    override fun areItemsTheSame(oldItem: ClassesReserve, newItem: ClassesReserve) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: ClassesReserve, newItem: ClassesReserve) =
        oldItem.type() == newItem.type() && oldItem.reserves == newItem.reserves && oldItem.checkins == newItem.checkins
}
