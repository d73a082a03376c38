/*
 * Turns workout values into four summary rows shown after a workout. The screen sets the public
 * fields and then calls buildResume, which reads them to build rows with fixed Portuguese labels.
 * parseTimer formats the elapsed seconds for the duration row.
 */
package br.com.allaza.workout.ui.complete.viewmodel

import androidx.lifecycle.ViewModel
import br.com.allaza.workout.R
import br.com.allaza.workout.data.model.WorkoutData
import br.com.allaza.workout.data.model.WorkoutParcel
import br.com.allaza.workout.data.model.WorkoutResume

class WorkoutResumeViewModel: ViewModel() {

    var workout: WorkoutData? = null
    var parcel: WorkoutParcel? = null
    var totalCompleted: Int = 0
    /**
     * Elapsed time in seconds, which is the unit parseTimer divides by.
     */
    var timer: Long = 0
    /**
     * Picks the row set in buildResume and defaults to the just-finished session.
     */
    var isResume: Boolean = true

    /**
     * For example, 3725 gives 1 hour, 2 minutes and 5 seconds, so "01:02:05". 125 gives 0 hours
     * and returns "02:05" with no hour part. String.format uses the device's default locale.
     */
    fun parseTimer(timer: Long): String {
        val hours: Long = timer / 3600
        val minutes: Long = timer % 3600 / 60
        val seconds: Long = timer % 60

        return if (hours.toInt() == 0)
            String.format("%02d:%02d", minutes,seconds)
        else
            String.format("%02d:%02d:%02d", hours, minutes,seconds)
    }

    fun buildResume(): List<WorkoutResume> {
        // Session rows take the completed count and timer from this view model. Calories come from
        // the workout's modality, or "-" when missing. Tons come from the parcel, or 0 when
        // missing.
        return if (isResume) {
            listOf(
                WorkoutResume(
                    icon = R.drawable.ic_halter_resume,
                    name = "exercícios realizados",
                    value = totalCompleted.toString(),
                    label = "total"
                ),
                WorkoutResume(
                    icon = R.drawable.ic_clock_resume,
                    name = "duração total",
                    value = parseTimer(timer),
                    label = "min"
                ),
                WorkoutResume(
                    icon = R.drawable.ic_calories_resume,
                    name = "total de calorias",
                    value = workout?.modality?.calories ?: "-",
                    label = "kcal"
                ),
                WorkoutResume(
                    icon = R.drawable.ic_ton_resume,
                    name = "tonelagem",
                    value = (parcel?.tons ?: 0).toString(),
                    label = "kg"
                )
            )
        } else {
            // Otherwise the rows show totals stored on the workout itself, each falling back to 0.
            // The first two rows share the halter icon.
            listOf(
                WorkoutResume(
                    icon = R.drawable.ic_halter_resume,
                    name = "treinos realizados",
                    value = (workout?.trainingsDone ?: 0).toString(),
                    label = "total"
                ),
                WorkoutResume(
                    icon = R.drawable.ic_halter_resume,
                    name = "exercícios realizados",
                    value = (workout?.exercisesDone ?: 0).toString(),
                    label = "total"
                ),
                WorkoutResume(
                    icon = R.drawable.ic_calories_resume,
                    name = "total de calorias",
                    value = (workout?.burnedCalories ?: 0).toString(),
                    label = "kcal"
                ),
                WorkoutResume(
                    icon = R.drawable.ic_ton_resume,
                    name = "tonelagem",
                    value = (workout?.tons?.raised ?: 0).toString(),
                    label = "kg"
                )
            )
        }
    }
}
