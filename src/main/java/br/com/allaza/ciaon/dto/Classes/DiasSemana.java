/*
 * Plain model of one weekly class with no JSON annotations, so any mapping relies on the field
 * names as they stand. Being Serializable lets it be written by Java serialization together with
 * the objects that contain it.
 */
package br.com.allaza.ciaon.dto.Classes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One class on a weekday: time, profile, teachers' names and their colours. Serializable, as
 * Horarios is.
 */
public class DiasSemana implements Serializable {

    private String horario;
    private String perfil;
    private String professor;
    /**
     * Starts as an empty list, so getCor does not return null unless setCor is given null. setCor
     * keeps the list it receives instead of copying it.
     */
    private List<String> cor = new ArrayList<>();

    public String getHorario() {
        return horario;
    }

    public void setHorario(String horario) {
        this.horario = horario;
    }

    public String getPerfil() {
        return perfil;
    }

    public void setPerfil(String perfil) {
        this.perfil = perfil;
    }

    public String getProfessor() {
        return professor;
    }

    public void setProfessor(String professor) {
        this.professor = professor;
    }

    public List<String> getCor() {
        return cor;
    }

    public void setCor(List<String> cor) {
        this.cor = cor;
    }

}
