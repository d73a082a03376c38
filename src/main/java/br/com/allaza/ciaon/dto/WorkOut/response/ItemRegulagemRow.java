/*
 * Gson model for one regulation row with "REGULAGEM" and "VALOR" strings. Both getters turn null
 * or empty into "", so display code never sees null.
 */
package br.com.allaza.ciaon.dto.WorkOut.response;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ItemRegulagemRow {

    @SerializedName("REGULAGEM")
    private String regulagem;
    @SerializedName("VALOR")
    private String valor;

    public String getRegulagem() {
        // TextUtils.isEmpty is true for both null and "", so either case yields "".
        if (TextUtils.isEmpty(regulagem)) {
            return "";
        }
        return regulagem;
    }

    public void setRegulagem(String regulagem) {
        this.regulagem = regulagem;
    }

    public String getValor() {
        if (TextUtils.isEmpty(valor)) {
            return "";
        }
        return valor;
    }

    public void setValor(String valor) {
        this.valor = valor;
    }

    /**
     * Returns the raw field, so unlike getRegulagem it yields null when no value was set.
     */
    @Override
    public String toString() {
        return regulagem;
    }
}
