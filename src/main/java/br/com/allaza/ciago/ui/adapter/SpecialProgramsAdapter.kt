/*
 * Shows special programs in a RecyclerView followed by one trailing "more" button row styled in
 * dark red. At construction the given programs go into a mixed list with one String label
 * appended, which keeps the button last. The element class decides the view type, each created
 * holder gets its click listener once, and binding casts the element back to a program or a label.
 * Program rows show lesson and progress text, a completion icon and a portrait thumbnail.
 */
package br.com.allaza.ciago.ui.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.ciago.R
import br.com.allaza.ciago.data.model.CiaGoProgram
import br.com.allaza.ciago.databinding.CiagoSpecialItemBinding
import br.com.allaza.ciago.databinding.CiagoViewMoreItemBinding
import br.com.allaza.core.exts.makeVisibleOrGone
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget

class SpecialProgramsAdapter(items: List<CiaGoProgram>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Type 0 is the trailing button row and type 1 is a program row, and only their difference
         * matters.
         */
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1
    }

    /**
     * Mixes CiaGoProgram entries with one trailing String and stays fixed after init.
     */
    private var list = mutableListOf<Any>()

    /**
     * Receives the tapped program, and nothing happens while it is null.
     */
    var onClick: ((CiaGoProgram) -> Unit)? = null

    /**
     * Fired by the button row, which carries no program.
     */
    var onMoreClick: (() -> Unit)? = null

    init {
        list = buildList(items)
    }

    private fun buildList(items: List<CiaGoProgram>): MutableList<Any> {
        val list = mutableListOf<Any>()

        list.addAll(items)
        // Added last, so the button row sits at position items.size, for example position 2 for
        // two programs.
        list.add("VER MAIS")

        return list
    }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int {
        // Elements other than programs, which here means only the label, map to the button type.
        return when (list[position]) {
            is CiaGoProgram -> VIEW_TYPE_ITEM
            else -> VIEW_TYPE_HEADER
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val binding = CiagoViewMoreItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ButtonViewHolder(binding).apply {
                    binding.btnMore.setOnClickListener {
                        onMoreClick?.invoke()
                    }
                }
            }

            VIEW_TYPE_ITEM -> {
                val binding = CiagoSpecialItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ProgramViewHolder(binding).apply {
                    itemView.setOnClickListener {
                        // The position is resolved when the tap happens, not when the holder is
                        // created, so the program matches the holder's current row.
                        onClick?.invoke(list[adapterPosition] as CiaGoProgram)
                    }
                }
            }

            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        if (vh is ButtonViewHolder) {
            // If the element and holder kind mismatch, binding is skipped rather than crashing on
            // a cast.
            val mTitle = list[position] as? String ?: return
            vh.bind(mTitle)
        } else if (vh is ProgramViewHolder) {
            val mItem = list[position] as? CiaGoProgram ?: return
            vh.populate(mItem)
        }
    }

    inner class ProgramViewHolder(private val binding: CiagoSpecialItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun populate(item: CiaGoProgram) {
            val context = itemView.context

            // The lesson text comes pre-formatted from the model, unlike a count-based plural.
            binding.tvExercises.text = item.totalLessons()
            binding.tvStatus.text = item.totalProgress()

            // Progress text is kept only when at least one item is completed and the program is
            // not finished.
            val showCompleted =
                (if (item.totalCompleted() > 0 && !item.isCompleted()) View.VISIBLE else View.GONE)
            binding.tvStatus.makeVisibleOrGone(hideView = showCompleted == View.GONE)
            // The icon appears only for completed programs, the opposite condition to the progress
            // text.
            binding.ivCompleted.makeVisibleOrGone(hideView = !item.isCompleted())

            try {
                // Loads the portrait thumb with a portrait placeholder for both loading and error.
                Glide.with(context)
                    .load(item.thumb)
                    .placeholder(R.drawable.placeholder_portrait)
                    .error(R.drawable.placeholder_portrait)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(DrawableImageViewTarget(binding.ivWorkout))
            } catch (e: Exception) {
            }
        }
    }

    class ButtonViewHolder(private val binding: CiagoViewMoreItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(title: String) {
            binding.btnMore.text = title
            // The label color is set on every bind, and underlining is then added on top of the
            // existing paint flags.
            binding.btnMore.setTextColor(itemView.context.getColor(R.color.darkRed))
            binding.btnMore.paintFlags = binding.btnMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }
}
