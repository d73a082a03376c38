/*
 * Gson model for one weight row. Only PESO is typed; the other five keys are stored as Object, so
 * Gson picks the Java type from the JSON token. Equality and hashing cover all six fields, which
 * lets rows be compared or deduplicated by value.
 */
package br.com.allaza.ciaon.dto.WorkOut.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ItempesoRow {

    /**
     * Untyped: Gson's Object handling turns a JSON number into a Double, so a repetition of 10
     * arrives as 10.0.
     */
    @SerializedName("REPETICAO")
    @Expose
    private Object repeticao;
    @SerializedName("SEQUENCIA")
    @Expose
    private Object sequencia;
    @SerializedName("PESO")
    @Expose
    private Double peso;
    @SerializedName("SERIES")
    @Expose
    private Object series;
    @SerializedName("METRICA")
    @Expose
    private Object metrica;
    @SerializedName("SUBSEQUENCIA")
    @Expose
    private Object subsequencia;

    public Double getPeso() {
        return peso;
    }

    public void setPeso(Double peso) {
        this.peso = peso;
    }

    /**
     * Null becomes ""; otherwise toString of whatever Gson stored, so a numeric METRICA of 3 is
     * returned as "3.0".
     */
    public String getMetrica() {
        if (metrica == null) {
            return "";
        }
        return metrica.toString();
    }

    /**
     * Takes a String but stores it in the Object field, so a value set here can differ in type
     * from one parsed.
     */
    public void setMetrica(String metrica) {
        this.metrica = metrica;
    }

    public Object getRepeticao() {
        return repeticao;
    }

    public void setRepeticao(Object repeticao) {
        this.repeticao = repeticao;
    }

    public Object getSeries() {
        return series;
    }

    /**
     * A Long set here is not equal to the Double Gson parses: after setSeries(3L), equals against
     * a parsed row with SERIES 3 (stored as 3.0) is false.
     */
    public void setSeries(Long series) {
        this.series = series;
    }

    public Object getSequencia() {
        return sequencia;
    }

    public void setSequencia(Object sequencia) {
        this.sequencia = sequencia;
    }

    public Object getSubsequencia() {
        return subsequencia;
    }

    public void setSubsequencia(Object subsequencia) {
        this.subsequencia = subsequencia;
    }

    /**
     * Two rows are equal only when all six fields match by Objects.equals, which also requires
     * matching runtime types, such as Double against Double.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ItempesoRow that = (ItempesoRow) o;
        return
                Objects.equals(peso, that.peso) &&
                        Objects.equals(metrica, that.metrica) &&
                        Objects.equals(repeticao, that.repeticao) &&
                        Objects.equals(series, that.series) &&
                        Objects.equals(sequencia, that.sequencia) &&
                        Objects.equals(subsequencia, that.subsequencia);
    }

    /**
     * Hashes the same six fields that equals compares, so equal rows always give the same hash.
     */
    @Override
    public int hashCode() {
        return Objects.hash(peso, metrica, repeticao, series, sequencia, subsequencia);
    }
}
