/*
 * Opens the privacy screen from the given activity by delegating to PrivacyActivity.start.
 */
package br.com.allaza.privacy

import androidx.fragment.app.FragmentActivity
import br.com.allaza.privacy.ui.PrivacyActivity

object PrivacyManager {
    fun startPrivacy(activity: FragmentActivity) {
        PrivacyActivity.start(activity)
    }
}
