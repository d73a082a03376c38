/*
 * Gives callers one entry point that opens either the main CiaBeat screen or its intro screen from
 * a FragmentActivity.
 */
package br.com.allaza.beat

import androidx.fragment.app.FragmentActivity
import br.com.allaza.beat.ui.CiaBeatActivity
import br.com.allaza.beat.ui.onboarding.CiaBeatIntroActivity

object CiaBeatManager {
    fun start(activity: FragmentActivity) = CiaBeatActivity.start(activity)
    fun startIntro(activity: FragmentActivity) = CiaBeatIntroActivity.start(activity)
}
