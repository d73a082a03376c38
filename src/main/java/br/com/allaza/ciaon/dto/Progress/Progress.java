/*
 * Models one progress record that Gson fills from upper-case JSON keys, with fields named after
 * those keys and plain accessors. Its SUBITEM list holds ProgressSubItem entries, each with its
 * own description, value, target and classification.
 */
package br.com.allaza.ciaon.dto.Progress;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Progress {
    @SerializedName("PESO")
    @Expose
    private String PESO;

    @SerializedName("DESCRICAO")
    @Expose
    private String DESCRICAO;

    @SerializedName("ID")
    @Expose
    private Integer ID;

    @SerializedName("DATAEXAME")
    @Expose
    private String DATAEXAME;

    @SerializedName("DATAINC")
    @Expose
    private String DATAINC;

    @SerializedName("SUBITEM")
    @Expose
    private List<ProgressSubItem> SUBITEM = new ArrayList<ProgressSubItem>();

    public String getPESO() {
        return PESO;
    }

    public void setPESO(String PESO) {
        this.PESO = PESO;
    }

    public String getDESCRICAO() {
        return DESCRICAO;
    }

    public void setDESCRICAO(String DESCRICAO) {
        this.DESCRICAO = DESCRICAO;
    }

    public Integer getID() {
        return ID;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }

    public String getDATAEXAME() {
        return DATAEXAME;
    }

    public void setDATAEXAME(String DATAEXAME) {
        this.DATAEXAME = DATAEXAME;
    }

    public String getDATAINC() {
        return DATAINC;
    }

    public void setDATAINC(String DATAINC) {
        this.DATAINC = DATAINC;
    }

    public List<ProgressSubItem> getSUBITEM() {
        return SUBITEM;
    }

    public void setSUBITEM(List<ProgressSubItem> SUBITEM) {
        this.SUBITEM = SUBITEM;
    }


}
