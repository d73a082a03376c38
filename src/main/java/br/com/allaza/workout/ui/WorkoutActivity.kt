/*
 * Hosts the workout screen: it inflates ActivityWorkoutBinding, forces light mode and keeps the
 * screen on. The view model's dashboard survives recreation as Gson JSON in the instance-state
 * bundle under "dashboard". onSaveInstanceState writes that JSON, and onCreate parses it back
 * before super.onCreate, so the view model holds the dashboard before any views are set up.
 */
package br.com.allaza.workout.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate

import br.com.allaza.core.exts.CiaKoinViewModelOwner
import br.com.allaza.workout.data.model.WorkoutDashboard
import br.com.allaza.workout.databinding.ActivityWorkoutBinding
import br.com.allaza.workout.ui.workout.viewmodel.WorkoutViewModel

import com.google.gson.Gson

import org.koin.android.ext.android.inject

class WorkoutActivity : AppCompatActivity(), CiaKoinViewModelOwner {
    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, WorkoutActivity::class.java))
        }
    }

    private val workoutViewModel: WorkoutViewModel by inject()

    private lateinit var binding: ActivityWorkoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // A missing or empty string leaves the injected dashboard untouched; a null dashboard
            // is saved by Gson as the text "null", which is non-empty and parses back to null.
            val dashboardRaw = savedInstanceState?.getString("dashboard", "")
            if (!dashboardRaw.isNullOrEmpty()) {
                val dashboard = Gson().fromJson(dashboardRaw, WorkoutDashboard::class.java)
                workoutViewModel.dashboard = dashboard
            }
        }
        // Set before super.onCreate, so the night mode is already in place when the delegate is
        // created.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        super.onCreate(savedInstanceState)
        binding = ActivityWorkoutBinding.inflate(layoutInflater)

        setContentView(binding.root)
        // Keeps the display awake for as long as this window is shown.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written here so onCreate finds the dashboard again when the activity is recreated.
        outState.putString("dashboard", Gson().toJson(workoutViewModel.dashboard))
    }
}
