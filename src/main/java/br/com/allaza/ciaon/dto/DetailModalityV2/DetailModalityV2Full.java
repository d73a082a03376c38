/*
 * Holds one schedule entry that Gson reads from JSON: diasemana, horario, a professor's numeric id
 * and name, and a cor string. Each value comes in through the constructor or is changed later with
 * a setter.
 */
package br.com.allaza.ciaon.dto.DetailModalityV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DetailModalityV2Full {
    @SerializedName("diasemana")
    @Expose
    private String diasemana;
    @SerializedName("horario")
    @Expose
    private String horario;
    /**
     * The JSON key "id" lands in iDProfessor; as an int it stays 0 when the key is absent.
     */
    @SerializedName("id")
    @Expose
    private int iDProfessor;
    @SerializedName("professor")
    @Expose
    private String professor;
    @SerializedName("corhexa")
    @Expose
    private String cor;

    /**
     * The class has no no-argument constructor, so Gson builds instances without running this one.
     * Fields missing from the JSON keep Java defaults rather than any values passed here.
     */
    public DetailModalityV2Full(String diasemana, String horario, int iDProfessor, String professor, String cor) {
        this.diasemana = diasemana;
        this.horario = horario;
        this.iDProfessor = iDProfessor;
        this.professor = professor;
        this.cor = cor;
    }


    public String getDiasemana() {
        return diasemana;
    }

    public void setDiasemana(String diasemana) {
        this.diasemana = diasemana;
    }

    public String getHorario() {
        return horario;
    }

    public void setHorario(String horario) {
        this.horario = horario;
    }

    public int getiDProfessor() {
        return iDProfessor;
    }

    public void setiDProfessor(int iDProfessor) {
        this.iDProfessor = iDProfessor;
    }

    public String getProfessor() {
        return professor;
    }

    public void setProfessor(String professor) {
        this.professor = professor;
    }

    public String getCor() {
        return cor;
    }

    public void setCor(String cor) {
        this.cor = cor;
    }

}
