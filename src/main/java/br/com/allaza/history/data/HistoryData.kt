/*
 * Wraps the list of history activities that Gson reads from the JSON key "atividades".
 */
package br.com.allaza.history.data

import com.google.gson.annotations.SerializedName

data class HistoryData(
        @SerializedName("atividades")
        val history: List<History>
)
