/*
 * Runs the sign-up screen: it copies each form input into the activity-scoped AuthViewModel,
 * recolours the register button as the data changes, and starts the request chain. Tapping
 * register validates the unit, gender and form, then calls requestRegister. A successful
 * registerData result opens a code dialog whose code goes to requestValidateCode, and a successful
 * codeData result clears the session and pops back; the btnCode dialog instead sends its code to
 * requestRegisterValidate. All observers are registered in onCreate, before the view exists, so
 * every UI touch goes through the nullable binding. A single alertDialog field ensures that only
 * one alert shows at a time.
 */
package br.com.allaza.ciaon.ui.authentication

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import br.com.allaza.analytics.repository.AnalyticsRepository
import br.com.allaza.ciaon.R
import br.com.allaza.ciaon.databinding.FragmentCiaRegisterBinding
import br.com.allaza.ciaon.ui.authentication.adapter.GymAdapter
import br.com.allaza.ciaon.ui.authentication.viewmodel.AuthViewModel
import br.com.allaza.ciaon.ui.authentication.viewmodel.AuthViewModelFactory
import br.com.allaza.ciaon.ui.dashboard.ui.HomeActivity
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.formatDate
import br.com.allaza.core.exts.hideKeyboard
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.showDefaultDialog
import br.com.allaza.core.exts.string
import br.com.allaza.core.ui.DatePickerFragment
import br.com.allaza.core.ui.ErrorMessage
import br.com.allaza.core.viewmodel.Field
import br.com.allaza.core.viewmodel.ViewModelAction
import br.com.allaza.core.viewmodel.ViewState
import br.com.allaza.form.DialogCodeForm
import br.com.allaza.form.Mask
import br.com.allaza.privacy.TermsManager

import com.google.android.material.textfield.TextInputEditText
import com.jakewharton.rxbinding2.widget.RxTextView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

import java.util.Calendar
import java.util.concurrent.TimeUnit

class RegisterFragment : Fragment(R.layout.fragment_cia_register), AdapterView.OnItemSelectedListener {

    /**
     * Scoped to the activity, so the entered fields, the chosen unit and the term flags live in
     * one shared instance that outlasts this fragment being popped and recreated.
     */
    private val viewModel: AuthViewModel by activityViewModels {
        AuthViewModelFactory(requireActivity().application)
    }

