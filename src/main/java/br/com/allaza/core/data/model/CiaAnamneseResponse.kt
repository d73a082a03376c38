package br.com.allaza.core.data.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class CiaAnamneseResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("pergunta")
    val question: String? = null,
    @SerializedName("resposta")
    var response: String? = null,
    @SerializedName("observacoes")
    var notes: String? = null,
    var options: List<CiaAnamneseOption>? = null,
) : Parcelable {
    /**
     * Returns null when there is no response, no options or no matching option; otherwise the option's position, e.g.
     * response "b" among options "a","b" gives 1.
     */
    fun responseIndex(): Int? {
        return if (response.isNullOrEmpty() || options == null) {
            null
        } else {
            // The response is expected to match one of the options
            val selectedOption = options?.firstOrNull { it.option == response }
            // A response matching no option makes selectedOption null and this returns null.
            selectedOption?.let { options!!.indexOf(it) }
        }
    }
}
