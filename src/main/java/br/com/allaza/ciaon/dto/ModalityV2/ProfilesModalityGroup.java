/*
 * Holds one entry that Gson reads from JSON, mapping the keys idademax, corhexa, idademin,
 * descricao, faixa and id onto fields of the same names, with plain getters and setters and no
 * logic or checks between them.
 */
package br.com.allaza.ciaon.dto.ModalityV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfilesModalityGroup {

    /**
     * The numeric fields are Integer rather than int, so a key that is absent or null in the JSON
     * leaves them null instead of 0, and callers must check before unboxing.
     */
    @SerializedName("idademax")
    @Expose
    private Integer idademax;
    /**
     * Kept as the raw string from the JSON; nothing here parses or validates it.
     */
    @SerializedName("corhexa")
    @Expose
    private String corhexa;
    @SerializedName("idademin")
    @Expose
    private Integer idademin;
    @SerializedName("descricao")
    @Expose
    private String descricao;
    @SerializedName("faixa")
    @Expose
    private String faixa;
    @SerializedName("id")
    @Expose
    private Integer id;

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
