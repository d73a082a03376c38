/*
 * Shows a contact form where the user picks one of six fixed reasons, sometimes a department,
 * types a message and sends it through ContactViewModel. onCreate subscribes to the view model's
 * contactData, onViewCreated wires the buttons and a debounced text watcher, and configUI fills
 * both spinners with this fragment as their listener. The chosen reason and department live in the
 * view model, and both the send handler and validateForm read them from there. For both spinners,
 * position 0 counts as no choice and position p maps to list item p - 1. The result comes back as
 * a dialog whose button finishes the activity.
 */
package br.com.allaza.contact.ui

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import br.com.allaza.contact.R
import br.com.allaza.contact.data.model.Reason
import br.com.allaza.contact.databinding.CiaFragmentContactBinding
import br.com.allaza.contact.ui.adapter.DepartmentAdapter
import br.com.allaza.contact.ui.adapter.ReasonAdapter
import br.com.allaza.contact.viewmodel.ContactViewModel
import br.com.allaza.core.data.model.YesOrNoEnum
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.hideKeyboard
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.showDefaultDialog
import br.com.allaza.core.exts.startDial
import br.com.allaza.core.exts.whiteUIColor
import br.com.allaza.core.ui.ErrorMessage
import br.com.allaza.core.viewmodel.ViewState
import com.jakewharton.rxbinding2.widget.RxTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.koin.android.ext.android.getKoinScope
import java.util.concurrent.TimeUnit

/**
 * Listens to both spinners itself; onItemSelected tells them apart by the type of their adapter.
 */
class ContactFragment : Fragment(), AdapterView.OnItemSelectedListener {

    /**
     * Set in onCreateView and nulled in onDestroyView; every use goes through binding?. so
     * callbacks that arrive without a view do nothing.
     */
    private var binding: CiaFragmentContactBinding? = null
    /**
     * Cleared, not disposed, in onDestroyView, so the text subscription ends with the view and the
     * container can take new subscriptions when the view is created again.
     */
    private val disposables: CompositeDisposable by lazy { CompositeDisposable() }

