/*
 * Reads the "modalidades" array of the functional reply's "message" into a list of groups.
 */
package br.com.allaza.ciaon.dto.CiaFunctional;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CiaFunctionalMessageV2 {

    /**
     * The empty default survives a missing key, but an explicit JSON null or a null setter
     * argument replaces it with null.
     */
    @SerializedName("modalidades")
    private List<CiaFunctionalV2Group> ciaFunctionalV2Groups = new ArrayList<>();

    public List<CiaFunctionalV2Group> getCiaFunctionalV2Groups() {
        return ciaFunctionalV2Groups;
    }

    public void setCiaFunctionalV2Groups(List<CiaFunctionalV2Group> ciaFunctionalV2Groups) {
        this.ciaFunctionalV2Groups = ciaFunctionalV2Groups;
    }

}
