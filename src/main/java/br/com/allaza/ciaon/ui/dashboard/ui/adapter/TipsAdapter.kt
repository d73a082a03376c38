/*
 * Lists tip cards in a RecyclerView, each showing a MessageTips title and short text. The caller
 * replaces the whole tips list, which redraws every card, and sets onClick to learn which tip was
 * tapped; only tips with a link can be tapped.
 */
package br.com.allaza.ciaon.ui.dashboard.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.ciaon.databinding.CiaTipsItemCardBinding
import br.com.allaza.ciaon.dto.Tips.MessageTips
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible

class TipsAdapter : RecyclerView.Adapter<TipsAdapter.TipsViewHolder>() {
    var tips: List<MessageTips> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var onClick: ((MessageTips) -> Unit)? = null

    override fun getItemCount(): Int {
        return tips.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipsViewHolder {
        val binding = CiaTipsItemCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TipsViewHolder(binding)
    }

    override fun onBindViewHolder(vh: TipsViewHolder, position: Int) {
        vh.populate(tips[position])
    }

    inner class TipsViewHolder(private val binding: CiaTipsItemCardBinding): RecyclerView.ViewHolder(binding.root) {

        fun populate(tip: MessageTips) {
            // A tip is tappable only when link is non-null and non-empty; then both the card and
            // the More button pass the tip to onClick. A null or empty link hides the button and
            // clears the card's listener, so a recycled card keeps no old handler.
            tip.link?.let {
                if (it.isNotEmpty()) {
                    binding.btnMore.makeVisible()
                    binding.container.setOnClickListener { onClick?.invoke(tip) }
                    binding.btnMore.setOnClickListener { onClick?.invoke(tip) }
                } else {
                    binding.btnMore.makeGone()
                    binding.container.setOnClickListener(null)
                }
            } ?: kotlin.run {
                binding.btnMore.makeGone()
                binding.container.setOnClickListener(null)
            }
            // Title and short text are set on every bind, whatever the link.
            binding.tvTitle.text = tip.nome
            binding.tvDescription.text = tip.textCurto
        }
    }
}
