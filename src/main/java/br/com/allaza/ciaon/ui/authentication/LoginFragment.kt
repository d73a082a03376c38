/*
 * Runs the login screen, where the user picks a gym unit from a spinner, types email and password,
 * and submits them for authentication. Text changes are debounced into the activity-scoped
 * AuthViewModel, and they enable or disable the login button. Choosing a unit stores it and a
 * default filter in CiaSessionManager. LiveData observers registered in onCreate react to the unit
 * list, field validation and the auth result, which either opens HomeActivity or shows an error
 * dialog. Analytics records the screen, the taps and the chosen unit.
 */
package br.com.allaza.ciaon.ui.authentication

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import br.com.allaza.analytics.repository.AnalyticsRepository
import br.com.allaza.ciaon.R
import br.com.allaza.ciaon.databinding.FragmentLoginBinding
import br.com.allaza.ciaon.ui.authentication.adapter.GymAdapter
import br.com.allaza.ciaon.ui.authentication.viewmodel.AuthViewModel
import br.com.allaza.ciaon.ui.authentication.viewmodel.AuthViewModelFactory
import br.com.allaza.ciaon.ui.dashboard.ui.HomeActivity
import br.com.allaza.ciaon.util.DeviceInformation
import br.com.allaza.ciaon.util.SessionManager
import br.com.allaza.core.data.model.FilterDTO
import br.com.allaza.core.data.model.GymLocality
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.hideKeyboard
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.string
import br.com.allaza.core.ui.ErrorMessage
import br.com.allaza.core.viewmodel.Field
import br.com.allaza.core.viewmodel.ViewModelAction
import br.com.allaza.core.viewmodel.ViewState
import br.com.allaza.core.exts.showDefaultDialog

import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.concurrent.TimeUnit

/**
 * Acts as its own spinner listener, so unit choices arrive through onItemSelected.
 */
class LoginFragment : Fragment(R.layout.fragment_login), AdapterView.OnItemSelectedListener {

    companion object {
        /**
         * Screen and action names passed to AnalyticsRepository for the screen view, the taps and
         * the unit selection.
         */
        private const val SCREEN = "login"

        private const val ACTION_ENTER = "entrar"
        private const val ACTION_REGISTER = "cadastre_se"
        private const val ACTION_FORGOT = "esqueci_minha_senha"
        private const val ACTION_UNIT = "unidade"
    }

    /**
     * Built lazily on first use, which is in configUI, so it captures the session's unit id at
     * that moment and keeps it even if another unit is picked later.
     */
    private val analytics by lazy {
        AnalyticsRepository(
            requireContext(),
            CiaSessionManager.session?.people?.unitId()
        )
    }

    /**
     * Non-null only between onCreateView and onDestroyView, which is why UI access elsewhere goes
     * through binding?.
     */
    private var binding: FragmentLoginBinding? = null
    /**
     * Holds the error dialog while it is showing, so showDialog can refuse to stack a second one.
     */
    private var alertDialog: Dialog? = null
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Scoped to the activity, so email, password and unit survive navigating to register or forgot
     * and back, which is why those buttons call clearData first.
     */
    private val viewModel: AuthViewModel by activityViewModels {
        AuthViewModelFactory(requireActivity().application)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Unit loading starts before any view exists, and the observers below are registered with
        // the fragment as owner, so each is attached once per fragment instance rather than per
        // view.
        viewModel.requestUnits()
        observeData()
        observeAuth()
        observeAuthData()
    }

    override fun onResume() {
        super.onResume()
        observeData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentLoginBinding.inflate(inflater)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configUI()
    }

