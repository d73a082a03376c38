/*
 * Wraps a list of training sessions under the JSON key treinos.
 */
package br.com.allaza.beat.data.domain

import com.google.gson.annotations.SerializedName

data class CiaBeatTrainingRequest(
    @SerializedName("treinos")
    val data: List<CiaBeatTrainingData>
)
