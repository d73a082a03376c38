/*
 * Holds the status code and PeopleMessage body of the people reply; code is a primitive int, so it
 * stays 0 when the JSON omits it.
 */
package br.com.allaza.ciaon.ui.dashboard.domain.model;

public class PeopleResponse {
    private int code;
    private PeopleMessage message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public PeopleMessage getMessage() {
        return message;
    }

    public void setMessage(PeopleMessage message) {
        this.message = message;
    }
}
