/*
 * Shows bookable classes from the shared check-in view model and lets the user reserve one.
 * Observers registered in onCreate react to two view-state streams: filteredData fills the list
 * through configUI, and reserveActionData, fed by the reserve dialog's primary action, ends in an
 * error dialog or a success dialog. A today/tomorrow toggle pushes the chosen day back into the
 * view model. The back press, the close button and the dialog buttons all call clearData, so the
 * activity-scoped state does not carry over to the next visit.
 */
package br.com.allaza.checkin.ui

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.com.allaza.checkin.R
import br.com.allaza.checkin.data.model.CheckInData
import br.com.allaza.checkin.data.model.CheckInactionType
import br.com.allaza.checkin.data.model.ClassesReserve
import br.com.allaza.checkin.databinding.FragmentReserveBinding
import br.com.allaza.checkin.exts.infoDialog
import br.com.allaza.checkin.exts.reserveSuccess
import br.com.allaza.checkin.exts.showReserveDialog
import br.com.allaza.checkin.ui.adapter.ReserveAdapter
import br.com.allaza.checkin.viewmodel.CheckInViewModelFactory
import br.com.allaza.core.data.network.exception.HttpErrorData
import br.com.allaza.core.data.network.exception.HttpErrorResponseData
import br.com.allaza.core.data.network.exception.HttpErrorType
import br.com.allaza.core.data.network.exception.HttpExceptionData
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.makeVisibleOrGone
import br.com.allaza.core.exts.showDefaultDialog
import br.com.allaza.core.ui.ErrorMessage
import br.com.allaza.core.viewmodel.ViewState
import br.com.allaza.checkin.viewmodel.CheckInViewModel
import br.com.allaza.toggle.model.ToggleLineItem
import java.util.Locale

class ReserveFragment : Fragment(R.layout.fragment_reserve) {

    /**
     * Scoped to the host activity, so this state is shared with any other fragment of that
     * activity that asks for the same view model type; the factory receives the Application.
     */
    private val viewModel: CheckInViewModel by activityViewModels {
        CheckInViewModelFactory(requireActivity().application)
    }

