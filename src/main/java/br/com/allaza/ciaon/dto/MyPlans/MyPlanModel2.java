/*
 * Top-level wrapper whose response key Gson maps onto a MyPlanResponse2; its setter is named
 * setResponse, and Gson fills the field directly without calling it.
 */
package br.com.allaza.ciaon.dto.MyPlans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyPlanModel2 {

    @SerializedName("response")
    @Expose
    private MyPlanResponse2 response2;


    public MyPlanResponse2 getResponse2() {
        return response2;
    }

    public void setResponse(MyPlanResponse2 response2) {
        this.response2 = response2;
    }
}
