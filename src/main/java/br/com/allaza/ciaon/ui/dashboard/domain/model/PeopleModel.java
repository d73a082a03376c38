/*
 * Person data taken from the people reply: the access-reservation URL and the unit the person
 * belongs to.
 */
package br.com.allaza.ciaon.ui.dashboard.domain.model;

import com.google.gson.annotations.SerializedName;

public class PeopleModel {
    /**
     * Gson reads this from the JSON key "url_reservacesso". The unidade field below has no
     * annotation, so Gson matches it by its own field name.
     */
    @SerializedName("url_reservacesso")
    private String urlReservaAcesso;
    private Unidade unidade;

    public String getUrlReservaAcesso() {
        return urlReservaAcesso;
    }

    public void setUrlReservaAcesso(String urlReservaAcesso) {
        this.urlReservaAcesso = urlReservaAcesso;
    }

    public Unidade getUnidade() {
        return unidade;
    }

    public void setUnidade(Unidade unidade) {
        this.unidade = unidade;
    }
}
