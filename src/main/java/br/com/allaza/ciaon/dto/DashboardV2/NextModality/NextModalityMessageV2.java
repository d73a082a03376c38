/*
 * Holds the "aulas" array as a list of NextModalityGroupV2 entries.
 */
package br.com.allaza.ciaon.dto.DashboardV2.NextModality;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NextModalityMessageV2 {

    @SerializedName("aulas")
    private List<NextModalityGroupV2> nextModalityGroupV2List = new ArrayList<>();

    public List<NextModalityGroupV2> getNextModalityGroupV2List() {
        return nextModalityGroupV2List;
    }

    public void setNextModalityGroupV2List(List<NextModalityGroupV2> nextModalityGroupV2List) {
        this.nextModalityGroupV2List = nextModalityGroupV2List;
    }
}
