/*
 * Opens the contact screen. start packs an optional reason id into the intent. onCreate inflates
 * the layout, then hands that id to the nav graph's start destination as its arguments.
 */
package br.com.allaza.contact.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import br.com.allaza.contact.R
import br.com.allaza.contact.databinding.CiaActivityContactBinding

class ContactActivity : AppCompatActivity() {
    private lateinit var binding: CiaActivityContactBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CiaActivityContactBinding.inflate(layoutInflater).also {
            binding = it
            setContentView(it.root)
        }

        // Without a NavHostFragment there is no controller to set the graph on, so the activity
        // closes at once.
        val navHost = supportFragmentManager.findFragmentById(
            R.id.navHostFragment
        ) as? NavHostFragment ?: run {
            finish()
            return
        }
        // A missing extra reads as 0, the same default that ContactFragmentArgs uses.
        val reasonId = intent.getIntExtra(EXTRA_CONTACT_REASON_ID, 0)
        // The graph's start arguments carry the reason id; for example, reasonId 5 becomes a
        // bundle with "reasonId" = 5.
        navHost.findNavController().setGraph(R.navigation.contact_nav_graph, ContactFragmentArgs(reasonId).toBundle())
    }

    companion object {
        private const val EXTRA_CONTACT_REASON_ID = "EXTRA_CONTACT_REASON_ID"

        fun start(activity: FragmentActivity, reasonId: Int? = null) {
            val intent = Intent(activity, ContactActivity::class.java)
            intent.putExtra(EXTRA_CONTACT_REASON_ID, reasonId)
            activity.startActivity(intent)
        }
    }
}
