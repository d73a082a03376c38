/*
 * Outermost wrapper of a people reply: it holds the PeopleResponse that carries the status code
 * and message.
 */
package br.com.allaza.ciaon.ui.dashboard.domain.model;

public class PeopleData {
    private PeopleResponse response;

    public PeopleResponse getResponse() {
        return response;
    }

    public void setResponse(PeopleResponse response) {
        this.response = response;
    }
}
