/*
 * Gson DTO for the modality summary nested in ClassGroup: an Integer id, a descricao and three
 * further strings, favorita, prescrita and realizada, with plain accessors and no logic.
 */
package br.com.allaza.ciaon.dto.ModalityV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModalityClassGroup {

    /**
     * Integer, so it is null when the id key is missing.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("descricao")
    @Expose
    private String descricao;

    /**
     * favorita, prescrita and realizada keep the server's raw strings; nothing here maps them to
     * booleans, so callers must compare the text themselves.
     */
    @SerializedName("favorita")
    @Expose
    private String favorita;

    @SerializedName("prescrita")
    @Expose
    private String prescrita;

    @SerializedName("realizada")
    @Expose
    private String realizada;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getFavorita() {
        return favorita;
    }

    public void setFavorita(String favorita) {
        this.favorita = favorita;
    }

    public String getPrescrita() {
        return prescrita;
    }

    public void setPrescrita(String prescrita) {
        this.prescrita = prescrita;
    }

    public String getRealizada() {
        return realizada;
    }

    public void setRealizada(String realizada) {
        this.realizada = realizada;
    }
}
