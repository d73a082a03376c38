/*
 * Turns a list of programs into RecyclerView rows, one card per program followed by a single
 * trailing "VER MAIS" button row when there is at least one program. The constructor builds a
 * mixed list of programs and that string, and the view type of each row depends on the runtime
 * type of its list element. Click listeners are attached once per view holder when it is created.
 * A card click reports the program at the holder's current position through onClick, and a button
 * click calls onMoreClick.
 */
package br.com.allaza.ciago.ui.adapter

import android.graphics.Paint
import android.view.LayoutInflater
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

class MyProgramAdapter(
    items: List<CiaGoProgram>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds CiaGoProgram entries plus the trailing String label, which is why the element type is
     * Any.
     */
    private var list: MutableList<Any> = mutableListOf()
    var onClick: ((item: CiaGoProgram) -> Unit)? = null
    var onMoreClick: (() -> Unit)? = null

    init {
        val listAll = mutableListOf<Any>()
        listAll.addAll(items)
        // The button is only added when there are programs, so an empty input gives zero rows. For
        // example, 3 programs give 4 rows, with index 3 being the button.
        if (listAll.isNotEmpty()) {
            listAll.add("VER MAIS")
        }
        this.list = listAll
    }

    override fun getItemCount() = list.size

    /**
     * Any element that is not a CiaGoProgram, which here is only the label string, is rendered as
     * the button row.
     */
    override fun getItemViewType(position: Int) = if (list[position] is CiaGoProgram) {
        VIEW_TYPE_ITEM
    } else {
        VIEW_TYPE_HEADER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_HEADER -> {
            val binding = CiagoViewMoreItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ButtonViewHolder(binding).apply {
                binding.btnMore.setOnClickListener {
                    onMoreClick?.invoke()
                }
            }
        }
        VIEW_TYPE_ITEM -> {
            val binding = CiagoProgramWorkoutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ProgramViewHolder(binding).apply {
                // The listener is set once and looks up the row through adapterPosition when it is
                // clicked, so a recycled holder reports the program it currently shows.
                itemView.setOnClickListener {
                    onClick?.invoke(list[adapterPosition] as CiaGoProgram)
                }
            }
        }
        else -> throw IllegalArgumentException("Invalid viewType")
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        if (vh is ButtonViewHolder) {
            // The safe casts return without binding if the element type does not match the holder
            // type.
            val button = list[position] as? String ?: return
            vh.bind(button)
        } else if (vh is ProgramViewHolder) {
            val program = list[position] as? CiaGoProgram ?: return
            vh.populate(program)
        }
    }

    inner class ProgramViewHolder(private val binding: CiagoProgramWorkoutItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        @Suppress("DEPRECATION")
        fun populate(item: CiaGoProgram): Unit = binding.run {
            val context = itemView.context
            // totalClasses is passed twice, once to pick the plural form and once as the format
            // argument, and null counts as 0 for both. Circuit workouts use the exercises plural,
            // and all others use the workouts plural.
            tvExercises.text = context.resources.getQuantityString(
                if (item.isCircuitWorkout()) R.plurals.cia_go_total_exercices else R.plurals.cia_go_total_workouts,
                item.totalClasses ?: 0,
                item.totalClasses ?: 0
            )
            tvStatus.text = item.totalProgress()
            // A program is partial when some classes are completed but not all. For example, 2
            // completed out of 5 gives true, and 5 of 5 gives false.
            val isPartial = item.totalCompleted() > 0 && item.isCompleted().not()
            tvStatus.makeVisibleOrGone(isPartial.not())
            ivCompleted.makeVisibleOrGone(item.isCompleted().not())
            try {
                // The same placeholder drawable is used while the image loads and when loading
                // fails. Exceptions thrown while building the request are swallowed, so the row
                // still binds.
                Glide.with(context)
                    .load(item.thumbLandscape)
                    .placeholder(R.drawable.placeholder_landscape)
                    .error(R.drawable.placeholder_landscape)
                    .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                    .into(DrawableImageViewTarget(ivWorkout))
            } catch (e: Exception) {
                // image loading failures are ignored
            }
        }
    }

    class ButtonViewHolder(
        private val binding: CiagoViewMoreItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(title: String) {
            binding.btnMore.run {
                text = title
                @Suppress("DEPRECATION")
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        }
    }

    companion object {
        /**
         * Row view types: the button row is 0 and a program card is 1.
         */
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1
    }
}
