/*
 * Shows the stored units in a vertical list inside a dialog, with the active session unit moved to
 * the top. newInstance puts an optional unit in the arguments, and onViewCreated reads it back and
 * hands it to the adapter together with the ordered list. A click in the adapter goes to the
 * onClick property and then closes the dialog, so the host must set onClick before the user picks
 * a unit.
 */
package br.com.allaza.map.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.allaza.core.R
import br.com.allaza.core.data.model.GymLocality
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.map.databinding.UnitDialogBinding
import br.com.allaza.map.ui.adapter.UnitAdapter

class UnitDialog : DialogFragment() {

    /**
     * The host sets this after creating the dialog. It is not saved in the arguments, so a
     * recreated dialog has no callback until the host assigns it again.
     */
    var onClick: ((GymLocality) -> Unit)? = null

    private var binding: UnitDialogBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = UnitDialogBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val units = CiaSessionManager.getUnits() ?: emptyList()
        val sortedUnit = mutableListOf<GymLocality>()

        // For units A, B, C with B active, the list becomes B, A, C. When no active unit is
        // stored, sortedUnit stays empty and the list shows nothing.
        CiaSessionManager.getUnit()?.let { activeItem ->
            sortedUnit.add(activeItem)
            sortedUnit.addAll(units.filterNot { it.id == activeItem.id })
        }

        binding?.apply {
            rvModalities.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)

            val selectedUnit = arguments?.getParcelable<GymLocality>(SELECTED_UNIT)

            UnitAdapter(sortedUnit, selectedUnit).apply {
                rvModalities.adapter = this
                onClick = {
                    this@UnitDialog.onClick?.invoke(it)
                    dismiss()
                }
            }
        }

        context?.let { dialog?.window?.setBackgroundDrawable(ColorDrawable(it.getColor(R.color.transparent))) }

        // Asks for the keyboard to be shown when the dialog window opens.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }

    companion object {
        private const val SELECTED_UNIT = "SELECTED_UNIT"

        /**
         * newInstance do dialog com base na unidade selecionada
         * @param unit [GymLocality]
         * @return [UnitDialog]
         */
        fun newInstance(unit: GymLocality? = null): UnitDialog {
            val fragment = UnitDialog()
            fragment.arguments = bundleOf(
                SELECTED_UNIT to unit
            )
            return fragment
        }
    }
}
