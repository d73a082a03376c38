/*
 * Gson wrapper holding one nested IDUnidadeRowMenu under the JSON key IDUNIDADE_ROW; it has no
 * logic, so callers reach the unit row through getIDUNIDADEROW.
 */
package br.com.allaza.ciaon.dto.MenuConfig;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class IDUnidadeMenu {

    @SerializedName("IDUNIDADE_ROW")
    @Expose
    private IDUnidadeRowMenu IDUNIDADEROW;

    public IDUnidadeRowMenu getIDUNIDADEROW() {
        return IDUNIDADEROW;
    }

    public void setIDUNIDADEROW(IDUnidadeRowMenu IDUNIDADEROW) {
        this.IDUNIDADEROW = IDUNIDADEROW;
    }
}
