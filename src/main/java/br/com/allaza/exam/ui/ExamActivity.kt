/*
 * Screen that shows the activity_exam layout set through the constructor; start opens it from any
 * FragmentActivity with no Intent extras.
 */
package br.com.allaza.exam.ui

import android.content.Intent

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

import br.com.allaza.exam.R

class ExamActivity : AppCompatActivity(R.layout.activity_exam) {
    companion object {
        fun start(activity: FragmentActivity) {
            val intent = Intent(activity, ExamActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
