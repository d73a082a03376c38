/*
 * Gson model of a performed modality, filled from the keys "id" and "diasemana". @Expose marks
 * both fields for Gson set-ups that include only exposed fields.
 */
package br.com.allaza.ciaon.dto.CiaFunctional;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A performed modality of "message.modalidades": its id and weekday.
 */
public class CiaFunctionalV2Group {

    /**
     * An Integer rather than an int, so an absent id stays null instead of becoming 0.
     */
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("diasemana")
    @Expose
    private String diasemana;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDiasemana() {
        return diasemana;
    }

    public void setDiasemana(String diasemana) {
        this.diasemana = diasemana;
    }

}
