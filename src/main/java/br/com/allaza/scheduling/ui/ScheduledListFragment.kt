/*
 * Shows a user's pending schedules and past history, plus a notification switch and an alert-time
 * picker with increase and decrease buttons, all driven by ScheduleViewModel LiveData. The
 * observers are registered once in onCreate with the fragment as owner, so they outlive any one
 * view, and every handler reaches the views through the nullable binding. The schedule list is
 * requested in onCreate and again on every onResume. Notification and timer results re-run
 * configTimer, which reads the alert time and the "S"/"N" notification flag from the session held
 * by CiaSessionManager. Both the back press and the close button set the session's review flag and
 * finish the whole activity.
 */
package br.com.allaza.scheduling.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.showConfirmationDialog
import br.com.allaza.core.exts.showDefaultDialog
import br.com.allaza.core.foundation.CiaKoinComponent
import br.com.allaza.core.ui.ErrorMessage
import br.com.allaza.core.viewmodel.ViewState
import br.com.allaza.scheduling.R
import br.com.allaza.scheduling.data.model.MessageSchedules
import br.com.allaza.scheduling.data.model.ScheduleTimer
import br.com.allaza.scheduling.data.model.Scheduled
import br.com.allaza.scheduling.databinding.FragmentScheduledListBinding
import br.com.allaza.scheduling.ui.adapter.HistoryAdapter
import br.com.allaza.scheduling.ui.adapter.ScheduleAdapter
import br.com.allaza.scheduling.viewmodel.ScheduleViewModel
import org.koin.android.ext.android.inject
import java.util.Locale

class ScheduledListFragment : Fragment(), CiaKoinComponent {
    private val viewModel: ScheduleViewModel by inject()
    /**
     * Set in onCreateView and nulled in onDestroyView. Observers and callbacks can fire while it
     * is null, so every access goes through ?. or let and does nothing without a view.
     */
    private var binding: FragmentScheduledListBinding? = null
    /**
     * Both adapters live as long as the fragment and are reattached to their RecyclerView whenever
     * non-empty data arrives.
     */
    private val adapter = ScheduleAdapter()
    private val historyAdapter = HistoryAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observers registered here, before any view exists, must cope with a null binding;
        // results that arrive then only update adapters or nothing.
        observeData()
        viewModel.requestScheduled()

