/*
 * Middle layer of the MyPlanModel2 tree, filled by Gson: a code, a message object that carries the
 * adicionais list, and a debugmessage string.
 */
package br.com.allaza.ciaon.dto.MyPlans;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyPlanResponse2 {

    /**
     * An Integer, so it stays null if the response omits code, and unboxing it without a check
     * would throw.
     */
    @SerializedName("code")
    @Expose
    private Integer code;

    /**
     * Null when the JSON has no message object, so check it before reaching the MyPlan2Group list.
     */
    @SerializedName("message")
    @Expose
    private MyPlanMessage2 myPlanMessage2;

    @SerializedName("debugmessage")
    @Expose
    private String debugmessage;


    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public MyPlanMessage2 getMyPlanMessage2() {
        return myPlanMessage2;
    }

    public void setMyPlanMessage2(MyPlanMessage2 myPlanMessage2) {
        this.myPlanMessage2 = myPlanMessage2;
    }

    public String getDebugmessage() {
        return debugmessage;
    }

    public void setDebugmessage(String debugmessage) {
        this.debugmessage = debugmessage;
    }


}
