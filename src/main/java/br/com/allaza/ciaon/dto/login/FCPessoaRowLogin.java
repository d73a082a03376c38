/*
 * Receives the FCPESSOA row as eleven int fields: FCMAX plus a MIN and a MAX for each of five
 * suffixes. There are no accessors, so only Gson sets them.
 */
package br.com.allaza.ciaon.dto.login;

import com.google.gson.annotations.SerializedName;

public class FCPessoaRowLogin {
    /**
     * Missing keys leave each primitive int at 0, so an absent limit looks the same as a zero one.
     */
    @SerializedName("FCMAXAZUL")
    private int fcMaxAzul;

    @SerializedName("FCMAXLARANJA")
    private int fcMaxLaranja;

    @SerializedName("FCMAX")
    private int fcMax;

    @SerializedName("FCMAXVERMELHO")
    private int fcMaxVermelho;

    @SerializedName("FCMINAMARELO")
    private int fcMinAmarelo;

    @SerializedName("FCMINAZUL")
    private int fcMinAzul;

    @SerializedName("FCMINLARANJA")
    private int fcMinLaranja;

    @SerializedName("FCMINVERDE")
    private int fcMinVerde;

    @SerializedName("FCMINVERMELHO")
    private int fcMinVermelho;

    @SerializedName("FCMAXVERDE")
    private int fcMaxVerde;

    @SerializedName("FCMAXAMARELO")
    private int fcMaxAmarelo;
}
