/*
 * Shows achievement icons in a RecyclerView and hands a tapped icon's achievement to a callback.
 * Rows come from the items property: assigning it stores the list and redraws every row. Item
 * count and binding both read that list, not the one ListAdapter keeps through submitList. Each
 * bind loads the icon with Glide and attaches a click listener.
 */
package br.com.allaza.achievement.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.achievement.R
import br.com.allaza.achievement.data.model.Achievement
import br.com.allaza.achievement.databinding.CiaAchievementItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class AchievementAdapter : ListAdapter<Achievement, AchievementAdapter.AchievementViewHolder>(
    AchievementDiffCallback()
) {

    /**
     * Read when a tap happens, not at bind time, so it can be set or replaced after rows are
     * bound; while null, taps do nothing.
     */
    var onClick: ((item: Achievement) -> Unit)? = null

    var items: List<Achievement> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AchievementViewHolder {
        val binding = CiaAchievementItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return AchievementViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AchievementViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class AchievementViewHolder(private val binding: CiaAchievementItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

            fun bind(item: Achievement) {
                val context = binding.root.context
                // A null icon starts no load, so the image view keeps whatever an earlier bind
                // left in it.
                item.icon?.let { img ->
                    Glide.with(context)
                        .load(img)
                        .apply(RequestOptions().centerInside().placeholder(R.drawable.ic_cia))
                        .into(binding.ivIcon)
                }

                binding.ivIcon.setOnClickListener {
                    onClick?.invoke(item)
                }
            }
        }
}
