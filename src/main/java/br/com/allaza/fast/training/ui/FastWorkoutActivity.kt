package br.com.allaza.fast.training.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.fragment.app.FragmentActivity
import br.com.allaza.design_system.theme.CiaOnTheme

class FastWorkoutActivity : ComponentActivity() {

    companion object {
        /**
         * Takes a FragmentActivity as the launching context and starts this screen with no extras.
         */
        fun start(activity: FragmentActivity) {
            val i = Intent(activity, FastWorkoutActivity::class.java)
            activity.startActivity(i)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called before setContent so the composed content is laid out edge to edge from the first
        // frame.
        enableEdgeToEdge()
        setContent {
            CiaOnTheme {
                NewTrainingApp(activity = this)
            }
        }
    }
}
