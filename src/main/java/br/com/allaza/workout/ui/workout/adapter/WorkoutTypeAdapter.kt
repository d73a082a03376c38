/*
 * Shows workout parcel types in a RecyclerView, grouped by their group value under header rows.
 * buildList flattens the items into one list in which each group-title string is followed by that
 * group's items. getItemViewType picks header or item by element class, onCreateViewHolder wires
 * taps on the whole row and on its action container to onClick, and onBindViewHolder fills each
 * holder. Item rows load an optional icon with Glide and tint their backgrounds with an optional
 * color string.
 */
package br.com.allaza.workout.ui.workout.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.allaza.workout.R
import br.com.allaza.workout.data.model.WorkoutParcelType
import br.com.allaza.workout.databinding.WorkoutTypeHeaderBinding
import br.com.allaza.workout.databinding.WorkoutTypeItemBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget

class WorkoutTypeAdapter(items: List<WorkoutParcelType>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var list = buildList(items)

    var onClick: ((WorkoutParcelType) -> Unit)? = null

    private fun buildList(items: List<WorkoutParcelType>): MutableList<Any> {
        val mutableList = mutableListOf<Any>()
        // The grouping is used here only for its distinct keys; the items themselves are taken
        // again from the input below.
        val grouped = items.groupBy { it.group }

        var lastSection: String? = null

        // Sorting the keys sets the section order: for items in groups 2, 1, 2 the list becomes
        // "1", the group-1 item, "2", then both group-2 items in input order.
        grouped.keys.sortedBy { it }.forEach { group ->

            val title = group.toString()
            if (title != lastSection) {
                // Keys whose strings are equal produce a single header, and their items still
                // follow one another in key order.
                if (!mutableList.contains(title)) {
                    mutableList.add(title)
                }
                lastSection = title
            }

            // Rescans the full input for each group, so building costs the number of groups times
            // the number of items.
            mutableList.addAll(items.filter { it.group == group })
        }

        return mutableList
    }

    companion object {
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_HEADER -> {
                val binding = WorkoutTypeHeaderBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                HeaderViewHolder(binding)
            }
            VIEW_TYPE_ITEM -> {
                val binding = WorkoutTypeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val holder = WorkoutTypeViewHolder(binding)
                // The row and ctAction get the same lookup, which reads the position at click time
                // so a recycled holder reports its current item.
                listOf(holder.itemView, binding.ctAction).forEach {
                    it.setOnClickListener { view ->
                        (list[holder.bindingAdapterPosition] as? WorkoutParcelType)?.let { parcel ->
                            onClick?.invoke(parcel)
                        }
                    }
                }
                holder
            }
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    override fun onBindViewHolder(vh: RecyclerView.ViewHolder, position: Int) {
        when (vh) {
            is HeaderViewHolder -> (list[position] as? String)?.let {
                // Sets the header text to an empty string; the title held in the list only decides
                // that this holder kind is used.
                vh.bind()
            }

            is WorkoutTypeViewHolder -> (list[position] as? WorkoutParcelType)?.let {
                vh.populate(it)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return if (list[position] is WorkoutParcelType) VIEW_TYPE_ITEM else VIEW_TYPE_HEADER
    }

    class HeaderViewHolder(private val binding: WorkoutTypeHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            binding.textView.text = ""
        }
    }

    inner class WorkoutTypeViewHolder(internal val binding: WorkoutTypeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Taken once from the row's root view when the holder is built.
         */
        val context: Context = binding.root.context

        fun populate(item: WorkoutParcelType) {
            with(binding) {
                tvAction.text = item.name

                val resource = item.icon
                if (resource != null) {
                    // The catch covers only exceptions thrown while the Glide request is built and
                    // started, and in that case it shows a fixed edit icon.
                    try {
                        Glide.with(context)
                            .load(resource)
                            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                            .apply(RequestOptions().placeholder(R.drawable.ic_workout_halter))
                            .into(DrawableImageViewTarget(ivAction))

                    } catch (e: java.lang.Exception) {
                        ivAction.setImageResource(R.drawable.ic_edit_workout_type)
                    }
                }
                // The background is set to bg_workout_type before the tint below is applied to it.
                ctAction.setBackgroundResource(R.drawable.bg_workout_type)

                val color = item.color
                if (color != null) {
                    // Color.parseColor accepts strings such as "#RRGGBB" and throws
                    // IllegalArgumentException for anything it cannot parse; nothing here catches
                    // that.
                    ctAction.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
                    ctEndIcon.backgroundTintList = ColorStateList.valueOf(Color.parseColor(color))
                }
            }
        }
    }
}
