/*
 * Gson DTO for one entry of the qualidadesfisicas list in ModalityGroup: an Integer id, null when
 * absent, and the qualidadefisica text, both exposed through plain accessors.
 */
package br.com.allaza.ciaon.dto.ModalityV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PhysicalQualitiesModalityGroup {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("qualidadefisica")
    @Expose
    private String qualidadefisica;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getQualidadefisica() {
        return qualidadefisica;
    }

    public void setQualidadefisica(String qualidadefisica) {
        this.qualidadefisica = qualidadefisica;
    }
}
