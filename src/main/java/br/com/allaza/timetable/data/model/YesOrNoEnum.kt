/*
 * A yes/no flag that Gson reads and writes as "S" or "N".
 */
package br.com.allaza.timetable.data.model

import com.google.gson.annotations.SerializedName

enum class YesOrNoEnum {

    @SerializedName("S")
    YES,

    @SerializedName("N")
    NO
}