    private fun configUI() {
        binding?.apply {
            spUnits.onItemSelectedListener = this@LoginFragment

            analytics.registerScreenName(SCREEN)

            // OR-ing the flag keeps the existing paint flags and adds the underline.
            btnRegister.paintFlags = btnRegister.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            btnRegister.setOnClickListener {
                viewModel.clearData()
                analytics.registerTap(ACTION_REGISTER, SCREEN)
                edtPassword.setText("")
                findNavController().navigate(R.id.nav_register)
            }

            btnForgot.paintFlags = btnRegister.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            btnForgot.setOnClickListener {
                viewModel.clearData()
                analytics.registerTap(ACTION_FORGOT, SCREEN)
                edtPassword.setText("")
                findNavController().navigate(R.id.nav_forgot)
            }

            btnLogin.setOnClickListener {
                // When the unit is invalid and the spinner still shows its first entry, the shown
                // TextView is marked with an error, turned red and the arrow is hidden;
                // onItemSelected makes the arrow visible again.
                if (!viewModel.unitIsValid()) {
                    if (spUnits.selectedItemPosition == 0) {
                        (spUnits.selectedView as TextView).apply {
                            error = getString(R.string.select_unit)
                            setTextColor(Color.RED)
                            ivArrowDown.makeGone()
                        }
                    }
                    return@setOnClickListener
                }
                proceedLogin()
            }

            // Only the last edit in a 100 ms quiet window reaches the view model. The stream is
            // observed on the main thread because the debounce emits off it, and the handler
            // touches views.
            RxTextView.afterTextChangeEvents(edtEmail)
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.email = edtEmail.string() ?: ""
                    context?.let {
                        // Typing resets the red color that updateEmailField sets for an invalid
                        // address.
                        val color = it.getColor(R.color.white)
                        edtEmail.setTextColor(color)
                    }
                    updateContinueButton()
                }
                .addTo(disposables)

            RxTextView.afterTextChangeEvents(edtPassword)
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    viewModel.pwd = edtPassword.string() ?: ""
                    updateContinueButton()
                }
                .addTo(disposables)
        }
    }

    /**
     * The email color is updated first, so an invalid address turns red and takes focus even when
     * the request is not sent.
     */
    private fun proceedLogin() {
        updateEmailField()
        if (viewModel.emailIsValid() && viewModel.pwdIsValid() && viewModel.unitIsValid()) {
            // Reads the stored push key, falling back to the given default when none has been
            // saved, and sends it with the OS version and device model in the auth request.
            val sharedPreferences = SessionManager.getFromPrefs(
                requireContext(),
                "PUSH_KEY",
                "cia0000123456789012345678901234567890123456789012345678901234567"
            )
            val osVersion = DeviceInformation.getAndroidVersion()
            val deviceType = DeviceInformation.getAndroidModel()

            analytics.registerTap(ACTION_ENTER, SCREEN)
            // The unit selection is logged only when the selected unit has a name.
            viewModel.getSelectedUnit()?.name?.let { analytics.registerSelect(ACTION_UNIT, it, SCREEN) }
            viewModel.requestAuth(sharedPreferences, osVersion, deviceType)
        }
    }

    private fun observeAuthData() {
        // Every validated field re-evaluates the same button state, so the branches differ only in
        // which field triggered it.
        viewModel.loginFieldsData.observe(this) {
            if (it is ViewModelAction.DataValidated) {
                when (it.field) {
                    Field.EMAIL -> updateContinueButton()
                    Field.PWD -> updateContinueButton()
                    Field.CODE -> updateContinueButton()
                    else -> {}
                }
            }
        }
    }

    private fun observeAuth() {
        viewModel.authData.observe(this) {
            // The keyboard is hidden on every status, including LOADING.
            activity?.hideKeyboard()
            when (it?.status) {
                ViewState.Status.LOADING -> {
                    binding?.progressIndicator?.makeVisible()
                }

                ViewState.Status.SUCCESS -> {
                    binding?.progressIndicator?.makeGone()
                    activity?.let { activity ->
                        activity.startActivity(
                            Intent(
                                activity,
                                HomeActivity::class.java
                            )
                        )
                    }
                    // finishAffinity closes this activity and those below it in the task, so back
                    // from HomeActivity does not return to login.
                    activity?.finishAffinity()
                }

                ViewState.Status.ERROR -> {
                    binding?.progressIndicator?.makeGone()

                    // An error with no error object only hides the progress indicator. Otherwise
                    // the message comes from ErrorMessage, and the dialog's button dismisses it.
                    it.error?.let { error ->
                        showDialog(
                            ErrorMessage.buildErrorMessage(
                                requireContext(),
                                error
                            ).message
                        ) {
                            hideDialog()
                        }
                    }
                }

                else -> {}
            }
        }
    }

    private fun observeData() {
        // Called from onCreate and again on every onResume; each call replaces the previous
        // observer with the fragment as owner.
        viewModel.unitData.removeObservers(this)
        viewModel.unitData.observe(this) {
            when (it.status) {
                ViewState.Status.LOADING -> {
                    binding?.progressIndicator?.makeVisible()
                }

                ViewState.Status.SUCCESS -> {
                    binding?.progressIndicator?.makeGone()

                    // Only units where isMatriz() is true are listed, and onItemSelected filters
                    // the same way so its positions line up with this list.
                    val units = it.data?.filter { it.isMatriz() } ?: listOf()

                    val adapter = GymAdapter(
                        requireContext(),
                        R.layout.unit_spinner_item,
                        units,
                        -1,
                        true
                    )
                    binding?.spUnits?.adapter = adapter

                    // Restores a previously chosen unit by matching its id as a string against
                    // viewModel.unit. For example, unit "42" found at index 3 of adapter.units
                    // calls setSelection(3).
                    if (viewModel.unit.isNotEmpty()) {
                        val currentUnit = viewModel.unit
                        adapter.units.forEach { unit ->
                            if (currentUnit == unit.id.toString()) {
                                val unitIndex = adapter.units.indexOf(unit)
                                binding?.spUnits?.setSelection(unitIndex)
                            }
                        }
                    }
                }

                ViewState.Status.ERROR -> {
                    binding?.progressIndicator?.makeGone()
                }

                else -> {}
            }
        }
    }

    /**
     * The button needs a valid password and any non-empty email. The email format is checked only
     * when login is pressed.
     */
    private fun updateContinueButton() {
        binding?.btnLogin?.isEnabled = viewModel.pwdIsValid() && viewModel.email.isNotEmpty()
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        binding?.ivArrowDown?.makeVisible()

        // Position 0 is the placeholder entry, so selecting it clears the unit in the view model
        // instead of storing one.
        if (position == 0) {
            viewModel.clearSelectedUnit()
            return
        }

        // The first spinner entry is not a unit, so positions are shifted by one
        val units = viewModel.unitData.value?.data?.filter { it.isMatriz() }
        // For example, position 3 maps to the third unit, at index 2 of the filtered list. A null
        // list leaves selectedUnit null, and the when below then does nothing.
        val selectedUnit = units?.get(position - 1)

        when (selectedUnit) {
            is GymLocality -> {

                viewModel.unit = selectedUnit.id.toString()
                // Persists the chosen unit as current and preferred. The full unit list is stored
                // unfiltered, including units that are not isMatriz().
                CiaSessionManager.registerUnit(context = requireContext(), unit = selectedUnit, store = true)
                CiaSessionManager.registerPreferredUnit(context = requireContext(), unit = selectedUnit, store = true )
                CiaSessionManager.registerUnits(context = requireContext(), unit = viewModel.unitData.value?.data ?: listOf(), store = true)

                val groups = selectedUnit.groups?.toMutableList()
                // Profiles are reduced to their distinct groups through toSet, so a group shared
                // by several profiles appears once.
                val profiles = selectedUnit.profiles?.map { it.group }?.toSet()?.toMutableList()
                // The saved filter starts with every modality and profile selected for the new
                // unit.
                val filter = FilterDTO(
                    unit = selectedUnit,
                    allModalitites = true,
                    modalitites = groups,
                    allProfiles = true,
                    profiles = profiles
                )

                CiaSessionManager.saveFilter(context = requireContext(), filterDTO = filter, store = true)
            }
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {}

    /**
     * Does nothing while a dialog is already open, so a second error arriving before dismissal is
     * not shown.
     */
    private fun showDialog(message: String? = null, actionButton: (() -> Unit)? = null) {
        if (alertDialog == null) {
            alertDialog = activity?.showDefaultDialog(
                message = message.orEmpty(),
                onClick = actionButton ?: {}
            )
            alertDialog?.show()
        }
    }

    /**
     * Clearing the reference is what lets the next showDialog call open a new dialog.
     */
    private fun hideDialog() {
        alertDialog?.dismiss()
        alertDialog = null
    }

    /**
     * Red text and focus mark an invalid email. A valid one is set back to white.
     */
    private fun updateEmailField() {
        binding?.let {
            if (viewModel.emailIsValid()) {
                context?.let {
                    val color = it.getColor(R.color.white)
                    binding?.edtEmail?.setTextColor(color)
                }
            } else {
                context?.let {
                    val color = it.getColor(R.color.red)
                    binding?.edtEmail?.setTextColor(color)
                }
                binding?.edtEmail?.requestFocus()
            }
        }
    }

    override fun onDestroy() {
        // Subscriptions are created in onViewCreated and cleared with each view in onDestroyView
        // as well as here.
        disposables.clear()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // clear, unlike dispose, leaves the CompositeDisposable usable, so the subscriptions made
        // for the next view can be added to it.
        binding = null
        disposables.clear()
        super.onDestroyView()
    }
}