    /**
     * Resolved from the Koin scope once, on first access.
     */
    private val viewModel: ContactViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    /**
     * Built on first access and needs an attached context, since requireContext throws otherwise.
     * Ids 4 to 6 are the reasons that require a department, and only id 2 sets isSales.
     */
    private val reasons: List<Reason> by lazy {
        listOf(
            Reason(
                id = 1,
                name = requireContext().getString(R.string.cia_reason_app),
                type = requireContext().getString(R.string.cia_reason_unit),
                category = requireContext().getString(R.string.cia_reason_suggestion)
            ),
            Reason(
                id = 2,
                name = requireContext().getString(R.string.cia_reason_plans_and_extras),
                type = requireContext().getString(R.string.cia_reason_sales),
                isSales = true
            ),
            Reason(
                id = 3,
                name = requireContext().getString(R.string.cia_reason_my_unit),
                type = requireContext().getString(R.string.cia_reason_unit),
                category = requireContext().getString(R.string.cia_reason_suggestion),
            ),
            Reason(
                id = 4,
                name = requireContext().getString(R.string.cia_reason_compliments),
                type = requireContext().getString(R.string.cia_reason_compliments),
                category = requireContext().getString(R.string.cia_reason_compliments)
            ),
            Reason(
                id = 5,
                name = requireContext().getString(R.string.cia_reason_suggestions),
                type = requireContext().getString(R.string.cia_reason_suggestions),
                category = requireContext().getString(R.string.cia_reason_suggestions)
            ),
            Reason(
                id = 6,
                name = requireContext().getString(R.string.cia_reason_claim),
                type = requireContext().getString(R.string.cia_reason_claim),
                category = requireContext().getString(R.string.cia_reason_claim)
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observes with the fragment as lifecycle owner, so results can arrive while there is no
        // view; the binding?. calls then skip the progress indicator.
        observeData()

        activity?.let { whiteUIColor(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return CiaFragmentContactBinding.inflate(inflater)
            .also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val unit = CiaSessionManager.getUnit()
        // phone2 is used only when phone1 is null, so phone1 = "" with phone2 = "123" gives "" and
        // the call button stays disabled.
        val phone = unit?.phone1 ?: unit?.phone2

        binding?.let { binding ->
            binding.btnClose.setOnClickListener {
                this.activity?.finish()
            }

            binding.btnCallUs.isEnabled = !phone.isNullOrEmpty()

            binding.btnCallUs.setOnClickListener {
                // The null check lets phone pass to startDial as non-null; the button is already
                // disabled for null or empty values.
                if (phone != null) {
                    activity?.startDial(phone)
                }
            }

            binding.btnSend.setOnClickListener {
                this.activity?.let { hideKeyboard(it) }

                // With no reason stored and the spinner on its first entry, the error is drawn on
                // the spinner's selected view, which is cast to TextView. In every case the send
                // is blocked.
                if (viewModel.selectedReason == null) {
                    if (binding.spReason.selectedItemPosition == 0) {
                        (binding.spReason.selectedView as TextView).error = "Selecione"
                        (binding.spReason.selectedView as TextView).setTextColor(Color.RED)

                        // onItemSelected makes this arrow visible again on any selection.
                        binding.ivArrowDown2.makeGone()
                    }
                    return@setOnClickListener
                }

                // A reason whose id is null gives 0 here, which skips the department check.
                val reasonId = viewModel.selectedReason?.id ?: 0

                // Reasons 4 to 6 also require a department
                if (reasonId in 4..6) {
                    if (viewModel.selectedDepartment == null) {
                        if (binding.spDepartment.selectedItemPosition == 0) {
                            (binding.spDepartment.selectedView as TextView).error = "Selecione"
                            (binding.spDepartment.selectedView as TextView).setTextColor(Color.RED)

                            binding.ivArrowDown3.makeGone()
                        }
                        return@setOnClickListener
                    }
                }

                val message = binding.edtText.text.toString()

                // The text is sent as typed; validateForm is what enables or disables this button.
                viewModel.requestSentMessage(message)
            }

            // Re-runs validateForm once typing pauses for 100 ms. A new subscription is added each
            // time the view is created.
            RxTextView.afterTextChangeEvents(binding.edtText)
                .debounce(100, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    validateForm()
                }.addTo(disposables)

            configIcons()
            configUI()
        }
    }

    /**
     * Enables send only when the text is non-empty and the needed choice is made. Example: reason
     * 5, text "hi" and no department gives departmentId 0, so send is disabled; reason 1 with "hi"
     * enables it.
     */
    private fun validateForm() {
        binding?.let { binding ->
            fun disableSend() {
                binding.btnSend.isEnabled = false
            }

            val text = binding.edtText.text.toString()

            val reasonId = viewModel.selectedReason?.id ?: 0

            if (reasonId in 4..6) {
                val departmentId = viewModel.selectedDepartment?.id ?: 0
                if (text.isNotEmpty() && departmentId > 0) {
                    binding.btnSend.isEnabled = true
                } else {
                    disableSend()
                }
            } else {
                if (text.isNotEmpty() && reasonId > 0) {
                    binding.btnSend.isEnabled = true
                } else {
                    disableSend()
                }
            }
        }
    }

    private fun configIcons() {}

    private fun configUI() {
        val gymLocality = CiaSessionManager.getUnit()

        binding?.let { binding ->
            binding.spUnit.text = gymLocality?.unitName()

            val reasonAdapter = ReasonAdapter(
                context = requireContext(),
                layoutId = R.layout.reason_spinner_item,
                reasonList = reasons,
                colorText = ContextCompat.getColor(requireContext(), R.color.dialog_text_color)
            )

            binding.spReason.adapter = reasonAdapter
            binding.spReason.onItemSelectedListener = this

            // Only departments whose acceptRO is YES are listed; onItemSelected applies the same
            // filter so that spinner positions map to the same items.
            val departments = gymLocality?.departments?.filter { it.acceptRO == YesOrNoEnum.YES } ?: emptyList()

            // With no accepted departments, spDepartment gets no adapter or listener, so for
            // reasons 4 to 6 validateForm keeps send disabled.
            if (departments.isNotEmpty()) {
                // Passing the stored selectedDepartment lets the adapter mark the earlier choice
                // again when the view is rebuilt.
                val departmentAdapter = DepartmentAdapter(
                    context = requireContext(),
                    layoutId = R.layout.department_spinner_item,
                    reasonList = departments,
                    colorText = ContextCompat.getColor(requireContext(), R.color.dialog_text_color),
                    selected = viewModel.selectedDepartment
                )

                binding.spDepartment.adapter = departmentAdapter
                binding.spDepartment.onItemSelectedListener = this
            }
        }
    }

    private fun observeData() {
        viewModel.contactData.observe(this) {
            when (it.status) {
                ViewState.Status.PROCESSING -> {
                    // PROCESSING only shows the indicator; other statuses not listed below are
                    // ignored.
                    binding?.progressIndicator?.makeVisible()
                }

                ViewState.Status.SUCCESS -> {
                    binding?.progressIndicator?.makeGone()

                    // Null data or response leaves message null, which showDialog replaces with
                    // the default success text.
                    this.showDialog(
                        message = it.data?.response?.message
                    )
                }

                ViewState.Status.ERROR -> {
                    binding?.progressIndicator?.makeGone()

                    // If the error is null the observer returns after hiding the indicator, and no
                    // dialog is shown.
                    showError(ErrorMessage.buildErrorMessage(requireContext(), it.error ?: return@observe))
                }

                else -> {}
            }
        }
    }

    private fun showError(errorMessage: ErrorMessage) {
        // The back button in the error dialog finishes the whole activity instead of only closing
        // the dialog.
        this.activity?.showDefaultDialog(
            icon = R.drawable.ic_image_error,
            message = errorMessage.message,
            buttonText = getString(R.string.action_text_back).uppercase(),
            onClick = {
                this.activity?.finish()
            },
        )?.show()
    }

    private fun showDialog(message: String?) {
        this.activity?.showDefaultDialog(
            icon = R.drawable.ic_dialog_success,
            message = message ?: getString(R.string.cia_message_sent_successfully),
            buttonText = getString(R.string.action_text_back).uppercase(),
            onClick = {
                this.activity?.finish()
            },
        )?.show()
    }

    override fun onDestroyView() {
        // Dropping the binding before clearing disposables means a late debounced event finds no
        // view and does nothing in validateForm.
        binding = null
        disposables.clear()
        super.onDestroyView()
    }

    override fun onNothingSelected(adapter: AdapterView<*>?) {

    }

    override fun onItemSelected(adapter: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Which spinner fired is decided by adapter type, not view id; the view id is not used.
        val isReason = (adapter?.adapter is ReasonAdapter)
        val isDepartment = (adapter?.adapter is DepartmentAdapter)

        binding?.ivArrowDown2?.makeVisible()

        if (isReason) {
            if (position == 0) {
                viewModel.clearSelectedReason()
                // Position 0 clears the reason and returns before validateForm runs.
                return
            }

            try {
                // Example: position 4 gives reasons[3], id 4, which shows the department section.
                // A bad index throws and is silently caught.
                val selectedItem = reasons[position - 1]

                viewModel.selectedReason = selectedItem

                // Elvis binds tighter than in, so a null id returns from onItemSelected entirely
                // and skips validateForm.
                if (selectedItem.id ?: return in 4..6) {
                    binding?.let { binding ->
                        binding.lbDepartment.makeVisible()
                        binding.ctDepartment.makeVisible()
                    }
                } else {
                    binding?.let { binding ->
                        binding.lbDepartment.makeGone()
                        binding.ctDepartment.makeGone()

                        // Reasons outside 4 to 6 drop any department: in the view model, in the
                        // spinner position and in the adapter's marker.
                        viewModel.selectedDepartment = null
                        binding.spDepartment.setSelection(0)

                        (binding.spDepartment.adapter as? DepartmentAdapter)?.setSelected(null)
                    }
                }
            } catch (_: Exception) {}
        }

        if (isDepartment) {
            if (position == 0) {
                viewModel.selectedDepartment = null
                return
            }

            try {
                // Rebuilds the same filtered list as configUI so that position p maps to
                // departments[p - 1]. Example: position 2 gives departments[1]. A missing unit or
                // department list returns without validating.
                val gymLocality = CiaSessionManager.getUnit() ?: return
                val departments = gymLocality.departments?.filter { it.acceptRO == YesOrNoEnum.YES } ?: return
                val selectedItem = departments[position - 1]

                viewModel.selectedDepartment = selectedItem

                (adapter?.adapter as? DepartmentAdapter)?.setSelected(selectedItem)
            } catch (_: Exception) {}
        }

        // Reached after any non-zero selection so the send button reflects the new reason or
        // department.
        validateForm()
    }
}
