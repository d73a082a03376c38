/*
 * Has the same code, message and debugmessage shape as the CiaBeat reply, but here "message" is
 * read as CiaFunctionalMessageV2 and its modalidades list.
 */
package br.com.allaza.ciaon.dto.CiaFunctional;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CiaFunctionalResponseV2  {

    /**
     * Boxed, so a missing code reads as null rather than 0.
     */
    @SerializedName("code")
    @Expose
    private Integer code;

    /**
     * The field name differs from the key "message". The annotation, not the Java name, decides
     * which key is read, so the field can be renamed without changing the JSON.
     */
    @SerializedName("message")
    @Expose
    private CiaFunctionalMessageV2 ciaFunctionalMessageV2;

    @SerializedName("debugmessage")
    @Expose
    private String debugmessage;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public CiaFunctionalMessageV2 getCiaFunctionalMessageV2() {
        return ciaFunctionalMessageV2;
    }

    public void setCiaFunctionalMessageV2(CiaFunctionalMessageV2 ciaFunctionalMessageV2) {
        this.ciaFunctionalMessageV2 = ciaFunctionalMessageV2;
    }

    public String getDebugmessage() {
        return debugmessage;
    }

    public void setDebugmessage(String debugmessage) {
        this.debugmessage = debugmessage;
    }

}
