/*
 * Shows a list of class reservations as rows. Each row's colors, status label, progress bar and
 * tap action depend on the item's ReserveColorStatus. The host assigns a list to items, which
 * triggers a full rebind, and registers tap callbacks with setDoReserve and setDoInfo.
 * onCreateViewHolder inflates a ReserveItemBinding for each row, and onBindViewHolder passes
 * items[position] to ReserveViewHolder.bind. The click listeners read the callback fields when a
 * row is tapped, not when it is bound, so a callback set after binding still applies.
 */
package br.com.allaza.checkin.ui.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.checkin.R
import br.com.allaza.checkin.data.model.ClassesReserve
import br.com.allaza.checkin.data.model.ReserveColorStatus
import br.com.allaza.checkin.databinding.ReserveItemBinding
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible

class ReserveAdapter : ListAdapter<ClassesReserve, ReserveAdapter.ReserveViewHolder>(ReserveDiffCallback()) {

    /**
     * Called when a GREEN row, an ORANGE row or a row with any other status is tapped. While this
     * is null, tapping those rows does nothing.
     */
    private var doReserve: ((ClassesReserve) -> Unit)? = null
    /**
     * Called when a BLUE or GRAY row is tapped. While this is null, tapping those rows does
     * nothing.
     */
    private var doInfo: ((ClassesReserve) -> Unit)? = null

    /**
     * Holds the rows read by getItemCount and onBindViewHolder. The setter replaces the whole list
     * at once.
     */
    var items: List<ClassesReserve> = emptyList()
        set(value) {
            field = value
            // Rebinds every visible row with no per-item diffing, so each assignment redraws the
            // whole list.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReserveViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ReserveItemBinding.inflate(inflater, parent, false)
        return ReserveViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ReserveViewHolder, position: Int) {
        // position stays within bounds only while getItemCount keeps reporting items.size.
        return holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    fun getDoReserve(): ((ClassesReserve) -> Unit)? = doReserve

    fun setDoReserve(value: ((ClassesReserve) -> Unit)?) {
        doReserve = value
    }

    fun getDoInfo(): ((ClassesReserve) -> Unit)? = doInfo

    fun setDoInfo(value: ((ClassesReserve) -> Unit)?) {
        doInfo = value
    }

    inner class ReserveViewHolder(private val binding: ReserveItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every branch sets text colors, the bar tint, the progress, the status text and the click
         * listener. A recycled row therefore does not keep values from its previous item. Only the
         * fallback branch hides tvStatus, and the other branches make it visible again.
         */
        fun bind(item: ClassesReserve) {
            val context = binding.root.context
            // A null count becomes 0. With no vacancies the bar's max starts at 0, and a branch
            // raises it only if its displayed count is above 0.
            val vacancies = item.vacancies?.toInt() ?: 0
            val reserves = item.reserves?.toInt() ?: 0
            val checkins = item.checkins?.toInt() ?: 0
            // The bar's max starts at the vacancy count. A branch raises it when its displayed
            // count is larger: for example, 12 check-ins against 10 vacancies gives max 12, so the
            // bar reads full.
            binding.progressBar.max = vacancies
            binding.apply {
                with(tvExercise) {
                    text = item.description
                }
                with(tvHour) {
                    text = item.hour
                }
                // This reserves label is the default. GREEN and GRAY replace it with a check-in
                // count, while BLUE and ORANGE keep it.
                tvProgress.text = "$reserves/$vacancies Vagas"
                // The status returned by item.type() decides the colors, the label, which count
                // drives the bar and which callback a tap fires.
                when (item.type()) {
                    ReserveColorStatus.BLUE -> {
                        binding.tvStatus.makeVisible()
                        tvStatus.setTextColor(context.getColor(R.color.ciaColorBlue))
                        tvExercise.setTextColor(context.getColor(R.color.ciaColorBlue))
                        tvHour.setTextColor(context.getColor(R.color.ciaColorBlue))
                        progressBar.progressTintList = ColorStateList.valueOf(context.getColor(R.color.ciaColorBlue))
                        tvStatus.text = context.getString(R.string.cia_check_in_performed)
                        // In BLUE the bar and the label show different counts. For example, 6
                        // check-ins and 8 reserves out of 10 vacancies show "8/10 Vagas" with the
                        // bar at 6 of 10.
                        progressBar.progress = checkins
                        if (checkins > vacancies) {
                            progressBar.max = checkins
                        }
                        itemView.setOnClickListener {
                            doInfo?.invoke(item)
                        }
                    }
                    ReserveColorStatus.GREEN -> {
                        binding.tvStatus.makeVisible()
                        tvStatus.setTextColor(context.getColor(R.color.ciaColorGreen))
                        tvExercise.setTextColor(context.getColor(R.color.ciaColorGreen))
                        tvHour.setTextColor(context.getColor(R.color.ciaColorGreen))
                        progressBar.progressTintList = ColorStateList.valueOf(context.getColor(R.color.ciaColorGreen))
                        tvStatus.text = context.getString(R.string.cia_check_in_opened)
                        tvProgress.text = "$checkins/$vacancies Check-ins"
                        progressBar.progress = checkins
                        if (checkins > vacancies) {
                            progressBar.max = checkins
                        }
                        itemView.setOnClickListener {
                            doReserve?.invoke(item)
                        }
                    }
                    ReserveColorStatus.ORANGE -> {
                        binding.tvStatus.makeVisible()
                        tvStatus.setTextColor(context.getColor(R.color.orange))
                        tvExercise.setTextColor(context.getColor(R.color.orange))
                        tvHour.setTextColor(context.getColor(R.color.orange))
                        progressBar.progressTintList = ColorStateList.valueOf(context.getColor(R.color.orange))
                        tvStatus.text = context.getString(R.string.cia_reserve_performed)
                        // ORANGE drives the bar with reserves, so the bar matches the "Vagas"
                        // label.
                        progressBar.progress = reserves
                        if (reserves > vacancies) {
                            progressBar.max = reserves
                        }
                        itemView.setOnClickListener {
                            doReserve?.invoke(item)
                        }
                    }
                    ReserveColorStatus.GRAY -> {
                        binding.tvStatus.makeVisible()
                        tvStatus.setTextColor(context.getColor(R.color.disabled_color))
                        tvExercise.setTextColor(context.getColor(R.color.disabled_color))
                        tvHour.setTextColor(context.getColor(R.color.disabled_color))
                        progressBar.progressTintList = ColorStateList.valueOf(context.getColor(R.color.disabled_color))
                        tvStatus.text = context.getString(R.string.cia_check_in_finished)
                        tvProgress.text = "$checkins/$vacancies Check-ins"
                        progressBar.progress = checkins
                        if (checkins > vacancies) {
                            progressBar.max = checkins
                        }
                        itemView.setOnClickListener {
                            doInfo?.invoke(item)
                        }
                    }
                    else -> {
                        // Any status not listed above ends here: tvStatus is hidden, the hour is
                        // white, and reserves drive both the bar and the label.
                        tvExercise.setTextColor(context.getColor(R.color.orange))
                        tvHour.setTextColor(context.getColor(R.color.white))
                        progressBar.progressTintList = ColorStateList.valueOf(context.getColor(R.color.orange))
                        tvStatus.makeGone()
                        progressBar.progress = reserves
                        tvProgress.text = "$reserves/$vacancies Vagas"
                        if (reserves > vacancies) {
                            progressBar.max = reserves
                        }
                        itemView.setOnClickListener {
                            doReserve?.invoke(item)
                        }
                    }
                }
            }

        }
    }
}
