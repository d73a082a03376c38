/*
 * Middle layer of the MyPlanModel1 tree, filled by Gson: a code, a message object that carries the
 * planos list, and a debugmessage string.
 */
package br.com.allaza.ciaon.dto.MyPlans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyPlanResponse1 {

    /**
     * An Integer, so it stays null if the response omits code, and unboxing it without a check
     * would throw.
     */
    @SerializedName("code")
    @Expose
    private Integer code;

    /**
     * Null when the JSON has no message object, so check it before reaching the plan list.
     */
    @SerializedName("message")
    @Expose
    private MyPlanMessage1 myPlanMessage1;

    @SerializedName("debugmessage")
    @Expose
    private String debugmessage;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public MyPlanMessage1 getMyPlanMessage1() {
        return myPlanMessage1;
    }

    public void setMyPlanMessage1(MyPlanMessage1 myPlanMessage1) {
        this.myPlanMessage1 = myPlanMessage1;
    }

    public String getDebugmessage() {
        return debugmessage;
    }

    public void setDebugmessage(String debugmessage) {
        this.debugmessage = debugmessage;
    }
}
