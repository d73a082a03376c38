/*
 * Shows a bottom sheet listing the session's main unit and its subsidiaries, and on confirm stores
 * a filter and preferred unit for the chosen one through CiaSessionManager, then calls onClick.
 * onCreateDialog attaches a behavior callback that sends drags to expanded, turns collapse into
 * half-expanded, and dismisses when the sheet is hidden after being half-expanded. oldState
 * carries that last half-expanded state between callback calls. onCreateView inflates the binding
 * and wires the list and buttons, and onDismiss releases the binding and disposables.
 */
package br.com.allaza.core.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import br.com.allaza.core.R
import br.com.allaza.core.data.model.FilterDTO
import br.com.allaza.core.data.model.GymLocality
import br.com.allaza.core.data.model.PeriodEnum
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.databinding.UnitBottomSheetBinding
import br.com.allaza.core.ui.adapter.ChangeUnitAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.reactivex.disposables.CompositeDisposable

class UnitBottomSheet : BottomSheetDialogFragment() {
    private val disposables by lazy { CompositeDisposable() }
    private var binding: UnitBottomSheetBinding? = null
    var onClick: (() -> Unit)? = null
    /**
     * Null until the sheet first reaches STATE_HALF_EXPANDED; the callback only ever assigns that
     * value, so once set it stays set.
     */
    var oldState: Int? = null

    override fun getTheme(): Int = R.style.BottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)

        val sheet = this
        dialog.setOnShowListener {
            // If the material sheet container is not found, no callback is added and the sheet
            // keeps its default drag behavior.
            val bottomSheet = dialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet) as? FrameLayout
                ?: return@setOnShowListener

            val behavior = BottomSheetBehavior.from(bottomSheet)
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {}

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Any drag is forced to expanded, so the user cannot drag the sheet to an
                    // intermediate height.
                    if (newState == BottomSheetBehavior.STATE_DRAGGING)
                        behavior.state = BottomSheetBehavior.STATE_EXPANDED

                    // Hiding from the half-expanded position closes the sheet
                    if (sheet.oldState != null && sheet.oldState == BottomSheetBehavior.STATE_HALF_EXPANDED
                        && newState == BottomSheetBehavior.STATE_HIDDEN
                    ) {
                        sheet.dismiss()
                        return
                    }

                    // Collapsing is redirected to half-expanded, which in turn records oldState,
                    // so a later hide from there dismisses the fragment.
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED)
                        behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED

                    if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                        sheet.oldState = BottomSheetBehavior.STATE_HALF_EXPANDED
                    }
                }
            })
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = UnitBottomSheetBinding.inflate(inflater, container, false)
        configUI()
        return binding?.root
    }

    private fun configUI() {
        binding?.apply {
            val sheet = this@UnitBottomSheet
            btnClose.setOnClickListener {
                sheet.dismiss()
            }

            // The main unit goes first, then its subsidiaries; e.g. a unit with two subsidiaries
            // gives three rows with the main unit at index 0, and a null session unit gives an
            // empty list.
            val units: MutableList<GymLocality> = mutableListOf()
            CiaSessionManager.getUnit()?.let { units.add(it) }
            CiaSessionManager.getUnit()?.subsidiaries?.forEach { subsidiary ->
                units.add(subsidiary)
            }

            val adapter = ChangeUnitAdapter(units)
            rvUnits.adapter = adapter

            // Local state captured by both click closures; stays null until a row in the adapter
            // is tapped.
            var selectedUnit: GymLocality? = null
            adapter.onClick = {
                selectedUnit = it
            }

            btnConfirm.isEnabled = true
            btnCancel.setOnClickListener {
                sheet.dismiss()
            }
            // With no row tapped nothing is saved, but onClick still runs; the sheet does not
            // dismiss itself here.
            btnConfirm.setOnClickListener {
                selectedUnit?.let { unit ->
                    saveSelectedUnit(unit)
                }
                onClick?.invoke()
            }
        }
    }

    private fun saveSelectedUnit(gymLocality: GymLocality) {
        // Choosing the main unit builds a filter with all its groups, all its distinct profile
        // groups and the three periods; the else branch passes no periods, so FilterDTO uses its
        // own default for them.
        if (gymLocality.id == CiaSessionManager.getUnit()?.id) {
            val unit = CiaSessionManager.getUnit()
            val groups = CiaSessionManager.getUnit()?.groups
            val periods = mutableListOf(PeriodEnum.MORNING, PeriodEnum.EVENING, PeriodEnum.NIGHT_TIME)
            val profiles = CiaSessionManager.getUnit()?.profiles?.map { it.group }?.toSet()?.toMutableList()
            val filter = FilterDTO(
                unit = unit,
                modalitites = groups?.toMutableList(),
                allModalitites = true,
                profiles = profiles,
                allProfiles = true,
                periods = periods
            )
            CiaSessionManager.saveFilter(requireContext(), filter, true)
            // The !! throws if the session unit has become null since the id comparison above.
            CiaSessionManager.registerPreferredUnit(requireContext(), CiaSessionManager.getUnit()!!, true)

        } else {
            // Subsidiaries are resolved by id against getUnits(); if no match is found, neither
            // the filter nor the preferred unit is saved.
            val localityFind = CiaSessionManager.getUnits()?.find {
                it.id == gymLocality.id
            }
            if (localityFind != null) {
                val unit = localityFind
                val groups = localityFind.groups
                val profiles = localityFind.profiles?.map { it.group }?.toSet()?.toMutableList()
                val filter = FilterDTO(
                    unit = unit,
                    modalitites = groups?.toMutableList(),
                    allModalitites = true,
                    profiles = profiles,
                    allProfiles = true,
                )
                CiaSessionManager.saveFilter(requireContext(), filter, true)
                CiaSessionManager.registerPreferredUnit(requireContext(), localityFind, true)
            }

        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The binding is cleared before super.onDismiss so the fragment does not keep the inflated
        // views after the dialog closes.
        dialog.cancel()
        disposables.clear()
        binding = null
        super.onDismiss(dialog)
    }

    companion object {
        const val TAG = "UnitBottomSheet"
        /**
         * Takes no arguments; callers set onClick on the returned instance before showing it.
         */
        fun newInstance() = UnitBottomSheet()
    }
}
