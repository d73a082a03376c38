/*
 * Gson data holder for the ROW object, carrying an IDPESSOA value, a DATASINC string and two lists
 * of ITEMLIMITESMETASPESO and ITEMTAXASPESO entries. Because ROW has an implicit no-arg
 * constructor, the lists start empty both for new instances and for JSON that lacks those keys.
 */
package br.com.allaza.ciaon.dto.ConfigLoseWeight;

import br.com.allaza.ciaon.dto.DetailModality.IDPESSOA;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ROW {

    @SerializedName("IDPESSOA")
    @Expose
    private IDPESSOA iDPESSOA;

    @SerializedName("DATASINC")
    @Expose
    private String dATASINC;

    @SerializedName("ITEMLIMITESMETASPESO")
    private List<ITEMLIMITESMETASPESO> iTEMLIMITESMETASPESO = new ArrayList<ITEMLIMITESMETASPESO>();

    @SerializedName("ITEMTAXASPESO")
    private List<ITEMTAXASPESO> iTEMTAXASPESO = new ArrayList<ITEMTAXASPESO>();

    public String getDATASINC() {
        return dATASINC;
    }

    public void setDATASINC(String dATASINC) {
        this.dATASINC = dATASINC;
    }

    public IDPESSOA getIDPESSOA() {
        return iDPESSOA;
    }

    public void setIDPESSOA(IDPESSOA iDPESSOA) {
        this.iDPESSOA = iDPESSOA;
    }

    public List<ITEMLIMITESMETASPESO> getITEMLIMITESMETASPESO() {
        return iTEMLIMITESMETASPESO;
    }

    public void setITEMLIMITESMETASPESO(List<ITEMLIMITESMETASPESO> iTEMLIMITESMETASPESO) {
        this.iTEMLIMITESMETASPESO = iTEMLIMITESMETASPESO;
    }

    public List<ITEMTAXASPESO> getITEMTAXASPESO() {
        return iTEMTAXASPESO;
    }

    public void setITEMTAXASPESO(List<ITEMTAXASPESO> iTEMTAXASPESO) {
        this.iTEMTAXASPESO = iTEMTAXASPESO;
    }

}
