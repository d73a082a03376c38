/*
 * Shows summary pages, one CiaBeatResume per row. Each row has previous and next buttons that
 * report the target index through onClick. Each bind fills the row with a progress title made from
 * fcMed with a small "%", the value and label texts, a circle background chosen by the item's
 * color, and the zone limit texts. moveArrow and calculateArrow map an fc value linearly onto a
 * clamped pixel position across an image.
 */
package br.com.allaza.beat.ui.adapter

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.com.allaza.beat.R
import br.com.allaza.beat.data.model.CiaBeatColorEnum
import br.com.allaza.beat.data.model.CiaBeatResume
import br.com.allaza.beat.databinding.CiaBeatResumeItemBinding
import br.com.allaza.core.exts.makeVisibleOrInvisible

class CiaBeatResumeAdapter(val items: List<CiaBeatResume>) :
    RecyclerView.Adapter<CiaBeatResumeAdapter.CiaBeaResumeViewHolder>() {

    /**
     * Receives the page index to move to, position - 1 or position + 1; the buttons that would go
     * past either end are hidden.
     */
    var onClick: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CiaBeaResumeViewHolder {
        val binding = CiaBeatResumeItemBinding.inflate(
            LayoutInflater.from(parent.context)
            , parent, false
        )
        return CiaBeaResumeViewHolder(binding)
    }

    override fun onBindViewHolder(vh: CiaBeaResumeViewHolder, position: Int) {
        // isLast hides the next button on the final row.
        val isLast: Boolean = position == items.size - 1
        vh.populate(items[position], position, isLast)
    }

    /**
     * Returns the arrow's left edge in pixels. width_image + x0 is the right end xf, and an offset
     * of minus half the arrow width centers the arrow on the computed point. A null fc counts as
     * 0. For example, x0=10, width_image=200, fc0=60, fcf=180, fc=120 and width_arrow=20 give 10 +
     * 200 * 0.5 - 10 = 100.
     */
    private fun moveArrow(
        x0: Float,
        fc0: Float,
        fcf: Float,
        fc: Float?,
        width_image: Float,
        width_arrow: Float
    ): Int {
        val xf = width_image + x0
        val offSet = -(width_arrow / 2)
        val newPos = calculateArrow(x0, xf, fc0, fcf, fc ?: 0f, offSet).toInt()
        // An fc below fc0 can land under 0 and one above fcf can land past xf; both are clamped
        // into 0..xf.
        return if (newPos < 0) 0 else if (newPos > xf) xf.toInt() else newPos
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Linear interpolation of fc from fc0..fcf onto x0..xf, plus offSet. If fcf equals fc0, the
     * float division gives infinity or NaN, which toInt in moveArrow turns into an extreme int or
     * 0 before the clamp.
     */
    private fun calculateArrow(
        x0: Float,
        xf: Float,
        fc0: Float,
        fcf: Float,
        fc: Float,
        offSet: Float
    ): Float {
        return x0 + ((xf - x0) * ((fc - fc0) / (fcf - fc0))) + offSet
    }

    inner class CiaBeaResumeViewHolder(private val binding: CiaBeatResumeItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The click listeners capture position and are replaced on every bind, so they match the
         * row's current position.
         */
        fun populate(item: CiaBeatResume, position: Int, isLast: Boolean) {
            binding.btnPrevious.makeVisibleOrInvisible(position > 0)
            binding.btnNext.makeVisibleOrInvisible(!isLast)

            binding.btnNext.setOnClickListener {
                onClick?.invoke(position + 1)
            }
            binding.btnPrevious.setOnClickListener {
                onClick?.invoke(position - 1)
            }

            // Titulo progress
            binding.tvProgress.text = SpannedString(SpannableStringBuilder().apply {
                // Builds fcMed, a line break and then a "%" at 30% of the text size; start is read
                // after the newline, so the span covers only the "%".
                append(item.fcMed.toString())
                append("\n")
                val sizespan = RelativeSizeSpan(0.3f)
                val start = this.length
                append("%")
                // The builder is copied into an immutable SpannedString right after, so the span's
                // inclusive start flag has no later insertions to act on.
                this.setSpan(
                    sizespan, start,
                    this.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            })

            binding.tvTitle.text = item.title
            binding.tvTime.text = item.timeValue
            binding.tvBPM.text = item.fcValue
            binding.tvkCal.text = item.kcalValue
            binding.tvScore.text = item.pointsValue


            binding.tvScore.text = item.pointsValue

            // Any other color value falls back to the blue circle.
            var colorIntensityRes = when (item.color) {
                CiaBeatColorEnum.GREEN -> R.drawable.cia_beat_circle_green
                CiaBeatColorEnum.YELLOW -> R.drawable.cia_beat_circle_yellow
                CiaBeatColorEnum.ORANGE -> R.drawable.cia_beat_circle_orange
                CiaBeatColorEnum.RED -> R.drawable.cia_beat_circle_red
                else -> {
                    R.drawable.cia_beat_circle_blue
                }
            }

            binding.progressView.setBackgroundResource(colorIntensityRes)
            // Label Title
            item.timeTitle?.let { binding.lbTime.text = it }
            // Each label is replaced only when its title is non-null; otherwise the view keeps its
            // current text.
            item.fcTitle?.let { binding.lbBPM.text = it }
            item.kcalTitle?.let { binding.lbkCal.text = it }
            item.pointsTitle?.let { binding.lbScore.text = it }
            val minFC = item.minFC()
            val maxFC = item.maxFC()

            // min intervals
            item.blueLimit?.let { binding.tvMinBlue.text = it.toString() }
            // The limits follow the same rule: a null limit leaves that text view unchanged.
            item.greenLimit?.let { binding.tvMinGreen.text = it.toString() }
            item.yellowLimit?.let { binding.tvMinYellow.text = it.toString() }
            item.orangeLimit?.let { binding.tvMinOrange.text = it.toString() }
            item.redLimit?.let { binding.tvMinRed.text = it.toString() }
        }
    }
}
