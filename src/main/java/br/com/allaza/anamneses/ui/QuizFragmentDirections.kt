/*
 * Exposes one navigation action, action_to_resumeFragment, which carries no arguments; the private
 * constructor leaves the companion factory as the only entry point.
 */
package br.com.allaza.anamneses.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import br.com.allaza.anamneses.R

class QuizFragmentDirections private constructor() {
    companion object {
        fun actionToResumeFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_resumeFragment)
    }
}
