/*
 * Lets a user request a password recovery by entering a CPF document and picking a unit from a
 * spinner, then asking the activity-shared AuthViewModel to send the request. Debounced text
 * changes and spinner selections write the document and unit id into the view model, and each one
 * refreshes whether the token button is enabled. LiveData observers registered in onCreate drive
 * the progress indicator, fill the spinner adapter and show at most one success or error dialog at
 * a time. Back press and the success dialog clear the stored forgot data before popping the back
 * stack, while the close button only pops it.
 */
package br.com.allaza.ciaon.ui.authentication

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.com.allaza.analytics.repository.AnalyticsRepository
import br.com.allaza.ciaon.R
import br.com.allaza.ciaon.databinding.FragmentForgotBinding
import br.com.allaza.ciaon.ui.authentication.adapter.GymAdapter
import br.com.allaza.ciaon.ui.authentication.viewmodel.AuthViewModel
import br.com.allaza.ciaon.ui.authentication.viewmodel.AuthViewModelFactory
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.hideKeyboard
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.showDefaultDialog
import br.com.allaza.core.ui.ErrorMessage
import br.com.allaza.core.viewmodel.Field
import br.com.allaza.core.viewmodel.ViewModelAction
import br.com.allaza.core.viewmodel.ViewState
import br.com.allaza.form.Mask
import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.util.concurrent.TimeUnit

