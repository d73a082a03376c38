/*
 * Gson model for the person record found under DATAPACK. Each field stays null when its key is
 * absent, and Gson fills these read-only properties by reflection.
 */
package br.com.allaza.core.data.network.response

import com.google.gson.annotations.SerializedName

class DataPackLogin {
    @SerializedName("IDPESSOA")
    val id: IdLogin? = null
    @SerializedName("NOME")
    val nome: String? = null
    @SerializedName("CPF")
    val cpf: String? = null
    @SerializedName("EMAIL")
    val email: String? = null
    /**
     * TELEFONE must arrive as a number that fits a Long, while PONTOS is kept as text.
     */
    @SerializedName("TELEFONE")
    val telefone: Long? = null
    @SerializedName("PESO")
    val peso: Double? = null
    @SerializedName("ALTURA")
    val altura: Double? = null
    @SerializedName("SEXO")
    val sexo: String? = null
    @SerializedName("PONTOS")
    val pontos: String? = null
}
