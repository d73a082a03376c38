/*
 * Workout kind that Gson maps from single-letter codes: "T" to TRAINING, and "A" or "a" to LESSON.
 */
package br.com.allaza.ciago.data.model.enums

import com.google.gson.annotations.SerializedName

enum class CiaGoWorkoutType
{
    @SerializedName(value = "T", alternate = ["T"])
    TRAINING,

    @SerializedName(value = "A", alternate = ["a"])
    LESSON
}
