/*
 * Gson model for the "pessoa" object of a wallet group. Five strings are read directly, and the
 * "documento" object is parsed into a nested WalletGroupUserDocument. Fields whose keys are
 * missing stay null.
 */
package br.com.allaza.ciaon.dto.Wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletGroupUser {

    @SerializedName("id")
    @Expose
    private String idUser;
    @SerializedName("nome")
    @Expose
    private String nameUser;
    @SerializedName("nomeabreviado")
    @Expose
    private String shortNameUser;
    /**
     * String, not boolean: a JSON true/false under "estrangeiro" is stored as the text "true" or
     * "false", so callers compare strings.
     */
    @SerializedName("estrangeiro")
    @Expose
    private String foreignUser;
    /**
     * Nested object; null when "documento" is absent, so check it before reading type or number.
     */
    @SerializedName("documento")
    @Expose
    private WalletGroupUserDocument documentUser;
    /**
     * Raw string from "urlfoto", not fetched or validated here.
     */
    @SerializedName("urlfoto")
    @Expose
    private String photoUser;

    public String getIdUser() {
        return idUser;
    }

    public void setIdUser(String idUser) {
        this.idUser = idUser;
    }

    public String getNameUser() {
        return nameUser;
    }

    public void setNameUser(String nameUser) {
        this.nameUser = nameUser;
    }

    public String getShortNameUser() {
        return shortNameUser;
    }

    public void setShortNameUser(String shortNameUser) {
        this.shortNameUser = shortNameUser;
    }

    public String getForeignUser() {
        return foreignUser;
    }

    public void setForeignUser(String foreignUser) {
        this.foreignUser = foreignUser;
    }

    public WalletGroupUserDocument getDocumentUser() {
        return documentUser;
    }

    public void setDocumentUser(WalletGroupUserDocument documentUser) {
        this.documentUser = documentUser;
    }

    public String getPhotoUser() {
        return photoUser;
    }

    public void setPhotoUser(String photoUser) {
        this.photoUser = photoUser;
    }
}
