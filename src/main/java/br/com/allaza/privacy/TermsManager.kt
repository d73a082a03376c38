/*
 * Opens TermsActivity from the given activity and passes the isTerms flag to its start method
 * unchanged.
 */
package br.com.allaza.privacy

import androidx.fragment.app.FragmentActivity
import br.com.allaza.privacy.ui.TermsActivity

object TermsManager {
    fun startPrivacy(activity: FragmentActivity, isTerms: Boolean) {
        TermsActivity.start(activity, isTerms)
    }
}
