/*
 * Binds a fixed list of ModalityHour entries to class cards in a RecyclerView, one card per
 * position. Each bind fills the text fields, picks the card background and heart icon from the
 * favorite flag, and sets two icons from the prescribed and reserveControl flags. On the current
 * day it also colors the hour by comparing it with currentHour. Taps are forwarded to
 * onFavoriteClick or onClick with the entry's modalityId. Both callbacks are read when the tap
 * happens, so they can be assigned after the adapter is built.
 */
package br.com.allaza.timetable.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.core.exts.makeVisibleOrGone
import br.com.allaza.core.exts.parseToInt
import br.com.allaza.timetable.R
import br.com.allaza.timetable.data.model.ModalityHour
import br.com.allaza.timetable.data.model.YesOrNoEnum
import br.com.allaza.timetable.databinding.ExerciseHourItemCellBinding

class ExerciceHourAdapter constructor(private val items: List<ModalityHour>, private val currentHour: Int, private val isCurrentDay: Boolean) :
    RecyclerView.Adapter<ExerciceHourAdapter.ExerciceHourViewHolder>() {

    /**
     * Nullable: while unset, taps on the heart do nothing. It receives the modalityId, not the
     * adapter position, as does onClick.
     */
    var onFavoriteClick: ((Int) -> Unit)? = null
    var onClick: ((Int) -> Unit)? = null
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExerciceHourViewHolder {
        val itemBinding =
            ExerciseHourItemCellBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ExerciceHourViewHolder(itemBinding)
    }

    override fun onBindViewHolder(vh: ExerciceHourViewHolder, position: Int) {
        vh.populate(items[position])
    }

    inner class ExerciceHourViewHolder constructor(private val binding: ExerciseHourItemCellBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun populate(item: ModalityHour) {
            with(binding) {
                tvName.text = item.description
                tvModality.text = item.modality
                tvLocal.text = item.local
                tvHour.text = item.hour
                tvInfo.text = item.info
                tvTeacher.text = item.teacher

                val context = itemView.context
                val currentHourDrawable =
                    ContextCompat.getDrawable(context, R.drawable.rounded_orange_courners_8dp)
                val previousHour =
                    ContextCompat.getDrawable(context, R.drawable.rounded_gray_courners_8dp)
                // Ensure each element is not null before parsing, using safe calls and elvis operator
                val hourString =
                    item.hour?.parseToInt() ?: 0

                // Favorite entries get the dark orange container and a filled heart. Any other
                // value, including null, gets dark red and an outlined heart.
                this.container.background = if(item.favorite == YesOrNoEnum.YES) ContextCompat.getDrawable(context, R.drawable.rounded_container_dark_orange_50) else ContextCompat.getDrawable(context, R.drawable.rounded_container_dark_red_50)
                val favoriteIcon = if(item.favorite == YesOrNoEnum.YES) R.drawable.ic_heart_fill else R.drawable.ic_heart_outline
                this.btnFavorite.setImageResource(favoriteIcon)
                // Outside the current day tvHour's background is not touched here.
                if (isCurrentDay) {
                    tvHour.background = if (hourString < currentHour) {
                        previousHour
                    } else {
                        currentHourDrawable
                    }
                }

                ivPrescribe.makeVisibleOrGone(item.prescribed != YesOrNoEnum.YES)
                ivCheckIn.makeVisibleOrGone(item.reserveControl != YesOrNoEnum.YES)
                // Listeners are reassigned on every bind, so a recycled holder reports the id of
                // the item it now shows.
                this.btnFavorite.setOnClickListener { onFavoriteClick?.invoke(item.modalityId) }
                this.btnDetail.setOnClickListener{onClick?.invoke(item.modalityId)}
            }
        }
    }
}
