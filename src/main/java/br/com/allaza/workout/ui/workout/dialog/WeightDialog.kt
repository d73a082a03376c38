/*
 * Shows the loads held by a WorkoutWeight as a list inside an AlertDialog, reports the row the
 * user picks, then closes. The weight travels in the fragment arguments, set by newInstance, while
 * the pick callback lives only in a field.
 */
package br.com.allaza.workout.ui.workout.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.os.Build
import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.allaza.workout.R
import br.com.allaza.workout.data.model.WorkoutWeight
import br.com.allaza.workout.data.model.WorkoutWeightItem
import br.com.allaza.workout.ui.workout.adapter.WorkoutWeightAdapter

/** Lists the loads the equipment offers; picking one hands it on and closes. */
class WeightDialog : DialogFragment() {

    /**
     * Not saved with the fragment. After the dialog is recreated it is null, so a pick then only
     * dismisses.
     */
    private var onClick: ((WorkoutWeightItem) -> Unit)? = null

    fun setOnClick(listener: (WorkoutWeightItem) -> Unit) {
        onClick = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The typed getParcelable exists from API 33; older systems use the untyped call.
        val weight = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireArguments().getParcelable(EXTRA_WEIGHT, WorkoutWeight::class.java)
        } else {
            @Suppress("DEPRECATION") requireArguments().getParcelable(EXTRA_WEIGHT)
        }
        // A missing weight, or a weight without items, gives an empty list and no rows to pick.
        val adapter = WorkoutWeightAdapter(weight?.items.orEmpty(), weight?.metric.orEmpty())
        // The only way to choose a load: the dialog has a back button and no positive button.
        adapter.onClick = { item ->
            onClick?.invoke(item)
            dismiss()
        }
        val list = RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.workout_choose_weight)
            .setView(list)
            .setNegativeButton(R.string.action_text_back, null)
            .create()
    }

    companion object {
        private const val EXTRA_WEIGHT = "weight"

        /**
         * Use this to create the dialog. Without arguments, requireArguments in onCreateDialog
         * throws IllegalStateException.
         */
        fun newInstance(weight: WorkoutWeight) = WeightDialog().apply {
            arguments = bundleOf(EXTRA_WEIGHT to weight)
        }
    }
}
