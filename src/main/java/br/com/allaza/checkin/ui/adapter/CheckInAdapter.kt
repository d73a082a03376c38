/*
 * Shows a list of class reservations as cards, each tinted and labelled according to the colour
 * status the item reports. The screen supplies rows by assigning `items`, which redraws every row.
 * It reacts to taps through four optional callbacks that it invokes with the tapped item. Each
 * `bind` fills the text fields, then picks one colour branch that sets tints, button state, the
 * progress bar and which delete action applies. Holders are recycled, so a branch must set every
 * view property it relies on; anything a branch leaves untouched keeps the previous row's value.
 */
package br.com.allaza.checkin.ui.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import br.com.allaza.checkin.R
import br.com.allaza.checkin.data.model.ClassesReserve
import br.com.allaza.checkin.data.model.ReserveColorStatus
import br.com.allaza.checkin.data.model.ReserveDay
import br.com.allaza.checkin.data.model.ReserveStatus
import br.com.allaza.checkin.databinding.CheckInItemBinding
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible

class CheckInAdapter : ListAdapter<ClassesReserve, CheckInAdapter.CheckInViewHolder>(CheckInDiffCallback()) {

    /**
     * Row count and binding both read this list, not the list passed through `submitList`. So rows
     * change only when this property is assigned.
     */
    var items: List<ClassesReserve> = emptyList()
        set(value) {
            field = value
            // Every assignment rebinds all rows, because no per-item change notifications are
            // sent.
            notifyDataSetChanged()
        }

