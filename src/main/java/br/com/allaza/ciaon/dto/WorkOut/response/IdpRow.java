/*
 * Gson model for a row with the numeric keys "CODUNID" and "CODPESS"; both the person and
 * professor wrappers reuse this type.
 */
package br.com.allaza.ciaon.dto.WorkOut.response;

import com.google.gson.annotations.SerializedName;

public class IdpRow {

    /**
     * Primitive long: a missing or null key leaves 0, and a quoted number such as "42" is still
     * parsed to 42.
     */
    @SerializedName("CODUNID")
    private long codunid;
    @SerializedName("CODPESS")
    private long codpess;

    public long getCodpess() {
        return codpess;
    }

    public void setCodpess(long codpess) {
        this.codpess = codpess;
    }

    public long getCodunid() {
        return codunid;
    }

    public void setCodunid(long codunid) {
        this.codunid = codunid;
    }
}
