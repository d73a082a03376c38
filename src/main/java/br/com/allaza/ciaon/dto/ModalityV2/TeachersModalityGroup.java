/*
 * Gson model of a teacher: an id, the name read from "professor", and the colour read from
 * "corhexa". All three stay null when their keys are missing.
 */
package br.com.allaza.ciaon.dto.ModalityV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A teacher of a modality ("professores"), with the colour shown for them.
 */
public class TeachersModalityGroup {

    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("professor")
    @Expose
    private String professor;
    /**
     * Kept as raw text. Turning it into a colour value is left to the caller, and nothing here
     * checks for a null or malformed value.
     */
    @SerializedName("corhexa")
    @Expose
    private String corhexa;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getProfessor() {
        return professor;
    }

    public void setProfessor(String professor) {
        this.professor = professor;
    }

    public String getCorhexa() {
        return corhexa;
    }

    public void setCorhexa(String corhexa) {
        this.corhexa = corhexa;
    }

}