    /**
     * Each callback is invoked with `?.invoke`, so a tap does nothing while the callback is null.
     */
    var doCheckIn: ((item: ClassesReserve) -> Unit)? = null
    var onCancelReserve: ((item: ClassesReserve) -> Unit)? = null
    var onCancelCheckIn: ((item: ClassesReserve) -> Unit)? = null
    var onInfo: ((item: ClassesReserve) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CheckInAdapter.CheckInViewHolder {
        val binding = CheckInItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CheckInViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CheckInAdapter.CheckInViewHolder, position: Int) {
        // Reads from `items`, so the position must be below `items.count()`, which `getItemCount`
        // guarantees.
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.count()
    }

    /**
     * Inner so its listeners can reach the adapter's callback properties.
     */
    inner class CheckInViewHolder(private val binding: CheckInItemBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Rewrites one card for one reservation. The colour branch is chosen by `item.type()`, and
         * each branch decides the progress source, the label suffix and the delete action.
         */
        fun bind(item: ClassesReserve) {
            val context = binding.root.context
            binding.tvDate.text = item.date
            binding.tvDate.text = item.date
            // Any value other than TODAY, including null, shows the tomorrow label.
            if (item.today == ReserveDay.TODAY) {
                binding.tvDay.text = context.getString(R.string.cia_check_in_today)
            } else {
                binding.tvDay.text = context.getString(R.string.cia_check_in_tomorrow)
            }
            binding.tvService.text = item.description
            binding.tvHour.text = item.hour

            // A null count becomes 0, so the bar and the overflow checks below always have
            // numbers.
            val vacancies = item.vacancies?.toInt() ?: 0
            val reserves = item.reserves?.toInt() ?: 0
            val checkIns = item.checkins?.toInt() ?: 0

            // This shows the medal and label for early reservation and hides them otherwise.
            // Showing the label for the waiting-list case happens in the ORANGE branch.
            if (item.reservaAntecipada == ReserveStatus.YES) {
                binding.ivMedal.makeVisible()
                binding.tvPreReserve.makeVisible()
            } else {
                binding.ivMedal.makeGone()
                binding.tvPreReserve.makeGone()
            }

            // Starts the bar's maximum at capacity. Some branches raise it when the count exceeds
            // capacity, so the bar shows full instead of clipping.
            binding.progressBar.max = vacancies

            // The `else` branch sets nothing. A card with another status keeps the tints, texts
            // and listeners from whatever row the holder showed before.
            when (item.type()) {
                ReserveColorStatus.ORANGE -> {
                    binding.ctTitle.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.orange))
                    binding.container.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.orange))
                    binding.progressBar.progressTintList = ColorStateList.valueOf(context.getColor(R.color.orange))
                    binding.btnCheckIn.isEnabled = false
                    binding.btnCheckIn.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.darkRed))
                    // Measures reservations rather than check-ins. For example, 12 reserves and 10
                    // vacancies give max 12 and progress 12, and the label reads "12/10 RESERVAS".
                    binding.progressBar.progress = item.reserves?.toInt() ?: 0
                    if (reserves > vacancies) binding.progressBar.max = reserves
                    binding.tvProgress.text = "${item.reserves}/${item.vacancies} RESERVAS"

                    // These literals are used here instead of the string resources used above for
                    // the day label.
                    val day = if (item.today == ReserveDay.TODAY) "Hoje" else "Amanhã"
                    // A null hour leaves the button text ending in "Check-in: Hoje " with a
                    // trailing space.
                    val checkInHour = item.checkInHour ?: ""

                    // Overrides the earlier visibility step: the medal is hidden, and the
                    // pre-reserve label is reused with the waiting-list text.
                    if (item.reservaAntecipada == ReserveStatus.NO) {
                        binding.ivMedal.makeGone()
                        binding.tvPreReserve.makeVisible()
                        binding.tvPreReserve.text = "FILA DE ESPERA"
                    }

                    binding.btnCheckIn.text = "Check-in: $day $checkInHour"
                    binding.btnDelete.makeVisible()
                    // In this branch, delete cancels the reservation, while the check-in button
                    // stays disabled.
                    binding.btnDelete.setOnClickListener {
                        onCancelReserve?.invoke(item)
                    }
                }
                ReserveColorStatus.GREEN -> {
                    binding.ctTitle.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.ciaColorGreen))
                    binding.container.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.ciaColorGreen))
                    binding.progressBar.progressTintList = ColorStateList.valueOf(context.getColor(R.color.ciaColorGreen))
                    binding.btnCheckIn.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.ciaColorGreen))
                    // Only this branch enables the check-in button and attaches `doCheckIn` to it.
                    binding.btnCheckIn.isEnabled = true
                    binding.btnCheckIn.text = context.getString(R.string.cia_to_check_in)
                    binding.btnCheckIn.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.ciaColorGreen))
                    binding.progressBar.progress = item.checkins?.toInt() ?: 0
                    // With 11 check-ins and 10 vacancies, max becomes 11, so the bar is full while
                    // the label reads "11/10 CHECK-INS".
                    if (checkIns > vacancies) binding.progressBar.max = checkIns
                    binding.tvProgress.text = "${item.checkins}/${item.vacancies} CHECK-INS"

                    binding.btnCheckIn.setOnClickListener {
                        doCheckIn?.invoke(item)
                    }
                    binding.btnDelete.makeVisible()

                    binding.btnDelete.setOnClickListener {
                        onCancelReserve?.invoke(item)
                    }
                }
                ReserveColorStatus.GRAY -> {
                    binding.ctTitle.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.disabled_color))
                    binding.container.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.disabled_color))
                    binding.progressBar.progressTintList = ColorStateList.valueOf(context.getColor(R.color.disabled_color))
                    binding.btnCheckIn.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.disabled_color))
                    binding.btnCheckIn.text = context.getString(R.string.cia_check_in_finished)
                    binding.btnCheckIn.isEnabled = false
                    // Replaces the whole background drawable, not just the tint set two lines
                    // earlier.
                    binding.btnCheckIn.background = ContextCompat.getDrawable(context, R.drawable.rounded_container_dark_red)
                    binding.progressBar.progress = item.checkins?.toInt() ?: 0
                    binding.tvProgress.text = "${item.checkins}/${item.vacancies} CHECK-INS"
                    // The delete button is hidden here, so no cancel action is offered for this
                    // status.
                    binding.btnDelete.makeGone()
                }
                ReserveColorStatus.BLUE -> {
                    binding.ctTitle.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.ciaColorBlue))
                    binding.container.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.ciaColorBlue))
                    binding.progressBar.progressTintList = ColorStateList.valueOf(context.getColor(R.color.ciaColorBlue))
                    binding.btnCheckIn.text = context.getString(R.string.cia_check_in_performed)
                    binding.btnCheckIn.isEnabled = false
                    binding.btnCheckIn.backgroundTintList = ColorStateList.valueOf(context.getColor(R.color.darkRed))
                    binding.progressBar.progress = item.checkins?.toInt() ?: 0
                    // Same overflow rule as GREEN: the bar's maximum grows to the check-in count.
                    if (checkIns > vacancies) binding.progressBar.max = checkIns
                    binding.tvProgress.text = "${item.checkins}/${item.vacancies} CHECK-INS"

                    binding.btnDelete.makeVisible()
                    // Here delete calls `onCancelCheckIn`, not `onCancelReserve`, so the screen
                    // undoes the check-in instead of the reservation.
                    binding.btnDelete.setOnClickListener {
                        onCancelCheckIn?.invoke(item)
                    }
                }
                else -> {}
            }

            // Attached after the branch, so every card, including the `else` case, can open the
            // info callback.
            binding.btnInfo.setOnClickListener {
                onInfo?.invoke(item)
            }

        }
    }
}
