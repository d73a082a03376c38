package br.com.allaza.ciago.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import br.com.allaza.ciago.R
import br.com.allaza.core.data.store.CiaSessionManager

/**
 * Hosts the CiaGo screens. The layout comes from the constructor, so no setContentView call is
 * needed.
 */
class CiaGoActivity : AppCompatActivity(R.layout.ciago_activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        // Loads the saved CiaGo filter into the session so that fragments can read it through
        // getCiaGoFilter: before super.onCreate, which already creates them.
        CiaSessionManager.loadCiaGoFilter(this)
        super.onCreate(savedInstanceState)
    }

    companion object {
        fun start(activity: FragmentActivity) {
            val intent = Intent(activity, CiaGoActivity::class.java)
            activity.startActivity(intent)
        }
    }

}
