/*
 * Binds a list of CiaGoWorkout items into CiagoWorkoutItemBinding rows: title, time, modality
 * name, status and heart markers, an intensity icon and label, four equipment icons, a landscape
 * thumbnail loaded with Glide, and a requirement or exercise-count text. onCreateViewHolder
 * attaches one click listener per holder, and onBindViewHolder fills the row through
 * WorkoutProgramViewHolder.populate. The constructor flags isBlock and showFavIcon stay fixed for
 * the adapter's lifetime. isBlock chooses between two layouts inside the same item view, and
 * showFavIcon controls the heart icon.
 */
package br.com.allaza.ciago.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.ciago.R
import br.com.allaza.ciago.data.model.CiaGoWorkout
import br.com.allaza.ciago.data.model.enums.IntensityEnum
import br.com.allaza.ciago.databinding.CiagoWorkoutItemBinding
import br.com.allaza.core.data.model.YesOrNoEnum
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.makeVisibleOrGone
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import java.util.Locale

class WorkoutProgramAdapter(
    private val items: List<CiaGoWorkout>,
    private val isBlock: Boolean? = false,
    private val showFavIcon: Boolean? = false,
) : RecyclerView.Adapter<WorkoutProgramAdapter.WorkoutProgramViewHolder>() {

    /**
     * The caller sets this; while it is null, row taps do nothing.
     */
    var onClick: ((item: CiaGoWorkout) -> Unit)? = null

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WorkoutProgramViewHolder {
        val vh = WorkoutProgramViewHolder(
            CiagoWorkoutItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        // The listener is attached once per holder and reads the holder's position only at tap
        // time, so it still points at the right item after the holder is rebound.
        vh.itemView.setOnClickListener {
            onClick?.invoke(items[vh.adapterPosition])
        }
        return vh
    }

    override fun onBindViewHolder(vh: WorkoutProgramViewHolder, position: Int) {
        val item = items[position]
        // The adapter's showFavIcon is passed explicitly, so populate's own default of false never
        // applies here.
        vh.populate(item, showFavIcon)
    }

    inner class WorkoutProgramViewHolder(private val binding: CiagoWorkoutItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun populate(item: CiaGoWorkout, showFavIcon: Boolean? = false) {
            with(binding) {

                tvTitle.text = item.name
                tvTime.text = item.parseTime()
                tvGroup.text = item.modality?.name
                // Any performed value other than YES, including null, passes true here.
                tvStatus.makeVisibleOrGone(item.performed != YesOrNoEnum.YES)
                // Passes true only when the flag was given as exactly true and the workout is not
                // marked favorite, so a null showFavIcon behaves like false.
                ivHeart.makeVisibleOrGone(
                    item.favorite != YesOrNoEnum.YES &&
                            (showFavIcon == true)
                )

                // A null or unlisted intensity falls to the off icon, while the label further down
                // falls to the light text for the same case; for example, a null intensity shows
                // ic_intensity_off next to the cia_intensity_light string.
                ivIntensity.setImageResource(
                    when (item.intensity) {
                        IntensityEnum.MODERATE -> R.drawable.ic_intensity_medium
                        IntensityEnum.STRONG -> R.drawable.ic_intensity_high
                        IntensityEnum.LIGHT -> R.drawable.ic_intensity_low
                        else -> R.drawable.ic_intensity_off
                    }
                )

                // Each equipment icon switches between its two drawables depending on whether the
                // flag is YES; any other value, null included, gives the inactive or off image.
                if (item.halter != YesOrNoEnum.YES) {
                    ivHalter.setImageResource(R.drawable.ic_halter_inactive)
                } else {
                    ivHalter.setImageResource(R.drawable.ic_halter_active)
                }

                if (item.kettlebell != YesOrNoEnum.YES) {
                    ivKettlebell.setImageResource(R.drawable.ic_kettlebell_off)
                } else {
                    ivKettlebell.setImageResource(R.drawable.ic_kettlebell_on)
                }

                if (item.step != YesOrNoEnum.YES) {
                    ivStep.setImageResource(R.drawable.ic_step_inactive)
                } else {
                    ivStep.setImageResource(R.drawable.ic_step_active)
                }

                if (item.trx != YesOrNoEnum.YES) {
                    ivTrx.setImageResource(R.drawable.ic_trx_inactive)
                } else {
                    ivTrx.setImageResource(R.drawable.ic_trx_active)
                }

                // Any exception thrown while starting the Glide request is discarded so the rest
                // of the row still binds; a failed load shows the same landscape placeholder used
                // while loading.
                try {
                    Glide.with(binding.root.context)
                        .load(item.thumbLandscape)
                        .placeholder(R.drawable.placeholder_landscape)
                        .error(R.drawable.placeholder_landscape)
                        .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                        .into(DrawableImageViewTarget(binding.ivIcon))
                } catch (_: Exception) {
                }

                tvIntensity.text = itemView.context.getString(
                    when (item.intensity) {
                        IntensityEnum.MODERATE -> R.string.cia_intensity_moderate
                        IntensityEnum.STRONG -> R.string.cia_intensity_strong
                        else -> R.string.cia_intensity_light
                    }
                )

                // Both branches set every affected view, because a recycled holder keeps whatever
                // visibility its previous item left behind.
                if (!item.isCircuitWorkout()) {
                    divider.makeGone()
                    ivHalter.makeGone()
                    ivStep.makeGone()
                    ivTrx.makeGone()
                    ivKettlebell.makeGone()
                    tvIntensity.makeVisible()
                } else {
                    divider.makeVisible()
                    ivHalter.makeVisible()
                    ivStep.makeVisible()
                    ivTrx.makeVisible()
                    ivKettlebell.makeVisible()
                    tvIntensity.makeGone()
                }

                // A null isBlock is handled the same as false.
                if (isBlock != true) {
                    bottomView.makeGone()
                    topView.makeVisible()

                    // Only an explicit NO dims the thumbnail to 80 of 255 alpha and shows the
                    // requirement text; any other value restores alpha 255, which a recycled row
                    // needs after showing a dimmed item.
                    if (item.available == YesOrNoEnum.NO) {
                        ivIcon.setAlpha(80)
                        tvRequirement.text =
                            itemView.context.getString(R.string.cia_go_requirement_class)
                        tvRequirement.makeVisible()
                    } else {
                        ivIcon.setAlpha(255)
                        tvRequirement.makeGone()
                    }
                } else {
                    tvRequirement.makeVisible()
                    bottomView.makeVisible()
                    topView.makeGone()
                    // Counts the circuit entries, with a null circuit counting as zero; for
                    // example, a circuit of 5 gives "5 EXERCÍCIOS" after uppercasing in the
                    // default locale.
                    tvRequirement.text =
                        (item.circuit?.size ?: 0).toString().plus(" Exercícios")
                            .uppercase(Locale.getDefault())
                }
            }
        }
    }
}
