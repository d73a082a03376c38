/*
 * Pairs a profile name with its Horarios. The reference is kept as given, so any changes made to
 * that Horarios show through getHorarios.
 */
package br.com.allaza.ciaon.dto.Classes;

import java.io.Serializable;

/**
 * One profile (Adulto, Kids...) with its own week of classes.
 */
public class Perfil implements Serializable {

    private String perfil;
    private Horarios horarios;

    public String getPerfil() {
        return perfil;
    }

    public void setPerfil(String perfil) {
        this.perfil = perfil;
    }

    public Horarios getHorarios() {
        return horarios;
    }

    public void setHorarios(Horarios horarios) {
        this.horarios = horarios;
    }

}
