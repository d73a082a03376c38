/*
 * Holds the list of PrescribeV2Group entries that Gson reads from the modalidades JSON key.
 */
package br.com.allaza.ciaon.dto.PrescribeModalityV2;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class PrescribeMessageV2 {
    @SerializedName("modalidades")
    private List<PrescribeV2Group> prescribeV2Groups = new ArrayList<>();

    public List<PrescribeV2Group> getPrescribeV2Groups() {
        return prescribeV2Groups;
    }

    public void setPrescribeV2Groups(List<PrescribeV2Group> prescribeV2Groups) {
        this.prescribeV2Groups = prescribeV2Groups;
    }
}
