/*
 * Middle layer of the people reply, carrying the single PeopleModel that the response message
 * holds.
 */
package br.com.allaza.ciaon.ui.dashboard.domain.model;

import com.google.gson.annotations.SerializedName;

public class PeopleMessage {
    /**
     * Gson fills this from the JSON key "pessoa", so the Java field can be renamed but that string
     * must match the payload.
     */
    @SerializedName("pessoa")
    private PeopleModel people;


    public PeopleModel getPeople() {
        return people;
    }

    public void setPeople(PeopleModel people) {
        this.people = people;
    }
}
