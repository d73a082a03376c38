/*
 * Gson DTO for the profile object nested in ClassGroup: an id, a descricao, two Integer bounds
 * idademin and idademax, and the faixa and corhexa strings, with plain accessors and no
 * validation.
 */
package br.com.allaza.ciaon.dto.ModalityV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileClassGroup {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("descricao")
    @Expose
    private String descricao;

    /**
     * Both bounds are Integer and unchecked: either may be null, and nothing ensures that idademin
     * is not above idademax.
     */
    @SerializedName("idademin")
    @Expose
    private Integer idademin;

    @SerializedName("idademax")
    @Expose
    private Integer idademax;

    @SerializedName("faixa")
    @Expose
    private String faixa;

    /**
     * Held as raw text; a null or malformed value passes through unchanged to whatever code parses
     * it.
     */
    @SerializedName("corhexa")
    @Expose
    private String corhexa;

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

    public Integer getIdademin() {
        return idademin;
    }

    public void setIdademin(Integer idademin) {
        this.idademin = idademin;
    }

    public Integer getIdademax() {
        return idademax;
    }

    public void setIdademax(Integer idademax) {
        this.idademax = idademax;
    }

    public String getFaixa() {
        return faixa;
    }

    public void setFaixa(String faixa) {
        this.faixa = faixa;
    }

    public String getCorhexa() {
        return corhexa;
    }

    public void setCorhexa(String corhexa) {
        this.corhexa = corhexa;
    }
}
