/*
 * Gson maps the unit's "id" and "nome" fields onto these private fields; the class exposes no
 * accessors.
 */
package br.com.allaza.ciaon.ui.dashboard.domain.model;

import com.google.gson.annotations.SerializedName;

/**
 * The person's unit inside the safe-return answer ("unidade").
 */
public class Unidade {
    @SerializedName("id")
    private int id;
    @SerializedName("nome")
    private String nome;
}
