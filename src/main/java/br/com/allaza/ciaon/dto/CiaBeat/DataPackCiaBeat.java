/*
 * Holds the object under the JSON key "ROW" inside "DATAPACK". The getter and setter only read and
 * replace that single reference, and the setter accepts null.
 */
package br.com.allaza.ciaon.dto.CiaBeat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataPackCiaBeat {

    @SerializedName("ROW")
    @Expose
    private RowCiaBeat loginROW;

    public RowCiaBeat getLoginROW() {
        return loginROW;
    }

    public void setLoginROW(RowCiaBeat loginROW) {
        this.loginROW = loginROW;
    }

}
