/*
 * Shows SocialMedia entries as RecyclerView rows, each with an icon and a name. It uses its own
 * items list, whose setter redraws everything, rather than the ListAdapter's submitted list.
 * Tapping either the icon or the name passes the row's item to onClick, which can stay null to
 * ignore taps.
 */
package br.com.allaza.contact.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.contact.data.model.SocialMedia
import br.com.allaza.contact.databinding.CiaSocialContactItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class SocialMediaAdapter :
    ListAdapter<SocialMedia, SocialMediaAdapter.SocialMediaViewHolder>(SocialMediaDiffCallback()) {

    var onClick: ((SocialMedia) -> Unit)? = null
    var items: List<SocialMedia> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: SocialMediaViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): SocialMediaViewHolder {
        val binding = CiaSocialContactItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SocialMediaViewHolder(binding)
    }

    override fun getItemCount() = items.size

    inner class SocialMediaViewHolder(private val binding: CiaSocialContactItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SocialMedia) {
            val context = binding.root.context
            // The icon value is converted with toInt and passed to Glide as an Int, which Glide
            // loads as a resource id, scaled with centerInside to fit ivIcon; a null icon skips
            // the load.
            item.icon?.let {
                val drawableImage = it.toInt()
                Glide.with(context).load(drawableImage).apply(RequestOptions().centerInside())
                    .into(binding.ivIcon)
            }

            binding.tvName.text = item.name

            listOf(
                binding.ivIcon,
                binding.tvName
            ).forEach {
                // Listeners are reattached on every bind, so a recycled row reports the item it
                // currently shows, not the one it was first bound to.
                it.setOnClickListener {
                    onClick?.invoke(item)
                }
            }
        }
    }
}
