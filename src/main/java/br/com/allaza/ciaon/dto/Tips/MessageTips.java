package br.com.allaza.ciaon.dto.Tips;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One tip of the unit: title, short and full text, picture and blog link. Serializable so it can
 * travel as an intent extra.
 */
public class MessageTips implements Serializable {

    @SerializedName("nome")
    private String nome;

    @SerializedName("textocurto")
    private String textCurto;

    @SerializedName("texto")
    private String texto;

    @SerializedName("imagem")
    private String imagem;

    @SerializedName("link")
    private String link;

    public String getNome() {
        return nome;
    }

    public String getTextCurto() {
        return textCurto;
    }

    public String getTexto() {
        return texto;
    }

    public String getImagem() {
        return imagem;
    }

    public String getLink() {
        return link;
    }
}
