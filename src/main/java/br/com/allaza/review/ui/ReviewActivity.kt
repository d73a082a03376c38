/*
 * A screen class with no content of its own. Its companion start launches it from any
 * FragmentActivity through an explicit Intent.
 */
package br.com.allaza.review.ui

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity

class ReviewActivity: AppCompatActivity() {

    companion object {
        fun start(activity: FragmentActivity) {
            activity.startActivity(Intent(activity, ReviewActivity::class.java))
        }
    }
}
