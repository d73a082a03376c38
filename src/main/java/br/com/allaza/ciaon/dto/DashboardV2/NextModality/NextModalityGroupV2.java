/*
 * Holds one entry of the "aulas" array that NextModalityMessageV2 collects, filled by Gson from
 * the JSON key named in each @SerializedName; the getters and setters only read and write the
 * fields. Missing keys leave the two int fields at 0 and the five String fields at null.
 */
package br.com.allaza.ciaon.dto.DashboardV2.NextModality;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NextModalityGroupV2 {

    /**
     * Gson assigns this from the "id" key; as a primitive it stays 0 when the key is absent.
     */
    @SerializedName("id")
    @Expose
 private int idNextModality;
    @SerializedName("turma")
    @Expose
 private String classNextModality;
    @SerializedName("diasemana")
    @Expose
 private String dayWeek;
    @SerializedName("horario")
    @Expose
 private String schedule;
    /**
     * A primitive int, so a missing or null "duracao" value reads as 0 and cannot be told apart
     * from a real zero.
     */
    @SerializedName("duracao")
    @Expose
 private int duration;
    @SerializedName("proximohorario")
    @Expose
 private String nextSchedule;
 @SerializedName("acontecendo")
 @Expose
 private String goingOn;

    public int getIdNextModality() {
        return idNextModality;
    }

    public void setIdNextModality(int idNextModality) {
        this.idNextModality = idNextModality;
    }

    public String getClassNextModality() {
        return classNextModality;
    }

    public void setClassNextModality(String classNextModality) {
        this.classNextModality = classNextModality;
    }

    public String getDayWeek() {
        return dayWeek;
    }

    public void setDayWeek(String dayWeek) {
        this.dayWeek = dayWeek;
    }

    public String getSchedule() {
        return schedule;
    }

    public void setSchedule(String schedule) {
        this.schedule = schedule;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getNextSchedule() {
        return nextSchedule;
    }

    public void setNextSchedule(String nextSchedule) {
        this.nextSchedule = nextSchedule;
    }

    public String getGoingOn() {
        return goingOn;
    }

    public void setGoingOn(String goingOn) {
        this.goingOn = goingOn;
    }
}