        // Tied to this fragment's lifecycle, so the callback is active only while the fragment is
        // started and is dropped on destroy. It replaces normal back navigation with backToOrigin.
        activity?.onBackPressedDispatcher?.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                backToOrigin()
            }
        })
    }

    override fun onResume() {
        // Reloads the list each time the screen returns to the foreground, for example after
        // coming back from the destination opened by btnAddSchedule.
        viewModel.requestScheduled()
        super.onResume()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentScheduledListBinding.inflate(inflater).also {
            this.binding = it
        }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let {
            it.btnAddSchedule.setOnClickListener {
                // Navigates only while the current destination is schedulersFragment, so a second
                // quick tap does not try the action again from the destination it already reached.
                findNavController().currentDestination?.id?.let { id ->
                    if (id == R.id.schedulersFragment) {
                        findNavController().navigate(R.id.action_to_exerciseFragment)
                    }
                }
            }
            it.btnClose.setOnClickListener {
                backToOrigin()
            }
            // The label and buttons are not changed here; they are redrawn only when timerData
            // emits to its observer.
            it.btnIncrise.setOnClickListener {
                viewModel.increase()
            }
            it.btnDecrise.setOnClickListener {
                viewModel.decrease()
            }
            it.switchNotification.setOnClickListener {
                // By the time the click fires the switch has already toggled, so isChecked is the
                // new state, sent as "S" for on or "N" for off. configTimer and requestToken check
                // for the same flags.
                val notification = if (binding?.switchNotification?.isChecked == true) "S" else "N"
                viewModel.requestRegisterNotifications(notification)
            }
        }
        configTimer()
    }

    /**
     * The return inside let leaves configUI entirely. An empty list shows tvEmpty and keeps the
     * adapter's old items and click handler. With a null binding there is no early return, so the
     * adapter is still given the items.
     */
    private fun configUI(schedulers: List<Scheduled>) {
        binding?.let {
            if (schedulers.isEmpty()) {
                it.rvSchedulers.makeGone()
                it.tvEmpty.makeVisible()
                return
            }
            it.tvEmpty.makeGone()
            it.rvSchedulers.makeVisible()
            it.rvSchedulers.adapter = adapter
        }

        adapter.schedulers = schedulers
        // Each row click opens a confirmation dialog before anything is removed.
        adapter.onClick = {
            removeItem(it)
        }
    }

    /**
     * A disabled button also gets the grey background, so its look always matches whether it can
     * be clicked.
     */
    private fun changeTimerButtonTheme(enabled: Boolean, btn: AppCompatImageButton) {
        btn.isEnabled = enabled
        if (enabled) {
            btn.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_container_orange)
        } else {
            btn.background = ContextCompat.getDrawable(requireContext(), R.drawable.rounded_container_grey)
        }
    }

    /**
     * Same empty or list switch as configUI, except that here the adapter gets new items only
     * while a view exists.
     */
    private fun configHistoryUI(schedulers: List<Scheduled>) {
        binding?.let {
            if (schedulers.isEmpty()) {
                it.rvHistory.makeGone()
                it.tvHistory.makeVisible()
                return
            }
            it.tvHistory.makeGone()
            it.rvHistory.makeVisible()
            it.rvHistory.adapter = historyAdapter
            historyAdapter.schedulers = schedulers
        }
    }

    /**
     * If the session has no alert time, or an empty one, the label comes from timerData and both
     * buttons start disabled. checkNotification may then enable them. If timerData is also null,
     * only the switch is updated. If an alert time exists, it is matched by description against
     * scheduleTimes, with timerData as the fallback.
     */
    private fun configTimer() {
        val session = CiaSessionManager.session
        val appConfig = session?.people?.appConfig
        // A missing session or config counts as notifications off.
        val isNotificatinOn = appConfig?.notification == "S"

        binding?.switchNotification?.isChecked = isNotificatinOn
        val timer = appConfig?.let {
            it.alertTime?.takeIf { text -> text.isNotEmpty() }
        } ?: run {
            // This return leaves configTimer, not just the run block.
            val value = viewModel.timerData.value ?: return
            binding?.tvTime?.text = value.description
            binding?.btnIncrise?.let { btn -> changeTimerButtonTheme(false, btn) }
            binding?.btnDecrise?.let { btn -> changeTimerButtonTheme(false, btn) }
            checkNotification(isNotificatinOn)
            return
        }

        val selectedTimer =
            viewModel.scheduleTimes.firstOrNull { it.description.equals(timer) } ?: viewModel.timerData.value
        // If neither a match nor timerData exists, the method returns and the buttons keep their
        // current state. When notifications are on and timerData has a value, checkNotification
        // rewrites this label from timerData.
        selectedTimer?.let {
            binding?.tvTime?.text = it.description
        } ?: return

        checkNotification(isNotificatinOn)
    }

    /**
     * The buttons are enabled only when notifications are accepted and timerData has a value. In
     * every other case both are disabled.
     */
    private fun checkNotification(accepted: Boolean) {
        viewModel.timerData.value?.let {
            if (accepted) {
                changeTimerValue(it)
            } else {
                binding?.btnDecrise?.let { btn -> changeTimerButtonTheme(false, btn) }
                binding?.btnIncrise?.let { btn -> changeTimerButtonTheme(false, btn) }
            }
        } ?: run {
            binding?.btnDecrise?.let { btn -> changeTimerButtonTheme(false, btn) }
            binding?.btnIncrise?.let { btn -> changeTimerButtonTheme(false, btn) }
        }
    }

    /**
     * Position decides the buttons. On the first entry decrease is grey and disabled. On the last
     * entry increase is. A list with a single entry disables both.
     */
    private fun changeTimerValue(timer: ScheduleTimer) {
        binding?.let {
            it.tvTime.text = timer.description
            changeTimerButtonTheme(!timer.isFirst, it.btnDecrise)
            changeTimerButtonTheme(!timer.isLast, it.btnIncrise)
        }
    }

    /**
     * Sends the push token only while the session flag reads "S".
     */
    private fun requestToken() {
        val appConfig = CiaSessionManager.session?.people?.appConfig
        if (appConfig?.notification == "S") {
            viewModel.sendPushToken()
        }
    }

    /**
     * All three streams use the same pattern: PROCESSING hides ctHistory and shows the spinner,
     * and SUCCESS or ERROR reverses that.
     */
    private fun observeData() {
        viewModel.scheduledData.observe(this) {
            when (it.status) {
                ViewState.Status.PROCESSING -> {
                    binding?.ctHistory?.makeGone()
                    binding?.progressIndicator?.makeVisible()
                }
                ViewState.Status.SUCCESS -> {
                    binding?.progressIndicator?.makeGone()
                    // Data that is not a MessageSchedules leaves both lists unchanged. A null
                    // marked or history list becomes empty, which shows its empty text.
                    binding?.ctHistory?.makeVisible()
                    (it.data as? MessageSchedules)?.let { result ->
                        configUI(result.marked.orEmpty())
                        configHistoryUI(result.history.orEmpty())
                    }
                }
                ViewState.Status.ERROR -> {
                    binding?.progressIndicator?.makeGone()
                    binding?.ctHistory?.makeVisible()
                    (it.error)?.let{ error ->
                        showError(ErrorMessage.buildErrorMessage(requireContext(), error))
                    }
                }
                else -> {}
            }
        }
        viewModel.timerData.observe(this) {
            changeTimerValue(it)
        }
        viewModel.timeNotificationData.observe(this) {
            when (it.status) {
                ViewState.Status.PROCESSING -> {
                    binding?.ctHistory?.makeGone()
                    binding?.progressIndicator?.makeVisible()
                }
                ViewState.Status.SUCCESS -> {
                    binding?.progressIndicator?.makeGone()
                    binding?.ctHistory?.makeVisible()
                    // clearTimerData runs before configTimer on both success and error, so the
                    // timer display is rebuilt either way.
                    viewModel.clearTimerData()
                    configTimer()
                }
                ViewState.Status.ERROR -> {
                    binding?.progressIndicator?.makeGone()
                    binding?.ctHistory?.makeVisible()
                    viewModel.clearTimerData()
                    configTimer()
                    (it.error)?.let{ error ->
                        showError(ErrorMessage.buildErrorMessage(requireContext(), error))
                    }
                }
                else -> {}
            }
        }
        viewModel.receiveNotificationData.observe(this) {
            when (it.status) {
                ViewState.Status.PROCESSING -> {
                    binding?.ctHistory?.makeGone()
                    binding?.progressIndicator?.makeVisible()
                }
                ViewState.Status.SUCCESS -> {
                    binding?.progressIndicator?.makeGone()
                    binding?.ctHistory?.makeVisible()
                    // configTimer runs first, then requestToken checks the session's "S" flag.
                    configTimer()
                    requestToken()
                }
                ViewState.Status.ERROR -> {
                    binding?.progressIndicator?.makeGone()
                    binding?.ctHistory?.makeVisible()
                    (it.error)?.let{ error ->
                        showError(ErrorMessage.buildErrorMessage(requireContext(), error))
                    }
                }
                else -> {}
            }
        }
    }

    /**
     * Locale.ROOT keeps the upper-cased button label the same whatever the device language.
     */
    private fun showError(errorMessage: ErrorMessage) {
        activity?.showDefaultDialog(
            R.drawable.ic_image_error,
            errorMessage.message,
            getString(R.string.action_text_back).uppercase(Locale.ROOT)
        )?.show()
    }

    /**
     * The removal request is sent only from the confirm action. Because the dialog is cancelable,
     * dismissing it sends nothing.
     */
    private fun removeItem(scheduled: Scheduled) {
        activity?.showConfirmationDialog(
            title = getString(R.string.cia_cancel_scheduled_title),
            message = getString(R.string.cia_cancel_scheduled),
            confirmAction = {
                viewModel.requestRemoveSchedule(scheduled)
            },
            cancelable = true
        )?.show()
    }

    /**
     * The review flag is set on the shared session before the activity finishes. The whole
     * activity closes, not just this fragment.
     */
    private fun backToOrigin() {
        CiaSessionManager.showReview = true
        activity?.finish()
    }

    override fun onDestroyView() {
        // The fragment outlives its view, so the binding is dropped here to stop it holding the
        // destroyed view tree. Later observer calls then find null.
        binding = null
        super.onDestroyView()
    }
}
