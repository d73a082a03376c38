/*
 * Carries the list of FavorityV2Group entries found under the JSON key "modalidades".
 */
package br.com.allaza.ciaon.dto.FavorityModalityV2;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class FavorityMessageV2 {
    @SerializedName("modalidades")
    private List<FavorityV2Group> favorityV2Groups;

    /**
     * Gson calls this constructor, so a response without "modalidades" leaves an empty list
     * instead of null.
     */
    public FavorityMessageV2() {
        this.favorityV2Groups = new ArrayList<>();
    }

    public List<FavorityV2Group> getFavorityV2Groups() {
        return favorityV2Groups;
    }

    public void setFavorityV2Groups(List<FavorityV2Group> favorityV2Groups) {
        this.favorityV2Groups = favorityV2Groups;
    }
}
