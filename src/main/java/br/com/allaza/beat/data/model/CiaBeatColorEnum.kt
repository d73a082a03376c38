/*
 * Maps the five colour strings in JSON to enum constants through Gson's SerializedName
 * annotations.
 */
package br.com.allaza.beat.data.model

import com.google.gson.annotations.SerializedName

enum class CiaBeatColorEnum {
    @SerializedName("azul")
    BLUE,

    @SerializedName("verde")
    GREEN,

    @SerializedName("amarelo")
    YELLOW,

    @SerializedName("laranja")
    ORANGE,

    @SerializedName("vermelho")
    RED
}