    /**
     * Set in onViewCreated and cleared in onDestroyView; observers can fire outside that window,
     * which is why every access uses a safe call.
     */
    private var binding: FragmentReserveBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to the fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed; it resets view model data before popping the back stack.
        activity?.onBackPressedDispatcher?.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.clearData()
                    findNavController().popBackStack()
                }
            }
        )
        // Registered once per fragment instance with the fragment itself as owner, not the view
        // lifecycle owner, so a recreated view does not add duplicate observers.
        observeData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // In the toggle below, an option starts selected only when its uppercased label equals
        // selectedItem exactly. A click reports the label and whether it is the first, the today
        // option.
        binding = FragmentReserveBinding.bind(view)
        binding?.btnClose?.setOnClickListener {
            viewModel.clearData()
            findNavController().popBackStack()
        }

        // Configura as opções do toggle
        val toggleOptions = listOf(
            getString(R.string.cia_check_in_today).uppercase(Locale.getDefault()),
            getString(R.string.cia_check_in_tomorrow).uppercase(Locale.getDefault())
        )

        // Cria as ToggleLineItems
        val toggleItems = toggleOptions.mapIndexed { index, title ->
            ToggleLineItem(
                toggleOptions.getOrNull(index),
                null,
                raw = title,
                isSelected = title == viewModel.selectedItem.value, // Define o estado inicial
                onClick = { item ->
                    viewModel.setSelectedItem(item, item == toggleOptions[0])
                }
            )
        }

        // Define os itens no componente
        binding?.toggleComponent?.setItems(toggleItems)
    }

    private fun observeData() {
        // Observado a partir de onCreate, por isso o dono é o próprio fragment
        viewModel.filteredData.observe(this) { state ->
            when (state.status) {
                ViewState.Status.PROCESSING -> {
                    binding?.progressIndicator?.makeVisible()
                    binding?.recyclerView?.makeGone()
                }
                ViewState.Status.SUCCESS -> {
                    binding?.progressIndicator?.makeGone()
                    // A null payload on success is treated as an empty list.
                    val data: List<ClassesReserve> = state.data ?: emptyList()
                    configUI(data)
                }
                ViewState.Status.ERROR -> {
                    binding?.progressIndicator?.makeGone()
                    // A load error is shown the same way as an empty result, with no dialog.
                    configUI(emptyList())
                }
                else -> {}
            }
        }

        viewModel.reserveActionData.observe(this) { state ->
            when (state.status) {
                ViewState.Status.PROCESSING -> {
                    binding?.progressIndicator?.makeVisible()
                    binding?.recyclerView?.makeGone()
                }
                ViewState.Status.SUCCESS -> {
                    binding?.progressIndicator?.makeGone()
                    // A success without a payload is ignored.
                    val data = state.data ?: return@observe
                    // Se tiver mensagem de erro (business error)
                    if (data.errorMessage?.isNotEmpty() == true) {
                        // Business errors arrive as a successful response with errorMessage set.
                        // They are wrapped in an HttpExceptionData (status 0, NO_CONTENT, code
                        // "001") so buildErrorMessage can format them like network errors.
                        // forceClose false makes the dialog pop back instead of finishing the
                        // activity.
                        showError(
                            ErrorMessage.buildErrorMessage(
                                requireContext(),
                                HttpExceptionData(
                                    0,
                                    type = HttpErrorType.NO_CONTENT,
                                    httpError = HttpErrorData(
                                        response = HttpErrorResponseData(
                                            code = "001",
                                            message = data.errorMessage
                                        )
                                    ),
                                    throwable = Throwable(data.errorMessage)
                                )
                            ),
                            forceClose = false
                        )
                    } else {
                        // The flag is set before the null check, so it is set even when
                        // currentReserveData is null and no success dialog appears.
                        viewModel.checkInPerformed = true
                        viewModel.currentReserveData?.let { reserveId ->
                            showSuccessDialog(data, reserveId)
                        }
                    }
                }
                ViewState.Status.ERROR -> {
                    binding?.progressIndicator?.makeVisible()
                    val error = state.error ?: return@observe
                    // Uses showError's default forceClose, so dismissing finishes the host
                    // activity.
                    showError(
                        ErrorMessage.buildErrorMessage(requireContext(), error)
                    )
                }
                else -> {}
            }
        }
    }


    private fun configUI(data: List<ClassesReserve>) {
        // A fresh adapter is built on every call, replacing the previous one along with its click
        // handlers.
        val adapter = ReserveAdapter()
        binding?.apply {
            recyclerView.adapter = adapter
            adapter.items = data
            adapter.setDoReserve { item -> showReserveDialog(item) }
            adapter.setDoInfo { item ->
                activity?.let { activity ->
                    activity.infoDialog(item)?.show()
                }
            }
            // The list and the empty-state view receive opposite flags, so they switch in
            // opposition as the data becomes empty or not.
            recyclerView.makeVisibleOrGone(data.isEmpty())
            tvEmptState.makeVisibleOrGone(data.isNotEmpty())
        }
    }

    /**
     * forceClose is nullable, and only an explicit true finishes the activity; false or null pops
     * the back stack. clearData runs after either navigation.
     */
    private fun showError(
        errorMessage: ErrorMessage,
        forceClose: Boolean? = true
    ) {
        activity?.let { notNullActivity ->
            val dialog = notNullActivity.showDefaultDialog(
                icon = R.drawable.ic_image_error,
                message = errorMessage.message,
                buttonText = getString(R.string.action_text_back).uppercase(),
                onClick = {
                    if (forceClose == true) {
                        getActivity()?.finish()
                    } else {
                        findNavController().popBackStack()
                    }
                    viewModel.clearData()
                }
            )
            dialog?.show()
        }
    }

    /**
     * Confirming calls requestReserveCheckIn with MAKE_RESERVE. The outcome comes back through the
     * reserveActionData observer, not through this method.
     */
    private fun showReserveDialog(item: ClassesReserve) {
        activity?.let { notNullActivity ->
            val dialog = notNullActivity.showReserveDialog(
                reserve = item,
                primaryActionButton = {
                    viewModel.requestReserveCheckIn(item, CheckInactionType.MAKE_RESERVE)
                }
            )
            dialog?.show()
        }
    }

    /**
     * requireActivity throws if the fragment is detached when the result arrives. The button
     * resets state and returns to the previous screen.
     */
    private fun showSuccessDialog(checkInData: CheckInData, reserveId: Long) {
        requireActivity().reserveSuccess(
            checkInData = checkInData,
            reserveId = reserveId,
            actionButton = {
                viewModel.clearData()
                findNavController().popBackStack()
            }
        ).show()
    }

    override fun onDestroyView() {
        // Dropped before super so the view hierarchy is not retained while the fragment instance
        // and its observers live on.
        binding = null
        super.onDestroyView()
    }
}