class ForgotFragment :

    Fragment(R.layout.fragment_forgot), AdapterView.OnItemSelectedListener {

    /**
     * Set in onCreateView; every use goes through a safe call, so code that runs before inflation
     * does nothing.
     */
    private var binding: FragmentForgotBinding? = null
    /**
     * Holds at most one dialog: showDialog ignores new requests while this is non-null, and only
     * hideDialog resets it.
     */
    private var alertDialog: Dialog? = null
    /**
     * Lazily created and cleared in onDestroy, which ends the text-change subscription.
     */
    private val disposables by lazy { CompositeDisposable() }

    /**
     * Scoped to the activity, so unit and forgot state outlive this fragment; this is why the exit
     * paths clear the forgot data.
     */
    private val viewModel: AuthViewModel by activityViewModels {
        AuthViewModelFactory(requireActivity().application)
    }

    /**
     * Lazy because requireContext needs the fragment attached; the unit id is read from the
     * session once, on first use, and may be null.
     */
    private val analytics by lazy {
        AnalyticsRepository(requireContext(), CiaSessionManager.session?.people?.unitId())
    }

    /**
     * Observers use the fragment itself as lifecycle owner, so they may fire while no view exists;
     * this is why they reach the binding through safe calls.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeForgotData()
        observeData()
        // Always-enabled callback that replaces default back handling: it clears the stored result
        // and any dialog before leaving.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.clearForgotData()
                    hideDialog()
                    findNavController().popBackStack()
                }
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentForgotBinding.inflate(inflater)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            spUnits.onItemSelectedListener = this@ForgotFragment
            subscribeFields()
            analytics.registerScreenName(SCREEN)
            // The mask formats what is shown; the subscription reads rawText to get the unmasked
            // value.
            edtDocument.mask = Mask.CPF.value

            btnClose.setOnClickListener {
                analytics.registerTap(ACTION_CLOSE, SCREEN)
                findNavController().popBackStack()
            }

            btnToken.setOnClickListener {
                activity?.hideKeyboard()
                // When the unit is invalid the spinner is only marked in red if the placeholder
                // row at position 0 is selected; in every case no request is sent.
                if (!viewModel.unitIsValid()) {
                    if (spUnits.selectedItemPosition == 0) {
                        (spUnits.selectedView as TextView).apply {
                            error = getString(R.string.select_unit)
                            setTextColor(Color.RED)
                        }
                        ivArrowDown.makeGone()
                    }

                    return@setOnClickListener
                }

                proceedForgot()
            }
        }
    }

    private fun subscribeFields() {
        binding?.apply {
            // Debounced by 100 ms, so a burst of typing gives one update after a 100 ms pause.
            // Text always turns white here; red comes only from proceedForgot.
            RxTextView.afterTextChangeEvents(edtDocument)
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.document = edtDocument.rawText ?: ""
                    updateField(edtDocument, true)
                    updateButton()
                }
                .addTo(disposables)
        }
    }

    private fun observeForgotData() {
        // Only DataValidated actions for EMAIL or CPF refresh the button; other actions and fields
        // are ignored.
        viewModel.forgotFieldsData.observe(this) {
            if (it is ViewModelAction.DataValidated) {
                when (it.field) {
                    Field.EMAIL -> updateButton()
                    Field.CPF -> updateButton()
                    else -> {}
                }
            }
        }
    }

    private fun observeData() {
        viewModel.unitData.observe(this) {
            when (it.status) {
                ViewState.Status.SUCCESS -> {
                    binding?.progressIndicator?.makeGone()

                    // Null data gives an empty adapter instead of leaving the old one.
                    val dataSet = it.data ?: emptyList()
                    val adapter = GymAdapter(
                        requireContext(),
                        layoutId = R.layout.unit_spinner_item,
                        gyms = dataSet,
                        colorText = -1,
                        onlyMain = true
                    )
                    binding?.spUnits?.adapter = adapter

                    // Restores an earlier choice: viewModel.unit holds the id as a string, and the
                    // matching index in adapter.units is passed straight to setSelection.
                    if (viewModel.unit.isNotEmpty()) {
                        val unitPosition = viewModel.unit
                        adapter.units.forEach { unit ->
                            if (unitPosition == unit.id.toString()) {
                                val position = adapter.units.indexOf(unit)
                                binding?.spUnits?.setSelection(position)
                            }
                        }
                    }
                }

                ViewState.Status.LOADING -> binding?.progressIndicator?.makeVisible()
                ViewState.Status.ERROR -> binding?.progressIndicator?.makeGone()
                else -> {}
            }
        }

        viewModel.forgotData.observe(this) {
            when (it.status) {
                ViewState.Status.SUCCESS -> {
                    binding?.progressIndicator?.makeGone()
                    // The dialog appears only when the response carries a message; with no message
                    // the spinner hides and nothing else happens.
                    it.data?.response?.message?.let { message ->
                        showDialog(
                            icon = R.drawable.ic_dialog_success,
                            message = message,
                            textButton = getString(R.string.button_ok),
                            actionButton = {
                                viewModel.clearForgotData()
                                hideDialog()
                                findNavController().popBackStack()
                            }
                        )
                    }
                }

                ViewState.Status.LOADING -> binding?.progressIndicator?.makeVisible()
                ViewState.Status.ERROR -> {
                    binding?.progressIndicator?.makeGone()
                    // The error dialog's button just closes it, leaving the form open for another
                    // try.
                    it.error?.let { error ->
                        showDialog(
                            message = ErrorMessage.buildErrorMessage(requireContext(), error).message,
                            actionButton = { hideDialog() }
                        )
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * The arrow is shown again here, undoing the hiding done by the token button's validation.
     */
    override fun onItemSelected(adapter: AdapterView<*>?, view: View?, position: Int, id: Long) {
        binding?.ivArrowDown?.makeVisible()

        // Position 0 is the placeholder row, so it clears the selection instead of mapping to a
        // unit.
        if (position == 0) {
            viewModel.clearSelectedUnit()
            return
        }

        // Spinner rows are offset by one from the loaded list, e.g. position 3 maps to data[2]; an
        // out-of-range or missing list leaves the unit unchanged.
        val selectedUnit = viewModel.unitData.value?.data?.get(position - 1)
        selectedUnit?.let {
            viewModel.unit = it.id.toString()
            updateButton()
        }
    }

    private fun proceedForgot() {
        // Colours the document field first, so an invalid CPF turns red and takes focus even
        // though the form check then stops the request.
        binding?.edtDocument?.apply { updateField(this, viewModel.docIsValid()) }

        if (!viewModel.isValidForgotForm()) return

        // Analytics fire only for a form that passed validation; the unit event is sent only when
        // the selected unit has a name.
        analytics.run {
            registerTap(ACTION_ENTER, SCREEN)
            registerConversion(CONVERSION, SCREEN)
            viewModel.getSelectedUnit()?.name?.let {
                registerSelect(ACTION_UNIT, it, SCREEN)
            }
        }

        viewModel.requestRecorvery()
    }

    private fun updateButton() {
        binding?.btnToken?.isEnabled = viewModel.enableForgotAction()
    }

    /**
     * Also logs an input event on every call, so each debounced text change is recorded once.
     */
    private fun updateField(input: TextInputEditText, isValidInput: Boolean = false) {
        if (isValidInput) {
            context?.getColor(R.color.white)?.let { input.setTextColor(it) }
        } else {
            context?.getColor(R.color.red)?.let { input.setTextColor(it) }
            input.requestFocus()
        }
        analytics.registerInput(ACTION_INPUT, SCREEN)
    }

    private fun showDialog(
        icon: Int? = null,
        message: String? = null,
        textButton: String? = null,
        actionButton: (() -> Unit)? = null
    ) {
        // A second call while a dialog is open is dropped, keeping only the first dialog.
        if (alertDialog == null) {
            alertDialog = activity?.let {
                // Missing arguments fall back to icon 0, an empty message, the system OK label and
                // an action that does nothing.
                it.showDefaultDialog(icon ?: 0, message.orEmpty(), textButton ?: it.getString(android.R.string.ok), actionButton ?: {})
            }
            alertDialog?.show()
        }
    }

    /**
     * Setting the field to null lets the next showDialog create a new dialog.
     */
    fun hideDialog() {
        alertDialog?.dismiss()
        alertDialog = null
    }

    override fun onNothingSelected(adapter: AdapterView<*>?) {}

    /**
     * clear disposes the current subscriptions while keeping the composite usable, and the dialog
     * is dismissed before the fragment is destroyed.
     */
    override fun onDestroy() {
        disposables.clear()
        hideDialog()
        super.onDestroy()
    }

    companion object {
        /**
         * Event and screen names sent to AnalyticsRepository.
         */
        private const val SCREEN = "nova_senha"
        private const val CONVERSION = "solicitou_alteracao_senha"
        private const val ACTION_ENTER = "alterar_senha"
        private const val ACTION_CLOSE = "fechar"
        private const val ACTION_INPUT = "cpf"
        private const val ACTION_UNIT = "unidade"
    }
}
