/*
 * Wraps the adicionais array under MyPlanResponse2's message as a list of MyPlan2Group; the field
 * has no @Expose, so a Gson set to require @Expose skips it.
 */
package br.com.allaza.ciaon.dto.MyPlans;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MyPlanMessage2 {

    @SerializedName("adicionais")
    private List<MyPlan2Group> myPlan2GroupList = new ArrayList<>();

    public List<MyPlan2Group> getMyPlan2GroupList() {
        return myPlan2GroupList;
    }

    public void setMyPlan2GroupList(List<MyPlan2Group> myPlan2GroupList) {
        this.myPlan2GroupList = myPlan2GroupList;
    }

}
