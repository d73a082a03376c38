/*
 * Models the pre-access payload that Gson reads from upper-case JSON keys into English-named
 * private fields, with plain getters and setters. Message holds one instance under its DATAPACK
 * key.
 */
package br.com.allaza.ciaon.dto.PreAccess;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DATAPACK {

    @Expose
    @SerializedName("IDPREACESSO")
    private String idPreAccess;

    @Expose
    @SerializedName("TIPOACESSO")
    private String accessType;

    @Expose
    @SerializedName("MSGACESSO")
    private String accessMessage;

    @Expose
    @SerializedName("TEMPOVIDA")
    private Integer timeLife;

    @Expose
    @SerializedName("DATAHORAPREACESSO")
    private String accessDateHour;

    @Expose
    @SerializedName("OBSACESSO")
    private String accessObservation;

    public String getAccessType() {
        return accessType;
    }

    public void setAccessType(String string) {
        this.accessType = string;
    }

    public String getAccessMessage() {
        return accessMessage;
    }

    public void setAccessMessage(String message) {
        this.accessMessage = message;
    }

    public String getAccessObservation() {
        return accessObservation;
    }

    public void setAccessObservation(String observation) {
        this.accessObservation = observation;
    }

    public Integer getTimeLife() {
        return timeLife;
    }

    public void setTimeLife(Integer timeLife) {
        this.timeLife = timeLife;
    }

    public String getAccessDateHour() {
        return accessDateHour;
    }

    public void setAccessDateHour(String dateHour) {
        this.accessDateHour = dateHour;
    }

    public String getIdPreAccess() {
        return idPreAccess;
    }

    public void setIdPreAccess(String idPreAccess) {
        this.idPreAccess = idPreAccess;
    }
}
