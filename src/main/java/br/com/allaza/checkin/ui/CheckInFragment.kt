/*
 * Shows the user's class reservations for a gym unit and lets them check in, cancel a check-in or
 * cancel a reservation, all through dialogs. Every confirmed dialog calls a request on the
 * activity-scoped CheckInViewModel, and the result comes back through the LiveData observers
 * registered in observeData. Those observers toggle the progress indicator and open success or
 * error dialogs. The view binding is shared state that exists only between onViewCreated and
 * onDestroyView, so every use goes through a null-safe call. onResume re-runs init and then
 * requestReserves, so the list reloads each time the screen returns to the foreground.
 */
package br.com.allaza.checkin.ui

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import androidx.activity.OnBackPressedCallback
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import br.com.allaza.checkin.R
import br.com.allaza.checkin.data.local.CheckInPreferences
import br.com.allaza.checkin.data.model.CheckInactionType
import br.com.allaza.checkin.data.model.ClassesReserve
import br.com.allaza.checkin.databinding.CheckInFragmentBinding
import br.com.allaza.checkin.exts.infoDialog
import br.com.allaza.checkin.exts.showCancelDialog
import br.com.allaza.checkin.exts.showCheckInDialog
import br.com.allaza.checkin.ui.adapter.CheckInAdapter
import br.com.allaza.checkin.viewmodel.CheckInViewModel
import br.com.allaza.checkin.viewmodel.CheckInViewModelFactory
import br.com.allaza.core.data.model.GymLocality
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.makeVisibleOrGone
import br.com.allaza.core.exts.showDefaultDialog
import br.com.allaza.core.exts.showScrollDialog
import br.com.allaza.core.ui.ErrorMessage
import br.com.allaza.core.ui.adapter.UnitAdapter
import br.com.allaza.core.viewmodel.ViewState
import lt.neworld.spanner.Spanner
import lt.neworld.spanner.Spans

/**
 * Acting as the spinner's OnItemSelectedListener routes unit picks from spUnits into selectUnit.
 */
class CheckInFragment : Fragment(R.layout.check_in_fragment), AdapterView.OnItemSelectedListener {

    /**
     * Scoped to the activity, so other fragments in the same activity (such as the reserve screen
     * reached from btnReserve) share this instance, and flags like checkInPerformed survive
     * navigation until backToOrigin reads them.
     */
    private val viewModel: CheckInViewModel by activityViewModels {
        CheckInViewModelFactory(requireActivity().application)
    }

    private var binding: CheckInFragmentBinding? = null

