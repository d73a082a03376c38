package br.com.allaza.checkin.data.model

import com.google.gson.annotations.SerializedName

/**
 * One of a class's teachers ("professores"), named by "professor".
 */
class TeachersData(
    @SerializedName("professor")
    val name: String? = null
)
