/*
 * Holds one notification record that Gson fills from upper-case JSON keys mapped by
 * @SerializedName. Most accessors return the stored value unchanged. getDataInc instead rebuilds
 * the stored date with addingYearAndSeconds, parses it and formats it again as dd/MM/yyyy
 * HH:mm:ss, then passes the result to DateUtil.DataFormatada with the caller's Context.
 */
package br.com.allaza.ciaon.dto.Notifications;

import android.content.Context;

import br.com.allaza.ciaon.dto.BaseIDPessoa;
import br.com.allaza.ciaon.util.DateUtil;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class DataPackNotifications {
    @Expose
    @SerializedName("ID")
    int id;
    /**
     * Read as a nested BaseIDPessoa object, not as a plain value.
     */
    @Expose
    @SerializedName("IDPESSOA")
    BaseIDPessoa idPessoa;
    @Expose
    @SerializedName("ASSUNTO")
    String assunto;
    /**
     * Stored as received; getDataInc expects the form dd/MM/yy HH:mm, because it inserts the
     * century and the seconds before parsing.
     */
    @Expose
    @SerializedName("DATAINC")
    String dataInc;
    @Expose
    @SerializedName("TIPO")
    String tipo;
    @Expose
    @SerializedName("MENSAGEM")
    String mensagem;
    @Expose
    @SerializedName("LIDAEM")
    String lidaEm;
    @Expose
    @SerializedName("ENVIADAPOR")
    String enviadaPor;
    @Expose
    @SerializedName("DATAHORAMENS")
    String dataHoraMens;
    @Expose
    @SerializedName("DATASINC")
    String dataSinc;

    public String getDataSinc() {
        return dataSinc;
    }

    public void setDataSinc(String dataSinc) {
        this.dataSinc = dataSinc;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public BaseIDPessoa getIdPessoa() {
        return idPessoa;
    }

    public void setIdPessoa(BaseIDPessoa idPessoa) {
        this.idPessoa = idPessoa;
    }

    /**
     * Returns an empty string when no date is stored and "-1" when the rebuilt string fails to
     * parse. Otherwise "05/03/21 14:30" becomes "05/03/2021 14:30:00", which is parsed, formatted
     * and handed to DataFormatada.
     */
    public String getDataInc(Context context) {

        if (dataInc != null) {
            SimpleDateFormat sdf = null;
            Date dateStr = null;
            try {
                sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
                dateStr = sdf.parse(addingYearAndSeconds(dataInc));
                // Formatting the parsed Date again gives the zero-padded form of the same pattern.
                String formattedString = sdf.format(dateStr);

                return DateUtil.DataFormatada(formattedString, context);


            } catch (ParseException e) {
                return "-1";
            }
        } else {
            return "";
        }
    }

    public void setDataInc(String dataInc) {
        this.dataInc = dataInc;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getLidaEm() {
        return lidaEm;
    }

    public void setLidaEm(String lidaEm) {
        this.lidaEm = lidaEm;
    }

    public String getDataHoraMens(Context context) {
        return dataHoraMens;
    }

    public void setDataHoraMens(String dataHoraMens) {
        this.dataHoraMens = dataHoraMens;
    }

    public String getAssunto() {
        return assunto;
    }

    public void setAssunto(String assunto) {
        this.assunto = assunto;
    }

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    public String getEnviadaPor() {
        return enviadaPor;
    }

    public void setEnviadaPor(String enviadaPor) {
        this.enviadaPor = enviadaPor;
    }

    /**
     * Inserts "20" at index 6, so "05/03/21 14:30" becomes "05/03/2021 14:30:00". A string shorter
     * than six characters makes insert throw StringIndexOutOfBoundsException, which getDataInc
     * does not catch.
     */
    public String addingYearAndSeconds(String dateTime) {
        StringBuffer stringBuffer = new StringBuffer(dateTime);

        //Adding year
        stringBuffer.insert(6, "20");
        //Adding seconds to date
        stringBuffer.insert(stringBuffer.length(), ":00");

        return stringBuffer.toString();
    }
}
