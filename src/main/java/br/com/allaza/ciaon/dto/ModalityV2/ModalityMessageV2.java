/*
 * Payload of ModalityResponseV2 carrying three lists, under modalidades, aulas and unidade, each
 * starting empty, so a reply missing a key still yields an empty list rather than null.
 */
package br.com.allaza.ciaon.dto.ModalityV2;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ModalityMessageV2 {

    @SerializedName("modalidades")
    private List<ModalityGroup> modalitiesGroups = new ArrayList<>();

    @SerializedName("aulas")
    private List<ClassGroup> classGroups = new ArrayList<>();

    @SerializedName("unidade")
    private List<UnidGroup> unidGroups = new ArrayList<>();

    public List<UnidGroup> getUnidGroups() {
        return unidGroups;
    }

    public void setUnidGroups(List<UnidGroup> unidGroups) {
        this.unidGroups = unidGroups;
    }

    public List<ModalityGroup> getModalitiesGroups() {
        return modalitiesGroups;
    }

    public void setModalitiesGroups(List<ModalityGroup> modalitiesGroups) {
        this.modalitiesGroups = modalitiesGroups;
    }

    public List<ClassGroup> getClassGroups() {
        return classGroups;
    }

    public void setClassGroups(List<ClassGroup> classGroups) {
        this.classGroups = classGroups;
    }
}
