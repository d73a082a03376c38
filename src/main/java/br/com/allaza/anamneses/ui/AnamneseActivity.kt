/*
 * Hosts the anamnese screens in the anamnese_activity layout, declares two string constants and
 * offers a static start helper.
 */
package br.com.allaza.anamneses.ui

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import br.com.allaza.anamneses.R

class AnamneseActivity : AppCompatActivity(R.layout.anamnese_activity) {

    companion object {
        const val RELOAD_QUIZ = "reloadQuiz"
        const val REVIEW_QUIZ = "reviewQuiz"

        /**
         * The Intent carries no extras, so the activity always opens from its default state.
         */
        fun start(activity: FragmentActivity) {
            val intent = Intent(activity, AnamneseActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
