/*
 * Hosts the timetable navigation graph and hands it the modality to open. start() puts an optional
 * modality id into the launch intent, and onCreate inflates the layout before configUI runs.
 * configUI loads the session filter and then sets the graph, with that id as the start
 * destination's arguments. If the layout has no NavHostFragment, the activity finishes instead.
 */
package br.com.allaza.timetable.ui

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import br.com.allaza.core.data.store.CiaSessionManager
import br.com.allaza.timetable.R
import br.com.allaza.timetable.databinding.TimetableActivityBinding

class TimeTableActivity : AppCompatActivity() {
    companion object {
        private const val EXTRA_MODALITY_ID = "EXTRA_MODALITY_ID"

        fun start(activity: FragmentActivity, modalityId: Int? = null) {
            val intent = Intent(activity, TimeTableActivity::class.java)
            // A null modalityId is stored as a null extra, which getIntExtra later reads back as
            // the default 0.
            intent.putExtra(EXTRA_MODALITY_ID, modalityId)
            activity.startActivity(intent)
        }
    }

    private lateinit var binding: TimetableActivityBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = TimetableActivityBinding.inflate(layoutInflater)

        setContentView(binding.root)

        configUI()
    }

    private fun configUI() {
        CiaSessionManager.loadFilter(this)

        // The safe cast yields null when the fragment is missing or of another type; run then
        // finishes the activity and returns, so no graph is ever set.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.navHostFragment) as? NavHostFragment ?: run {
            finish()
            return
        }
        // Start destination receives the modality id passed in the intent (0 when absent)
        val modalityId = intent.getIntExtra(EXTRA_MODALITY_ID, 0)

        val navController = navHostFragment.findNavController()
        // Passing the bundle to setGraph is how the id reaches the start destination, which reads
        // it under the key modalityId written by TimeTableFragmentArgs.toBundle.
        navController.setGraph(R.navigation.timetable_nav_graph, TimeTableFragmentArgs(modalityId).toBundle())

    }
}
