/*
 * Top-level wrapper whose single response key Gson maps onto a MyPlanResponse1, the start of the
 * path down to the MyPlan1Group entries.
 */
package br.com.allaza.ciaon.dto.MyPlans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyPlanModel1 {

    @SerializedName("response")
    @Expose
    private MyPlanResponse1 response1;


    public MyPlanResponse1 getResponse1() {
        return response1;
    }

    public void setResponse1(MyPlanResponse1 response1) {
        this.response1 = response1;
    }
}
