/*
 * Gson model of one evaluation entry. Each private field is filled from the JSON key named in its
 * @SerializedName, so the Java names could be changed without breaking parsing. Every value,
 * including the id, is kept as a plain string and returned unchanged.
 */
package br.com.allaza.ciaon.dto.CiaResults;

import com.google.gson.annotations.SerializedName;

/**
 * One physical evaluation: id, date ("dd/MM/yy HH:mm"), type, the report as Base64 HTML and who
 * made it.
 */
public class CiaResults {

    @SerializedName("id")
    private String id;
    /**
     * Not parsed here; getDatainc returns the text exactly as received.
     */
    @SerializedName("datainc")
    private String datainc;
    @SerializedName("tipo")
    private String tipo;
    /**
     * Returned still encoded; any code that displays it has to decode it first.
     */
    @SerializedName("html")
    private String html;
    @SerializedName("responsavel")
    private String responsavel;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDatainc() {
        return datainc;
    }

    public void setDatainc(String datainc) {
        this.datainc = datainc;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    public String getResponsavel() {
        return responsavel;
    }

    public void setResponsavel(String responsavel) {
        this.responsavel = responsavel;
    }

}
