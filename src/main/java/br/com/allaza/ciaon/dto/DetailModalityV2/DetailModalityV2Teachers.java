/*
 * A value built in code rather than parsed, since it has no Gson annotations. The constructor
 * takes the time, teacher and colour in that order, and every field also has a setter, so an
 * instance can change after it is built.
 */
package br.com.allaza.ciaon.dto.DetailModalityV2;

/**
 * One time of the day's timetable with its teacher and the teacher's colour.
 */
public class DetailModalityV2Teachers {

    private String horario;
    private String professor;
    private String cor;

    /**
     * All three parameters are Strings, so swapping horario and professor still compiles.
     */
    public DetailModalityV2Teachers(String horario, String professor, String cor) {
        this.horario = horario;
        this.professor = professor;
        this.cor = cor;
    }

    public String getHorario() {
        return horario;
    }

    public void setHorario(String horario) {
        this.horario = horario;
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
