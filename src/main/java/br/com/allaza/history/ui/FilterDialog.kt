/*
 * Shows a dialog listing the view model's modalities in a vertical list, reports the tapped one to
 * the caller through onClick, then closes. It takes the shared HistoryViewModel from Koin and
 * builds a FilterAdapter from the modality list and the currently chosen modality. It forwards the
 * adapter's click to its own callback before dismissing, so the callback must be set before the
 * user taps for the choice to be delivered.
 */
package br.com.allaza.history.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.allaza.core.data.base.ItemFilter
import br.com.allaza.core.foundation.CiaKoinComponent
import br.com.allaza.history.databinding.FilterDialogBinding
import br.com.allaza.history.ui.adapter.FilterAdapter
import br.com.allaza.history.viewmodel.HistoryViewModel

import org.koin.android.ext.android.inject

class FilterDialog : DialogFragment(), CiaKoinComponent {
    private var binding: FilterDialogBinding? = null
    private val viewModel: HistoryViewModel by inject()

    /**
     * Set by whoever opens the dialog; if it is null, a tap still dismisses the dialog but no one
     * receives the choice.
     */
    var onClick: ((modality: ItemFilter) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FilterDialogBinding.inflate(inflater).apply {
            binding = this
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { binding ->
            val modalities = viewModel.modalitiesData

            binding.rvModalities.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

            val adapter = FilterAdapter(modalities, viewModel.modalityData)

            binding.rvModalities.adapter = adapter

            adapter.onClick = {
                onClick?.invoke(it)
                dismiss()
            }
        }

        // A transparent window background means only the layout's own drawing shows around the
        // content.
        context?.let { context ->
            dialog?.window?.setBackgroundDrawable(
                ColorDrawable(
                    context.getColor(br.com.allaza.core.R.color.transparent)
                )
            )
        }

        // Asks for the soft keyboard to be shown when the dialog window takes focus.
        dialog?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
    }

    companion object {
        fun newInstance(): FilterDialog = FilterDialog()
    }
}