    /**
     * Holds the seven text-change subscriptions created in subscribeFields; they are released in
     * onDestroy.
     */
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }
    /**
     * Assigned in onCreateView. It is nullable because LiveData observers registered in onCreate
     * can fire while no view exists; their safe calls then skip the UI work.
     */
    private var binding: FragmentCiaRegisterBinding? = null

    /**
     * The observers use the fragment, not its view, as lifecycle owner, so they stay attached from
     * creation until onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeAuthData()
        observeData()

        // Enabled from the start, so it replaces the default back behaviour. It repeats btnClose:
        // it logs the close tap, dismisses any open alert and pops this destination.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                analytics.registerTap(ACTION_CLOSE, SCREEN)
                hideDialog()
                findNavController().popBackStack()
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Overriding onCreateView replaces the default inflation of the layout id given to the
        // Fragment constructor. The binding is inflated without the container.
        binding = FragmentCiaRegisterBinding.inflate(inflater)
        // binding was assigned on the previous line, so the non-null assertion cannot fail here.
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.run {
            // The fragment itself receives spinner selections through onItemSelected.
            spUnits.onItemSelectedListener = this@RegisterFragment
            analytics.registerScreenName(SCREEN)
            btnTerms.paintFlags = btnTerms.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            btnPrivacity.paintFlags = btnPrivacity.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            btnCode.paintFlags = btnCode.paintFlags or Paint.UNDERLINE_TEXT_FLAG

            // RxBinding's afterTextChangeEvents emits the current text on subscription, so each
            // field pushes its value once at start-up, after the 100 ms debounce.
            subscribeFields()

            // Birth, phone and document are read back through rawText, the unmasked value. Name,
            // email and passwords are read with string().
            edtDocument.mask = Mask.CPF.value
            edtBirth.mask = Mask.DATE.value
            edtPhone.mask = Mask.PHONE.value
            // Both boxes start unchecked on every view creation. The view-model flags change only
            // when a box is clicked.
            checkAppTerms.isChecked = false
            checkUserTerms.isChecked = false
            checkAppTerms.setOnClickListener {
                viewModel.acceptedAppTerms = checkAppTerms.isChecked
            }
            checkUserTerms.setOnClickListener {
                viewModel.acceptedUserTerms = checkUserTerms.isChecked
                // The consent state is logged as the literal text "true" or "false".
                analytics.registerConversionValue(CONSENT_DATA, if (checkUserTerms.isChecked) "true" else "false", SCREEN)
            }

            btnClose.setOnClickListener {
                analytics.registerTap(ACTION_CLOSE, SCREEN)
                hideDialog()
                findNavController().popBackStack()
            }

            btnTerms.setOnClickListener {
                analytics.registerTap(ACTION_TERMS, SCREEN)
                TermsManager.startPrivacy(requireActivity(), isTerms = true)
            }

            btnPrivacity.setOnClickListener {
                analytics.registerTap(ACTION_PRIVACY, SCREEN)
                TermsManager.startPrivacy(requireActivity(), isTerms = false)
            }

            // Opens a date picker bounded to ages 16–80; see showDateDialog.
            btnBirth.setOnClickListener { showDateDialog() }

            // Opens the code entry that validates an already started registration. Its result goes
            // to requestRegisterValidate, not to requestRegister.
            btnCode.setOnClickListener {
                showCodeValidationDialog()
            }

            // Checks run in a fixed order: the unit blocks on its own, gender only sets error
            // marks, and enableRegisterAction decides whether the generic alert shows before the
            // full validation in proceedRegister.
            btnRegister.setOnClickListener {
                if (!viewModel.unitIsValid()) {
                    // Position 0 is the adapter's placeholder label, so the spinner's shown view
                    // is cast to a TextView and marked red only in that case.
                    if (spUnits.selectedItemPosition == 0) {
                        //not selected
                        val errorText = spUnits.selectedView as TextView
                        errorText.error = getString(R.string.select_unit)
                        errorText.setTextColor(Color.RED)

                        // The arrow stays hidden while the error is shown; onItemSelected makes it
                        // visible again on the next selection.
                        ivArrowDown.makeGone()
                    }
                    return@setOnClickListener
                }

                // Marks both radio buttons without returning, so a missing gender stops the flow
                // only through enableRegisterAction below.
                if (!viewModel.genderIsValid()) {
                    rdMale.error = "Selecione um item"
                    rdFemale.error = "Selecione um item"
                } else {
                    rdMale.error = null
                    rdFemale.error = null
                }

                if (!viewModel.enableRegisterAction()) {
                    showDialog(
                        drawable= R.drawable.ic_image_error,
                        message="Preencha todos os campos.",
                        actionButton = { hideDialog() }
                    )
                    return@setOnClickListener
                }

                proceedRegister()
            }
        }
    }

    /**
     * Every text stream follows the same path. The events are debounced by 100 ms, which runs on a
     * computation scheduler, so observeOn brings them back to the main thread for view access.
     * Typing "Ana" with under 100 ms between keys gives one emission, carrying "Ana". Each
     * emission stores the value in the view model, resets the field colour to valid, refreshes the
     * button and logs the input. Real validity colouring happens only in proceedRegister.
     */
    private fun subscribeFields() = binding?.run {
        RxTextView.afterTextChangeEvents(edtName)
            .debounce(100, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // A null result from string() is stored as an empty string, so the view-model
                // fields never receive null.
                viewModel.name = edtName.string() ?: ""
                updateField(edtName, true)
                updateContinueButton()
                analytics.registerInput(INPUT_NAME, SCREEN)
            }.addTo(disposables)

        RxTextView.afterTextChangeEvents(edtBirth)
            .debounce(100, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Stores the unmasked date text, not the formatted one shown in the field.
                viewModel.birth = edtBirth.rawText ?: ""
                updateField(edtBirth, true)
                updateContinueButton()
                analytics.registerInput(INPUT_DATE, SCREEN)
            }.addTo(disposables)

        RxTextView.afterTextChangeEvents(edtPhone)
            .debounce(100, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.phone = edtPhone.rawText ?: ""
                updateField(edtPhone, true)
                updateContinueButton()
                analytics.registerInput(INPUT_PHONE, SCREEN)
            }.addTo(disposables)

        RxTextView.afterTextChangeEvents(edtEmail)
            .debounce(100, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.email = edtEmail.string() ?: ""
                updateField(edtEmail, true)
                updateContinueButton()
                analytics.registerInput(INPUT_EMAIL, SCREEN)
            }.addTo(disposables)

        RxTextView.afterTextChangeEvents(edtDocument)
            .debounce(100, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.document = edtDocument.rawText ?: ""
                updateField(edtDocument, true)
                updateContinueButton()
                analytics.registerInput(INPUT_CPF, SCREEN)
            }.addTo(disposables)

        RxTextView.afterTextChangeEvents(edtPassword)
            .debounce(100, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.pwd = edtPassword.string() ?: ""
                updateField(edtPassword, true)
                updateContinueButton()
                analytics.registerInput(INPUT_PWD, SCREEN)
            }.addTo(disposables)

        RxTextView.afterTextChangeEvents(edtRepPassword)
            .debounce(100, TimeUnit.MILLISECONDS)
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                viewModel.pwd2 = edtRepPassword.string() ?: ""
                updateField(edtRepPassword, true)
                updateContinueButton()
                analytics.registerInput(INPUT_PWD_2, SCREEN)
            }.addTo(disposables)

        // Any checkedId other than the two buttons, such as a cleared group, stores an empty
        // gender. A real choice also clears the error marks left by the register tap.
        rdGender.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rdFemale -> {
                    viewModel.gender = "F"
                    rdMale.error = null
                    rdFemale.error = null
                }
                R.id.rdMale -> {
                    viewModel.gender = "M"
                    rdMale.error = null
                    rdFemale.error = null
                }
                else -> viewModel.gender = ""
            }
            // The logged value is the stored gender letter, or an empty string.
            analytics.registerSelect(ACTION_GENDER, viewModel.gender, SCREEN)
            updateContinueButton()
        }
    }

    /**
     * Every listed field validation triggers only a button refresh. Other fields and action types
     * are ignored.
     */
    private fun observeAuthData() = viewModel.registerFieldsData.observe(this) {
        when (it) {
            is ViewModelAction.DataValidated -> {
                when (it.field) {
                    Field.BIRTH -> updateContinueButton()
                    Field.NAME -> updateContinueButton()
                    Field.PHONE -> updateContinueButton()
                    Field.EMAIL -> updateContinueButton()
                    Field.CPF -> updateContinueButton()
                    Field.PWD -> updateContinueButton()
                    Field.PWD2 -> updateContinueButton()
                    Field.CODE -> updateContinueButton()
                    Field.USER_TERMS -> updateContinueButton()
                    Field.APP_TERMS -> updateContinueButton()
                    else -> {}
                }
            }
            else -> {}
        }
    }

    private fun observeData() {
        // Writing the formatted date fires edtBirth's text stream, which then copies rawText into
        // viewModel.birth after the debounce.
        viewModel.birthDateState.observe(this) {
            val birthDate = it.formatDate()
            binding?.edtBirth?.setText(birthDate)
        }

        // Loads the unit list into the spinner. The progress indicator follows LOADING, and either
        // SUCCESS or ERROR hides it.
        viewModel.unitData.observe(this) {
            when (it.status) {
                ViewState.Status.LOADING -> {
                    binding?.progressIndicator?.makeVisible()
                }
                ViewState.Status.SUCCESS -> {
                    binding?.progressIndicator?.makeGone()
                    // Null data becomes an empty list, so the adapter is always built.
                    val gyms = it.data ?: emptyList()
                    val adapter = GymAdapter(
                        requireContext(),
                        R.layout.unit_spinner_item,
                        gyms,
                        colorText = -1,
                        onlyMain = true,
                        firstLabel = getString(R.string.select_your_preferred_unit)
                    )
                    binding?.spUnits?.adapter = adapter

                    // Restores an earlier choice by comparing each unit's id as a string. For
                    // example, a stored unit "12" that matches the element at index 3 calls
                    // setSelection(3). Every match triggers setSelection.
                    if (viewModel.unit.isNotEmpty()) {
                        val searchedUnit = viewModel.unit
                        adapter.units.forEach {
                            if (searchedUnit == it.id.toString()) {
                                val indexOfUnit = adapter.units.indexOf(it)
                                binding?.spUnits?.setSelection(indexOfUnit)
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

        // A successful register that carries a response message opens the code-entry dialog.
        // Without a message, success only hides the progress indicator.
        viewModel.registerData.observe(this) {
            when (it.status) {
                ViewState.Status.LOADING -> {
                    binding?.progressIndicator?.makeVisible()
                }
                ViewState.Status.SUCCESS -> {
                    binding?.progressIndicator?.makeGone()
                    it.data?.response?.message?.let { message ->
                        showCodeDialog(message = message)
                    }
                }
                ViewState.Status.ERROR -> {
                    binding?.progressIndicator?.makeGone()

                    // The error is turned into user text by ErrorMessage and shown in the
                    // single-instance alert.
                    it.error?.let { error ->
                        showDialog(message = ErrorMessage.buildErrorMessage(requireContext(), error).message, actionButton = { hideDialog() })
                    }
                }
                else -> {}
            }
        }

        // Result of requestValidateCode, which the post-register code dialog sends. On success,
        // the continue button clears the stored session, closes the alert and leaves this screen.
        viewModel.codeData.observe(this) {
            when (it.status) {
                ViewState.Status.LOADING -> {
                    binding?.progressIndicator?.makeVisible()
                }
                ViewState.Status.SUCCESS -> {
                    binding?.progressIndicator?.makeGone()

                    showDialog(
                        drawable = R.drawable.ic_dialog_success,
                        message = "Cadastro efetuado com sucesso!",
                        textButton = getString(R.string.text_continue),
                        actionButton = {
                            CiaSessionManager.clearSession(requireContext())
                            hideDialog()
                            findNavController().popBackStack()
                        }
                    )
                }
                ViewState.Status.ERROR -> {
                    binding?.progressIndicator?.makeGone()

                    it.error?.let { error ->
                        showDialog(message = ErrorMessage.buildErrorMessage(requireContext(), error).message, actionButton = { hideDialog() })
                    }
                }
                else -> {}
            }
        }

        // Handled like codeData but with its own success text. It ends the same way: clear
        // session, close the alert, pop back.
        viewModel.codeAndBackData.observe(this) {
            when (it.status) {
                ViewState.Status.LOADING -> {
                    binding?.progressIndicator?.makeVisible()
                }
                ViewState.Status.SUCCESS -> {
                    binding?.progressIndicator?.makeGone()

                    showDialog(
                        drawable = R.drawable.ic_dialog_success,
                        message = "Código validado com com sucesso!\n Agora é só fazer o login.",
                        textButton = getString(R.string.text_continue),
                        actionButton = {
                            CiaSessionManager.clearSession(requireContext())
                            hideDialog()
                            findNavController().popBackStack()
                        }
                    )
                }
                ViewState.Status.ERROR -> {
                    binding?.progressIndicator?.makeGone()

                    it.error?.let { error ->
                        showDialog(message = ErrorMessage.buildErrorMessage(requireContext(), error).message, actionButton = { hideDialog() })
                    }
                }
                else -> {}
            }
        }

        // The keyboard is hidden on every state change. Success opens HomeActivity and
        // finishAffinity closes this activity and the ones below it in the task, so back cannot
        // return here.
        viewModel.registerAuthData.observe(this) {
            activity?.hideKeyboard()
            when (it.status) {
                ViewState.Status.LOADING -> {
                    binding?.progressIndicator?.makeVisible()
                }
                ViewState.Status.SUCCESS -> {
                    binding?.progressIndicator?.makeGone()
                    activity?.startActivity(Intent(activity, HomeActivity::class.java))
                    activity?.finishAffinity()
                }
                ViewState.Status.ERROR -> {
                    binding?.progressIndicator?.makeGone()
                    it.error?.let { error ->
                        showDialog(message = ErrorMessage.buildErrorMessage(requireContext(), error).message, actionButton = { hideDialog() })
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * The spinner's position is offset by one because of the placeholder. Position 3 maps to
     * unitData's data[2], and position 0 clears the selection.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        binding?.ivArrowDown?.makeVisible()
        if (position == 0) {
            viewModel.clearSelectedUnit()
            return
        }

        // When the unit list or its data is null, nothing is stored and the button is not
        // refreshed.
        viewModel.unitData.value?.data?.get(position - 1)?.let {
            viewModel.unit = it.id.toString()
            analytics.registerSelect(ACTION_UNIT, it.name ?: "",SCREEN)
            updateContinueButton()
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>?) { }

    /**
     * The background is orange when enableRegisterAction passes and grey otherwise. The button
     * stays clickable either way, and its click handler repeats the checks.
     */
    private fun updateContinueButton() {
        val drawable: Drawable? =
            ContextCompat.getDrawable(requireContext(), if (viewModel.enableRegisterAction()) R.drawable.rounded_container_orange else R.drawable.rounded_container_grey)
        binding?.btnRegister?.background = drawable
    }

    /**
     * Shown after a successful register. The code the user enters goes to requestValidateCode, and
     * the outcome arrives through codeData. Showing the dialog is itself logged as an input event.
     */
    private fun showCodeDialog(message: String) {
        val activity = activity ?: return
        analytics.registerInput(ACTION_INPUT_TOKEN, SCREEN)
        val dialog = DialogCodeForm.newInstance(message).apply {
            onClick = {
                analytics.registerTap(ACTION_INSERT_TOKEN, SCREEN)
                viewModel.requestValidateCode(code = it)
            }
        }
        dialog.show(activity.supportFragmentManager, "DialogForm")
    }

    /**
     * Opened from btnCode with dismissable set to true. The code goes to requestRegisterValidate,
     * and both the continue and close actions are logged.
     */
    private fun showCodeValidationDialog() {
        val activity = activity ?: return
        val message = getString(R.string.spc_confirm_token)

        val dialog = DialogCodeForm
            .newInstance(message = message, dismissable = true)
            .apply {
                onClick = { code->
                    analytics.registerTap(ACTION_TOKEN_CONTINUE, SCREEN)
                    analytics.registerConversion(CONVERSION_TOKEN, SCREEN)
                    viewModel.requestRegisterValidate(code = code)
                }
                onClose = { analytics.registerTap(ACTION_TOKEN_BACK, SCREEN) }
            }
        dialog.show(activity.supportFragmentManager, "DialogForm")
    }

    /**
     * Acts as a single-dialog guard: while alertDialog is non-null, further calls are dropped
     * until hideDialog clears it. Without an icon the call passes 0, and without button text it
     * uses the platform "OK" string.
     */
    private fun showDialog(
        drawable: Int? = null,
        message: String? = null,
        textButton: String? = null,
        actionButton: (() -> Unit)? = null
    ) {
        if (alertDialog == null) {
            alertDialog = activity?.let {
                it.showDefaultDialog(
                    icon = drawable ?: 0,
                    message = message.orEmpty(),
                    buttonText = textButton ?: it.getString(android.R.string.ok),
                    onClick = actionButton ?: {}
                )
            }

            alertDialog?.show()
        }
    }

    /**
     * Dismisses the dialog and forgets it, so the next showDialog call can create a new one.
     */
    private fun hideDialog() {
        alertDialog?.dismiss()
        alertDialog = null
    }

    /**
     * The one alert currently on screen, or null; only showDialog and hideDialog change it.
     */
    private var alertDialog: Dialog? = null

    /**
     * Every field is recoloured from its validator. Each invalid field also requests focus in
     * turn, so focus ends on the last invalid one; with name and phone invalid, it lands on phone.
     * The request is sent only if the whole form validates.
     */
    private fun proceedRegister() = binding?.run {
        updateField(input = edtName, viewModel.nameIsValid())
        updateField(input = edtBirth, viewModel.birthIsValid())
        updateField(input = edtPhone, viewModel.phoneIsValid())
        updateField(input = edtEmail, viewModel.emailIsValid())
        updateField(input = edtDocument, viewModel.docIsValid())
        updateField(input = edtPassword, viewModel.pwdIsValid())
        updateField(input = edtRepPassword, viewModel.pwd2IsValid())
        if (viewModel.isValidRegisterForm()) {
            analytics.registerTap(ACTION_REGISTER, SCREEN)

            viewModel.requestRegister()
        }
    }

    /**
     * The default marks a field invalid. Without a context the colour is skipped, but an invalid
     * field still takes focus.
     */
    private fun updateField(input: TextInputEditText, isValidInput: Boolean = false) {
        if (isValidInput) {
            context?.let { input.setTextColor(it.getColor(R.color.white)) }
        } else {
            context?.let { input.setTextColor(it.getColor(R.color.red)) }
            input.requestFocus()
        }
    }

    /**
     * Both limits come from the current date. If the year is Y, the picker allows birth dates from
     * this day in Y−80 to this day in Y−16, and it preselects viewModel.birthDate.
     */
    private fun showDateDialog() {
        val calendar = Calendar.getInstance()
        calendar.set(
            Calendar.YEAR,
            calendar.get(Calendar.YEAR) - 80
        )
        val oldestDate = calendar.time

        val youngestDate = with(Calendar.getInstance()) {
            set(
                Calendar.YEAR,
                get(Calendar.YEAR) - 16
            )

            this.time
        }

        val dialog = DatePickerFragment
            .newInstance(minDate = oldestDate, maxDate = youngestDate, selectedDate = viewModel.birthDate)
        dialog.show(parentFragmentManager, "PeriodPickerFragment")
        // The callback is assigned after show, which works because the pick happens later. The
        // picked date goes only to viewModel.birthDate.
        dialog.onClick = { date -> viewModel.birthDate = date }
    }

    /**
     * Created lazily because requireContext needs an attached fragment. Without a session, the
     * unit id passed is null.
     */
    private val analytics by lazy {
        AnalyticsRepository(requireContext(), CiaSessionManager.getSession()?.people?.unitId())
    }

    /**
     * These are analytics event keys and the screen name, sent exactly as written.
     */
    companion object {
        private const val SCREEN = "cadastrar"
        private const val ACTION_CLOSE = "fechar"
        private const val ACTION_TERMS = "termos_de_uso"
        private const val ACTION_PRIVACY = "politica_de_privacidade"
        private const val ACTION_REGISTER = "cadastrou"
        private const val ACTION_UNIT = "unidade"
        private const val ACTION_GENDER = "unidade"
        private const val ACTION_INPUT_TOKEN = "token.digite_o_token"
        private const val ACTION_INSERT_TOKEN = "inserir_token"
        private const val ACTION_TOKEN_BACK = "token.voltar"
        private const val ACTION_TOKEN_CONTINUE = "token.continuar"
        private const val CONSENT_DATA = "consentir_dados_pessoais"

        private const val CONVERSION_TOKEN = "preencheu_token"

        private const val INPUT_NAME = "nome"
        private const val INPUT_DATE = "data_de_nascimento"
        private const val INPUT_PHONE = "celular"
        private const val INPUT_EMAIL = "email"
        private const val INPUT_CPF = "cpf"
        private const val INPUT_PWD = "senha"
        private const val INPUT_PWD_2 = "repetir_senha"
    }

    /**
     * clear, rather than dispose, ends the text subscriptions and leaves the container reusable.
     * Any open alert is dismissed before the fragment is destroyed.
     */
    override fun onDestroy() {
        disposables.clear()
        hideDialog()
        super.onDestroy()
    }
}
