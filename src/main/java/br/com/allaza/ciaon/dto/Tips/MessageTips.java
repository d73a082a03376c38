/*
 * Gson model of a tip. Each field reads the key named in its annotation, so the field names
 * textCurto and imaŋgem can differ from "textocurto" and "imagem". Being Serializable lets the
 * whole tip be written by Java serialization.
 */
package br.com.allaza.ciaon.dto.Tips;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * One tip of the unit: title, short and full text, image and blog link. Serializable, as it is
 * passed to the detail screen as an extra.
 */
public class MessageTips implements Serializable {

    @SerializedName("nome")
    private String nome;
    @SerializedName("textocurto")
    private String textCurto;
    @SerializedName("texto")
    private String texto;
    /**
     * The accessors keep this field's spelling, getImaŋgem and setImaŋgem. Renaming the field
     * changes what callers use, but not the JSON key.
     */
    @SerializedName("imagem")
    private String imaŋgem;
    @SerializedName("link")
    private String link;

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getTextCurto() {
        return textCurto;
    }

    public void setTextCurto(String textCurto) {
        this.textCurto = textCurto;
    }

    public String getTexto() {
        return texto;
    }

    public void setTexto(String texto) {
        this.texto = texto;
    }

    public String getImaŋgem() {
        return imaŋgem;
    }

    public void setImaŋgem(String imaŋgem) {
        this.imaŋgem = imaŋgem;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

}
