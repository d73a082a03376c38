/*
 * Shows a list of programs in a RecyclerView followed by one trailing "more" button row. The
 * constructor copies the programs into a mixed list and appends a single String label, so the
 * button is always the last position. getItemViewType picks a row kind by element class,
 * onCreateViewHolder inflates the matching layout and wires its click, and onBindViewHolder casts
 * the element back to fill the row. For example, 3 programs give an item count of 4: positions 0
 * to 2 are program rows and position 3 is the button.
 */
package br.com.allaza.ciago.ui.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.ciago.R
import br.com.allaza.ciago.data.model.CiaGoProgram
import br.com.allaza.ciago.databinding.CiagoProgramWorkoutItemBinding
import br.com.allaza.ciago.databinding.CiagoViewMoreItemBinding
import br.com.allaza.core.exts.makeVisibleOrGone
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget

class ProgramGroupItemAdapter(items: List<CiaGoProgram>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * The "header" type marks the trailing button row, not a leading one; the two values only
         * need to differ.
         */
        private const val VIEW_TYPE_HEADER = 1
        private const val VIEW_TYPE_ITEM = 2
    }

    /**
     * Holds CiaGoProgram entries plus one String label, and is not changed after init.
     */
    private var list = mutableListOf<Any>()

    /**
     * Read when a click happens, so it can be assigned after the adapter is created; while it is
     * null, clicks do nothing.
     */
    var onProgramClick: ((CiaGoProgram) -> Unit)? = null

    var onGroupClick: (() -> Unit)? = null

    init {
        list = buildList(items)
    }

    override fun getItemCount(): Int = list.size

    override fun getItemViewType(position: Int): Int {
        // Any element that is not a program maps to the button row, and buildList adds only the
        // label string.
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
                    // The listener is attached once per created holder rather than on every bind.
                    binding.btnMore.setOnClickListener {
                        onGroupClick?.invoke()
                    }
                }
            }

            VIEW_TYPE_ITEM -> {
                val binding = CiagoProgramWorkoutItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ProgramViewHolder(binding).apply {
                    itemView.setOnClickListener {
                        // adapterPosition is read at click time, so a recycled holder reports the
                        // program it currently shows.
                        onProgramClick?.invoke(list[adapterPosition] as CiaGoProgram)
                    }
                }
            }

            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        if (vh is ButtonViewHolder) {
            // The safe casts return without binding if an element and its holder kind ever
            // disagree.
            val mTitle = list[position] as? String ?: return
            vh.bind(mTitle)
        } else if (vh is ProgramViewHolder) {
            val mItem = list[position] as? CiaGoProgram ?: return
            vh.populate(mItem)
        }
    }

    private fun buildList(items: List<CiaGoProgram>): MutableList<Any> {
        val list = mutableListOf<Any>()

        list.addAll(items)
        // With an empty input list, this label is the only element and the count is 1.
        list.add("VER MAIS")

        return list
    }

    inner class ProgramViewHolder(private val binding: CiagoProgramWorkoutItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun populate(item: CiaGoProgram) {
            val context = itemView.context

            // The count is passed twice: once to choose the plural form and once as the format
            // argument. A null totalClasses counts as 0.
            binding.tvExercises.text = context.resources.getQuantityString(
                if (item.isCircuitWorkout())
                    R.plurals.cia_go_total_exercices
                else
                    R.plurals.cia_go_total_workouts,
                item.totalClasses ?: 0,
                item.totalClasses ?: 0
            )

            binding.tvStatus.text = item.totalProgress()

            // Progress text shows only while the program is partly done. For example, 0 completed
            // or already completed both hide it.
            val showCompleted =
                (if (item.totalCompleted() > 0 && !item.isCompleted()) View.VISIBLE else View.GONE)
            binding.tvStatus.makeVisibleOrGone(hideView = showCompleted == View.GONE)
            // Status and icon depend on opposite values of isCompleted, so the icon replaces the
            // progress text once the program is finished.
            binding.ivCompleted.makeVisibleOrGone(hideView = !item.isCompleted())

            try {
                // The same landscape placeholder covers both loading and failure, and the
                // DiskCacheStrategy.ALL option is applied to the request.
                Glide.with(context)
                    .load(item.thumbLandscape)
                    .placeholder(R.drawable.placeholder_landscape)
                    .error(R.drawable.placeholder_landscape)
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
            // OR-ing keeps the button's existing paint flags and adds underlining.
            binding.btnMore.paintFlags = binding.btnMore.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
    }
}
