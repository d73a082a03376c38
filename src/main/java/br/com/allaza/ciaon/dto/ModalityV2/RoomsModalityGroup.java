/*
 * Gson model with one field, the room text read from "descricao"; it is null when missing.
 */
package br.com.allaza.ciaon.dto.ModalityV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A room a modality is given in ("salas").
 */
public class RoomsModalityGroup {

    @SerializedName("descricao")
    @Expose
    private String descricao;

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

}
