/*
 * Tells DiffUtil how to match Achievement rows between list updates.
 */
package br.com.allaza.achievement.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import br.com.allaza.achievement.data.model.Achievement

class AchievementDiffCallback : DiffUtil.ItemCallback<Achievement>() {
    /**
     * Rows match by name alone; only matching rows then get the full equals check below.
     */
    override fun areItemsTheSame(oldItem: Achievement, newItem: Achievement): Boolean =
        oldItem.name == newItem.name

    override fun areContentsTheSame(oldItem: Achievement, newItem: Achievement): Boolean =
        oldItem == newItem
}
