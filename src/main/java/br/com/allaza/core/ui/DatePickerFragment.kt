/*
 * Shows a date picker dialog and reports the picked date through onClick. Its initial, minimum and
 * maximum dates come from fragment arguments set by newInstance. Dates are passed as epoch
 * milliseconds; any that are absent fall back to today or to the picker's own limits.
 */
package br.com.allaza.core.ui

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment

import br.com.allaza.core.R

import java.util.Calendar
import java.util.Date

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    companion object {
        const val TAG = "PeriodPickerFragment"
        private const val EXTRA_MIN_DATE = "minDate"
        private const val EXTRA_MAX_DATE = "maxDate"
        private const val EXTRA_SELECTED_DATE = "selectedDate"

        /**
         * Stores the dates as millisecond Longs in the arguments so they survive fragment
         * recreation.
         */
        fun newInstance(
            minDate: Date? = null,
            maxDate: Date? = null,
            selectedDate: Date? = null
        ) =
            DatePickerFragment().apply {
                // Null dates are stored as null, which reads back as unset.
                arguments = bundleOf(
                    EXTRA_MIN_DATE to minDate?.time,
                    EXTRA_MAX_DATE to maxDate?.time,
                    EXTRA_SELECTED_DATE to selectedDate?.time
                )
            }
    }

    /**
     * Held only in memory, not in the arguments; while it is null, onDateSet does nothing.
     */
    var onClick: ((Date) -> Unit)? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance().apply {
            arguments?.apply {
                // A null date means unset and today is used; dates before the epoch (negative) are
                // kept.
                (get(EXTRA_SELECTED_DATE) as? Long)?.let {
                    timeInMillis = it
                }
            }
        }
        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects.
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        return DatePickerDialog(requireContext(), R.style.CIA_DatePicker, this, year, month, day)
            .apply {
                arguments?.apply {
                    // minDate and maxDate are applied only when given; otherwise the picker keeps
                    // its defaults.
                    (get(EXTRA_MIN_DATE) as? Long)?.let {
                        datePicker.minDate = it
                    }
                }
                arguments?.apply {
                    (get(EXTRA_MAX_DATE) as? Long)?.let {
                        datePicker.maxDate = it
                    }
                }
            }
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        // The month arrives zero-based, and set leaves the current time of day untouched, so the
        // Date carries the present hour, minute and seconds.
        onClick?.invoke(Calendar.getInstance().apply { set(year, month, day) }.time)
    }
}
