/*
 * Single entry point that opens, from a FragmentActivity, either the contact screen with an
 * optional reason id or the notification screen.
 */
package br.com.allaza.contact

import androidx.fragment.app.FragmentActivity
import br.com.allaza.contact.ui.ContactActivity
import br.com.allaza.contact.ui.NotificationActivity

object ContactManager {
  fun startContact(activity: FragmentActivity,
                   reasonId: Int? = null) {
    ContactActivity.start(activity, reasonId)
  }

  fun startNotification(activity: FragmentActivity) {
    NotificationActivity.start(activity)
  }
}
