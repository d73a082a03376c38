/*
 * Shows a fixed list of ModalityHour entries as cards in a RecyclerView and reports taps on a
 * card's detail button through the optional onClick callback. onCreateViewHolder inflates one cell
 * per holder, and onBindViewHolder passes the entry at that position to populate. populate fills
 * the texts, tints the card background and color strip with the entry's color, and attaches the
 * button listener.
 */
package br.com.allaza.timetable.ui.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.timetable.R
import br.com.allaza.timetable.data.model.ModalityHour
import br.com.allaza.timetable.databinding.AllDayCellItemBinding

internal class AllDayAdapter(
    private val items: List<ModalityHour>
): RecyclerView.Adapter<AllDayAdapter.AllDayViewHolder>() {
    /**
     * Receives the tapped entry's modalityId; while it is null, taps do nothing.
     */
    var onClick: ((codModality: Int) -> Unit)? = null

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AllDayViewHolder {
        val binding = AllDayCellItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return AllDayViewHolder(binding)
    }

    override fun onBindViewHolder(vh: AllDayViewHolder, position: Int) {
        vh.populate(item = items[position])
    }

    inner class AllDayViewHolder(private val binding: AllDayCellItemBinding): RecyclerView.ViewHolder(binding.root) {
        fun populate(item: ModalityHour) {
            binding.tvModality.text = item.description
            binding.tvLocal.text = item.local

            // The cast throws ClassCastException unless the container's background is a
            // LayerDrawable with at least two layers.
            binding.container.background.run {
                this as LayerDrawable

                // A null color falls back to a transparent value; a malformed color string makes
                // Color.parseColor throw IllegalArgumentException.
                this.getDrawable(1).setTint(
                    Color.parseColor(item.color ?: "#00000000")
                )

                this.getDrawable(0).setTint(
                    ContextCompat.getColor(
                        itemView.context,
                        R.color.darkRed50
                    )
                )
            }

            binding.viewColor.backgroundTintList = ColorStateList.valueOf(
                Color.parseColor(item.color ?: "#00000000")
            )

            // The listener is replaced on every bind, so a recycled cell always reports the item
            // it currently shows.
            binding.btnDetail.setOnClickListener {
                this@AllDayAdapter.onClick?.invoke(item.modalityId)
            }
        }
    }
}
