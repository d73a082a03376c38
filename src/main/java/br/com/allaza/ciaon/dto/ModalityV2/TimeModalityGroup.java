/*
 * Gson model with one text field read from "duracao"; the duration is kept as text, not as a
 * number.
 */
package br.com.allaza.ciaon.dto.ModalityV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A duration a modality is given with ("duracoes").
 */
public class TimeModalityGroup {

    @SerializedName("duracao")
    @Expose
    private String duracao;

    public String getDuracao() {
        return duracao;
    }

    public void setDuracao(String duracao) {
        this.duracao = duracao;
    }

}
