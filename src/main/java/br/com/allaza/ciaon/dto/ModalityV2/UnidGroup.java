/*
 * Gson-mapped holder for one JSON object with the keys id, apelidounidade and nomeapresentacao,
 * exposed through plain getters and setters.
 */
package br.com.allaza.ciaon.dto.ModalityV2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UnidGroup {

    /**
     * The key id lands in the field iD, so its accessors are getiD and setiD rather than getId; as
     * an Integer it stays null when the key is missing.
     */
    @SerializedName("id")
    @Expose
    private Integer iD;
    @SerializedName("apelidounidade")
    @Expose
    private String apelidoUnidade;
    @SerializedName("nomeapresentacao")
    @Expose
    private String nomeapresentacao;

    public Integer getiD() {
        return iD;
    }

    public void setiD(Integer iD) {
        this.iD = iD;
    }

    public String getApelidoUnidade() {
        return apelidoUnidade;
    }

    public void setApelidoUnidade(String apelidoUnidade) {
        this.apelidoUnidade = apelidoUnidade;
    }

    public String getNomeapresentacao() {
        return nomeapresentacao;
    }

    public void setNomeapresentacao(String nomeapresentacao) {
        this.nomeapresentacao = nomeapresentacao;
    }

}
