/*
 * Connects the notification screen to NotificationViewModel. onCreate sets up the list and the
 * switches and registers the observers before asking for notifications, so the first PROCESSING
 * state is already seen. The notification LiveData fills the adapter and calls makeReceived when
 * any row has no readOn. makeReceived's own LiveData only drives the shared progress bar and error
 * dialog. Each switch sends "S" or "N" for its setting as soon as it is tapped, and its starting
 * state comes from the session's appConfig.
 */
package br.com.allaza.contact.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.allaza.contact.R
import br.com.allaza.contact.databinding.CiaActivityNotificationBinding
import br.com.allaza.contact.ui.adapter.NotificationAdapter
import br.com.allaza.contact.viewmodel.NotificationViewModel
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.core.exts.makeGone
import br.com.allaza.core.exts.makeVisible
import br.com.allaza.core.exts.showDefaultDialog
import br.com.allaza.core.ui.ErrorMessage
import br.com.allaza.core.viewmodel.ViewState
import org.koin.android.ext.android.getKoinScope

/**
 * The person's notifications, newest first, and the two alert settings. Unread rows are shown as
 * new; once the list has been shown, the notifications are marked as received at the server.
 */
class NotificationActivity : AppCompatActivity() {

    private lateinit var binding: CiaActivityNotificationBinding
    private val adapter = NotificationAdapter()

    /**
     * Resolved from the activity's Koin scope on first use, which comes after setContentView,
     * either in the switch listeners or in observeData.
     */
    private val viewModel: NotificationViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CiaActivityNotificationBinding.inflate(layoutInflater).also {
            binding = it
            setContentView(it.root)
        }

        val appConfig = CiaSessionManager.getSession()?.people?.appConfig
        with(binding) {
            btnClose.setOnClickListener { finish() }
            rvNotification.layoutManager = LinearLayoutManager(this@NotificationActivity)
            rvNotification.adapter = adapter

            // Reminders are the class alerts, notices the event alerts; both are on unless "N".
            switchNotification.isChecked = appConfig?.receiveAlertClasses() ?: true
            switchNotices.isChecked = appConfig?.receiveAlertEvents() ?: true
            // A click listener runs after the switch has toggled, so isChecked is already the new
            // value: turning a switch on sends "S".
            switchNotification.setOnClickListener {
                viewModel.requestRegisterNotifications(if (switchNotification.isChecked) "S" else "N")
            }
            switchNotices.setOnClickListener {
                viewModel.requestRegisterNotifices(if (switchNotices.isChecked) "S" else "N")
            }
        }

        observeData()
        viewModel.requestNotifications()
    }

    private fun observeData() {
        viewModel.notificationData.observe(this) {
            when (it.status) {
                ViewState.Status.PROCESSING -> binding.progressIndicator.makeVisible()
                ViewState.Status.SUCCESS -> {
                    binding.progressIndicator.makeGone()
                    // A null list counts as empty, which shows the empty-state text.
                    val items = it.data.orEmpty()
                    adapter.items = items
                    if (items.isEmpty()) binding.tvEmptState.makeVisible() else binding.tvEmptState.makeGone()
                    // Called only when at least one row has a null or empty readOn, so a list that
                    // is all read makes no further request.
                    if (items.any { item -> item.readOn.isNullOrEmpty() }) viewModel.makeReceived()
                }
                ViewState.Status.ERROR -> {
                    binding.progressIndicator.makeGone()
                    // An ERROR with no throwable only hides the progress bar; return@observe
                    // leaves the observer without showing a dialog.
                    showError(it.error ?: return@observe)
                }
                else -> {}
            }
        }

        viewModel.receiveNotificationData.observe(this) {
            when (it.status) {
                ViewState.Status.PROCESSING -> binding.progressIndicator.makeVisible()
                // Success of makeReceived only hides the progress bar; the list is not requested
                // again here.
                ViewState.Status.SUCCESS -> binding.progressIndicator.makeGone()
                ViewState.Status.ERROR -> {
                    binding.progressIndicator.makeGone()
                    showError(it.error ?: return@observe)
                }
                else -> {}
            }
        }
    }

    private fun showError(error: Throwable) {
        // Dialog with the error icon, the message ErrorMessage builds from the throwable, and the
        // upper-cased back label as its button.
        showDefaultDialog(
            icon = R.drawable.ic_image_error,
            message = ErrorMessage.buildErrorMessage(this, error).message,
            buttonText = getString(R.string.action_text_back).uppercase()
        ).show()
    }

    companion object {
        /**
         * Needs the FragmentActivity only to start the screen, and no result comes back.
         */
        fun start(activity: FragmentActivity) {
            activity.startActivity(Intent(activity, NotificationActivity::class.java))
        }
    }
}
