package br.com.allaza.core.data.model

import com.google.gson.annotations.SerializedName

/**
 * The person's next classes on the dashboard ("aulas"); the first one is shown.
 */
data class ModalityResponse(
    @SerializedName("aulas")
    val lessons: List<Modality>? = null
)
