package br.com.allaza.ciaon.dto.DetailModality;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Profile entry for a class: an ID, an optional IDADEMIN–IDADEMAX range and a PERFIL name. All are
 * boxed, so absent JSON keys read as null. Nothing here checks that IDADEMIN is at most IDADEMAX.
 */
public class ITPERFISTURMA {

    @SerializedName("ID")
    @Expose
    private Integer iD;
    @SerializedName("IDADEMAX")
    @Expose
    private Integer iDADEMAX;
    @SerializedName("IDADEMIN")
    @Expose
    private Integer iDADEMIN;
    @SerializedName("PERFIL")
    @Expose
    private String pERFIL;

    /**
     * @return The iD
     */
    public Integer getID() {
        return iD;
    }

    /**
     * @param iD The ID
     */
    public void setID(Integer iD) {
        this.iD = iD;
    }

    /**
     * @return The iDADEMAX
     */
    public Integer getIDADEMAX() {
        return iDADEMAX;
    }

    /**
     * @param iDADEMAX The IDADEMAX
     */
    public void setIDADEMAX(Integer iDADEMAX) {
        this.iDADEMAX = iDADEMAX;
    }

    /**
     * @return The iDADEMIN
     */
    public Integer getIDADEMIN() {
        return iDADEMIN;
    }

    /**
     * @param iDADEMIN The IDADEMIN
     */
    public void setIDADEMIN(Integer iDADEMIN) {
        this.iDADEMIN = iDADEMIN;
    }

    /**
     * @return The pERFIL
     */
    public String getPERFIL() {
        return pERFIL;
    }

    /**
     * @param pERFIL The PERFIL
     */
    public void setPERFIL(String pERFIL) {
        this.pERFIL = pERFIL;
    }

}
