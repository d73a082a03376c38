/*
 * Gson model that holds only the id of a favourite modality; a missing "id" leaves it null.
 */
package br.com.allaza.ciaon.dto.FavorityModalityV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A favourite modality of "message.modalidades".
 */
public class FavorityV2Group {

    @SerializedName("id")
    @Expose
    private Integer id;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

}
