/*
 * Wraps the planos array under MyPlanResponse1's message as a list of MyPlan1Group; unlike its
 * neighbours, the field has no @Expose, so a Gson set to require @Expose skips it.
 */
package br.com.allaza.ciaon.dto.MyPlans;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MyPlanMessage1 {

    @SerializedName("planos")
    private List<MyPlan1Group> myPlan1GroupList = new ArrayList<>();

    public List<MyPlan1Group> getMyPlan1GroupList() {
        return myPlan1GroupList;
    }

    public void setMyPlan1GroupList(List<MyPlan1Group> myPlan1GroupList) {
        this.myPlan1GroupList = myPlan1GroupList;
    }


}
