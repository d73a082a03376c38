/*
 * Treats entries with the same name as one row, so equal names never show as separate items;
 * contents compare with equals.
 */
package br.com.allaza.contact.ui.adapter

import androidx.recyclerview.widget.DiffUtil
import br.com.allaza.contact.data.model.SocialMedia

class SocialMediaDiffCallback : DiffUtil.ItemCallback<SocialMedia>() {
    override fun areItemsTheSame(oldItem: SocialMedia, newItem: SocialMedia): Boolean =
        oldItem.name == newItem.name

    override fun areContentsTheSame(oldItem: SocialMedia, newItem: SocialMedia): Boolean =
        oldItem == newItem
}
