package br.com.allaza.checkin.data.model

import com.google.gson.annotations.SerializedName

/**
 * A class's room ("sala") or audience profile ("perfil"); both come as {id, descricao}.
 */
class RoomProfileData(
    @SerializedName("descricao")
    val description: String? = null
)
