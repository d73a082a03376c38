/*
 * Gson wrapper that unpacks the "IDPROFESSOR_ROW" object into the same IdpRow type used for
 * persons.
 */
package br.com.allaza.ciaon.dto.WorkOut.response;

import com.google.gson.annotations.SerializedName;

public class Idprofessor {

    @SerializedName("IDPROFESSOR_ROW")
    private IdpRow idprofessorRow;

    public IdpRow getIdprofessorRow() {
        return idprofessorRow;
    }

    public void setIdprofessorRow(IdpRow idprofessorRow) {
        this.idprofessorRow = idprofessorRow;
    }

}