    override fun onResume() {
        super.onResume()
        viewModel.init()
        viewModel.requestReserves()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The callback starts enabled and is tied to this fragment's lifecycle, so while the
        // fragment is active, system back runs backToOrigin instead of the default back handling.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backToOrigin()
            }
        }

        activity?.onBackPressedDispatcher?.addCallback(this, callback)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The apply block runs before binding is assigned, but observeData still works because
        // LiveData delivers values only once the view lifecycle reaches STARTED, after this
        // assignment.
        binding = CheckInFragmentBinding.bind(view).apply {

            spUnits.onItemSelectedListener = this@CheckInFragment

            observeData()

            btnClose.setOnClickListener {
                backToOrigin()
            }

            btnReserve.setOnClickListener {
                findNavController().navigate(R.id.action_to_reserveFragment)
            }
            btnRefresh.setOnClickListener {
                viewModel.requestReserves()
            }

            btnInfo.setOnClickListener {
                showAboutDialog()
            }


            // The about dialog opens automatically only when the preference call returns true;
            // btnInfo opens it on demand.
            if (CheckInPreferences(requireContext()).consumeFirstAccessDialog()) {
                showAboutDialog()
            }


            // The comparison with != true treats null the same as false, so ctUnit stays visible
            // only when isFtu is exactly true.
            if (viewModel.isFtu != true) {
                ctUnit.makeGone()
            }
        }
    }

    /**
     * Shared by the close button and system back: it stores whether a check-in happened in this
     * session, then finishes the whole activity rather than popping a fragment.
     */
    private fun backToOrigin() {
        CiaSessionManager.setShowReview(viewModel.checkInPerformed)
        activity?.finish()
    }

    private fun observeData() {

        // While loading, both the list and the empty text are hidden. On success, null data
        // becomes an empty list so configUI can set visibility. On error, only the loader and
        // empty text are hidden, so the recycler keeps its previous state.
        viewModel.reservesData.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ViewState.Status.PROCESSING -> {
                    binding?.progressIndicator?.makeVisible()
                    binding?.tvEmptState?.makeGone()
                    binding?.recyclerView?.makeGone()
                }
                ViewState.Status.SUCCESS -> {
                    binding?.progressIndicator?.makeGone()
                    configUI(result.data.orEmpty())
                }
                ViewState.Status.ERROR -> {
                    binding?.progressIndicator?.makeGone()
                    binding?.tvEmptState?.makeGone()
                    result.error?.let {
                        showError(ErrorMessage.buildErrorMessage(requireContext(), it))
                    }
                }
                else -> Unit
            }
        }

        viewModel.cancelActionData.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ViewState.Status.PROCESSING -> {
                    binding?.progressIndicator?.makeVisible()
                }
                ViewState.Status.SUCCESS -> {
                    binding?.progressIndicator?.makeGone()
                    showDialog(
                        icon = R.drawable.ic_dialog_success,
                        message = result.data.orEmpty(),
                        textButton = getString(R.string.button_ok)
                    )
                }
                ViewState.Status.ERROR -> {
                    binding?.progressIndicator?.makeGone()
                    result.error?.let {
                        showError(ErrorMessage.buildErrorMessage(requireContext(), it))
                    }
                }
                else -> Unit
            }
        }
        // The performed flag is set for any non-null result. The success dialog appears only when
        // no next reservation is pending; otherwise the nextCheckInData observer shows its own
        // dialog.
        viewModel.checkInActionData.observe(viewLifecycleOwner) { result ->
            when (result.status) {
                ViewState.Status.PROCESSING -> {
                    binding?.progressIndicator?.makeVisible()
                }
                ViewState.Status.SUCCESS -> {
                    binding?.progressIndicator?.makeGone()
                    result.data?.let { data ->
                        viewModel.checkInPerformed = true
                        //trata se é next
                        if (viewModel.nextCheckInData.value == null) {
                            viewModel.checkInPerformed = true
                            showDialog(
                                icon = R.drawable.ic_dialog_success,
                                message = data.message,
                                textButton = getString(R.string.button_ok)
                            )
                        }
                    }
                }
                ViewState.Status.ERROR -> {
                    binding?.progressIndicator?.makeGone()
                    result.error?.let {
                        showError(ErrorMessage.buildErrorMessage(requireContext(), it))
                    }
                }
                else -> Unit
            }
        }

        // A non-null reserve opens the check-in dialog with isNext set. Confirming it calls
        // requestCheckIn again, and that result arrives back at the checkInActionData observer
        // above.
        viewModel.nextCheckInData.observe(viewLifecycleOwner) { classesReserve ->
            classesReserve?.let {
                showNextCkeckInDialog(it)
            }
        }

        viewModel.unitsData.observe(viewLifecycleOwner) { units ->
            configUnitAdapter(units)
        }

    }

    /**
     * A fresh adapter is created for every successful load and replaces the old one. Each row
     * callback opens a confirmation dialog, and only a confirmation triggers a ViewModel request.
     */
    private fun configUI(items: List<ClassesReserve>) {
        val adapter = CheckInAdapter()
        binding?.let {
            it.recyclerView.adapter = adapter
            adapter.items = items
            it.tvEmptState.makeVisibleOrGone(items.isNotEmpty())
            it.recyclerView.makeVisibleOrGone(items.isEmpty())

            adapter.onCancelCheckIn = { item ->
                showCancelDialog(item, CheckInactionType.CANCEL_CHECK_IN)
            }

            adapter.onCancelReserve = { item ->
                showCancelDialog(item, CheckInactionType.CANCEL_RESERVE)
            }

            adapter.doCheckIn = { item ->
                showCkeckInDialog(item)
            }

            // The ?.show() skips display when infoDialog returns null.
            adapter.onInfo = { item ->
                activity?.let { activity ->
                    activity.infoDialog(item, true)?.show()
                }
            }
        }
    }

    private fun showCkeckInDialog(item: ClassesReserve) {
        activity?.let { fragmentActivity ->
            fragmentActivity.showCheckInDialog(
                reserve = item,
                primaryActionButton = { viewModel.requestCheckIn(item) },
            )?.show()
        }
    }

    private fun showNextCkeckInDialog(item: ClassesReserve) {
        activity?.let { fragmentActivity ->
            fragmentActivity.showCheckInDialog(
                reserve = item,
                isNext = true,
                primaryActionButton = { viewModel.requestCheckIn(item) },
            )?.show()
        }
    }

    /**
     * CANCEL_RESERVE gets the reservation title and any other type gets the check-in title. The
     * same event is passed to requestCancel, whose result is handled by the cancelActionData
     * observer.
     */
    private fun showCancelDialog(
        item: ClassesReserve,
        event: CheckInactionType
    ) {

        val title = if (event == CheckInactionType.CANCEL_RESERVE) {
            getString(R.string.cancel_reservation)
        } else {
            getString(R.string.cancel_check_in)
        }

        activity?.let { fragmentActivity ->
            fragmentActivity.showCancelDialog(
                reserve = item,
                question = title,
                primaryActionButton = {
                    viewModel.requestCancel(
                        item,
                        event
                    )
                }
            )?.show()
        }
    }

    /**
     * Nulling the binding before super releases the view references, since the fragment instance
     * can outlive its view.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Nine string resources are joined in order: text 0 is an intro, then texts 1, 3, 5 and 7 are
     * tinted with R.color.orange, each followed by a newline and the next even-numbered text.
     * Blocks are separated by blank lines.
     */
    private fun showAboutDialog() {

        val color = ResourcesCompat.getColor(resources, R.color.orange, null)

        val spanner = Spanner()
            .append(getString(R.string.cia_check_in_reserve_about_text_0))
            .append("\n\n")
            .append(
                getString(R.string.cia_check_in_reserve_about_text_1),
                Spans.foreground(color)
            )
            .append("\n")
            .append(getString(R.string.cia_check_in_reserve_about_text_2))
            .append("\n\n")
            .append(
                getString(R.string.cia_check_in_reserve_about_text_3),
                Spans.foreground(color)
            )
            .append("\n")
            .append(getString(R.string.cia_check_in_reserve_about_text_4))
            .append("\n\n")
            .append(
                getString(R.string.cia_check_in_reserve_about_text_5),
                Spans.foreground(color)
            )
            .append("\n")
            .append(getString(R.string.cia_check_in_reserve_about_text_6))
            .append("\n\n")
            .append(
                getString(R.string.cia_check_in_reserve_about_text_7),
                Spans.foreground(color)
            )
            .append("\n")
            .append(getString(R.string.cia_check_in_reserve_about_text_8))


        // let returns the dialog, so a missing activity or a null dialog skips show().
        activity?.let {
            it.showScrollDialog(
                icon = R.drawable.ic_check_in,
                title = getString(R.string.cia_checkin_title),
                message = spanner
            )
        }?.show()
    }

    /**
     * Each argument left null falls back to a default: icon 0, empty message, the platform OK
     * label, and a click that does nothing.
     */
    private fun showDialog(
        icon: Int? = null,
        message: String? = null,
        textButton: String? = null,
        actionButton: (() -> Unit)? = null
    ) {

        activity?.let {
            it.showDefaultDialog(
                icon = icon ?: 0,
                message = message.orEmpty(),
                buttonText = textButton ?: getString(android.R.string.ok),
                onClick = actionButton ?: {}
            )
        }?.show()
    }

    /**
     * The back label is uppercased for the button, and dismissing the dialog triggers no further
     * action.
     */
    private fun showError(errorMessage: ErrorMessage) {
        activity?.let {
            it.showDefaultDialog(
                icon = R.drawable.ic_image_error,
                message = errorMessage.message,
                buttonText = getString(R.string.action_text_back).uppercase(),
                onClick = { },
            )
        }?.show()
    }

    /**
     * The adapter is rebuilt with the currently selected unit. The spinner is then moved to the
     * unit whose id matches it; for example, with ids [4, 7, 9] and selected id 7,
     * setSelection(1). If no unit or id is set, no selection is forced.
     */
    private fun configUnitAdapter(units: List<GymLocality>) {
        binding?.let {

            val unit = viewModel.unitData.value

            val adapter = UnitAdapter(
                context = requireContext(),
                layoutId = br.com.allaza.core.R.layout.cia_unit_spinner_item,
                units = units,
                gymLocality = unit,
            )

            it.spUnits.adapter = adapter

            if (viewModel.unitData.value != null) {

                viewModel.unitData.value?.id?.let { selectedId ->

                    adapter.units.forEach { unit ->

                        if (selectedId == unit.id) {

                            // indexOf relies on equals and returns the first equal element, which
                            // here is the unit just matched by id.
                            val index = adapter.units.indexOf(unit)

                            it.spUnits.setSelection(index)
                        }
                    }
                }
            }
        }
    }

    /**
     * The spinner position is used directly as an index into unitsData, which relies on the
     * adapter having been built from that same list in the same order.
     */
    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        selectUnit(position)
    }

    /**
     * Calling setUnit and then reload passes the adapter the full list plus the chosen unit. The
     * cast holds because configUnitAdapter is the only place in this class that sets the spinner
     * adapter.
     */
    private fun selectUnit(position: Int) {
        viewModel.unitsData.value?.let {
            val unitData = it[position]
            viewModel.setUnit(unitData)
            binding?.spUnits?.adapter?.let { adapter ->
                (adapter as UnitAdapter).reload(it, unitData)
            }
        }
    }

    /**
     * Left empty, so the previously chosen unit stays in the ViewModel.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}

}
