/*
 * Binds NotificationData entries to RecyclerView rows. It reads from its own items list, whose
 * setter refreshes every row at once, rather than from a list submitted to the ListAdapter base.
 * Each row shows the subject, the message and, when dateHour returns a value, the date. Rows are
 * styled by read state: a null or empty readOn gives white text on an orange rounded background
 * with the new-notification badge. Otherwise the text takes the disabled colour on a gray rounded
 * background with the loaded badge.
 */
package br.com.allaza.contact.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.contact.R
import br.com.allaza.contact.databinding.CiaNotificationItemBinding
import br.com.allaza.core.data.model.NotificationData
import br.com.allaza.core.exts.makeVisible

class NotificationAdapter :
    ListAdapter<NotificationData, NotificationAdapter.NotificationViewHolder>(
        NotificationDiffCallback()
    ) {

    var onClick: ((NotificationData) -> Unit)? = null
    /**
     * Replacing the list redraws all rows through notifyDataSetChanged; onBindViewHolder positions
     * and getItemCount both come from this list, so they stay in step.
     */
    var items: List<NotificationData> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationViewHolder {
        val binding = CiaNotificationItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return NotificationViewHolder(binding)
    }

    override fun getItemCount() = items.size

    inner class NotificationViewHolder(private val binding: CiaNotificationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: NotificationData) {
            val context = binding.root.context

            binding.tvTitle.apply {
                // A null subject or message is shown as empty text, so a reused row does not keep
                // the previous notification's value.
                text = item.subject ?: ""
            }

            binding.tvMessage.apply {
                text = item.message ?: ""
            }

            item.dateHour()?.let {
                binding.tvDate.apply {
                    text = it
                    makeVisible()
                }
            }

            // Both branches set the same four properties, so a recycled row is fully restyled for
            // its own read state.
            if (item.readOn.isNullOrEmpty()) {
                binding.apply {
                    tvTitle.setTextColor(context.getColor(R.color.white))
                    tvMessage.setTextColor(context.getColor(R.color.white))
                    container.setBackgroundResource(R.drawable.rounded_orange_courners)
                    tvDate.setBackgroundResource(R.drawable.ic_notification_new)
                }
            } else {
                binding.apply {
                    tvTitle.setTextColor(context.getColor(R.color.disabled_color))
                    tvMessage.setTextColor(context.getColor(R.color.disabled_color))
                    container.setBackgroundResource(R.drawable.rounded_gray_courners)
                    tvDate.setBackgroundResource(R.drawable.ic_notification_loaded)
                }
            }
        }

    }
}
