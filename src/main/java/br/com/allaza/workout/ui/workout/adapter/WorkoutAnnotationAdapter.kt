/*
 * Shows workout annotations in a RecyclerView under date headers. The constructor flattens the
 * input into one list that mixes date strings and annotations. getItemViewType picks the holder
 * kind by element class, and onCreateViewHolder builds the holders and wires the edit and delete
 * buttons. onBindViewHolder fills each holder from the same list, and callers set onClick and
 * onDelete to receive the annotation behind a tapped button.
 */
package br.com.allaza.workout.ui.workout.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.allaza.workout.data.model.WorkoutAnnotation
import br.com.allaza.workout.databinding.WorkoutAnnotationItemBinding
import br.com.allaza.workout.databinding.WorkoutTypeHeaderBinding

class WorkoutAnnotationAdapter(items: List<WorkoutAnnotation>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Mixed list of String headers and WorkoutAnnotation rows; every position index the adapter
     * uses refers to this list.
     */
    private var list = buildList(items)

    /**
     * Invoked by the edit button, while onDelete is invoked by the delete button; when either is
     * null, a tap on its button does nothing.
     */
    var onClick: ((WorkoutAnnotation) -> Unit)? = null
    var onDelete: ((WorkoutAnnotation) -> Unit)? = null

    /**
     * Adds a header only when the date differs from the previous item's, so repeated dates group
     * together only if adjacent: dates a, a, b, a give a, row, row, b, row, a, row.
     */
    private fun buildList(items: List<WorkoutAnnotation>): MutableList<Any> {
        val mutableList = mutableListOf<Any>()

        var lastSection: String? = null
        items.forEach { annotation ->
            val date = annotation.date!!
            if (date != lastSection) {
                mutableList.add(date)
                lastSection = date
            }
            mutableList.add(annotation)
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
                val binding = WorkoutAnnotationItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                val holder = WorkoutTypeViewHolder(binding)
                // Each listener is attached once per holder and reads the position at click time,
                // so a recycled holder reports the row it currently shows; the as? cast ignores
                // positions that hold a header string.
                binding.btnEdit.setOnClickListener {
                    (list[holder.bindingAdapterPosition] as? WorkoutAnnotation)?.let { parcel ->
                        onClick?.invoke(parcel)
                    }
                }
                binding.btnDelete.setOnClickListener {
                    (list[holder.bindingAdapterPosition] as? WorkoutAnnotation)?.let { parcel ->
                        onDelete?.invoke(parcel)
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
                vh.bind(it)
            }

            is WorkoutTypeViewHolder -> (list[position] as? WorkoutAnnotation)?.let {
                vh.populate(it)
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        // Any element that is not an annotation, meaning a date string, is treated as a header.
        return if (list[position] is WorkoutAnnotation) VIEW_TYPE_ITEM else VIEW_TYPE_HEADER
    }

    class HeaderViewHolder(private val binding: WorkoutTypeHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(header: String) {
            binding.textView.text = header
        }
    }

    inner class WorkoutTypeViewHolder(internal val binding: WorkoutAnnotationItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun populate(item: WorkoutAnnotation) {
            with(binding) {
                tvAnnotation.text = item.description
                // The quantity field shows the annotation id.
                tvQtd.text = item.id.toString()
                // OR-ing the underline flag keeps the existing paint flags, and rebinding leaves
                // them unchanged.
                btnDelete.paintFlags = btnDelete.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                btnEdit.paintFlags = btnEdit.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        }
    }
}
