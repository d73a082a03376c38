/*
 * Shows a full-screen Compose screen in the app theme; other activities open it through the
 * companion start helper, which builds an explicit intent.
 */
package br.com.allaza.weightloss.ui.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import br.com.allaza.design_system.theme.CiaOnTheme

class OnboardingActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Edge-to-edge is turned on before setContent so the content draws behind the system bars.
        enableEdgeToEdge()
        setContent {
            CiaOnTheme {
            }
        }
    }

    companion object {
        fun start(activity: Activity) {
            val intent = Intent(activity, OnboardingActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
