/*
 * Holds seven lists of DiasSemana, from segunda to domingo, each starting empty. With no
 * @SerializedName, Gson's default naming matches JSON keys to these field names exactly. Renaming
 * a field therefore silently stops that key from loading, leaving its list empty.
 */
package br.com.allaza.ciaon.dto.Classes;

import java.util.ArrayList;
import java.util.List;

public class Horarios {

    /**
     * A key absent from the JSON keeps its empty list. An explicit null there, or a null setter
     * argument, leaves the field null, so every getter can return null.
     */
    private List<DiasSemana> segunda = new ArrayList<>();
    private List<DiasSemana> terca = new ArrayList<>();
    private List<DiasSemana> quarta = new ArrayList<>();
    private List<DiasSemana> quinta = new ArrayList<>();
    private List<DiasSemana> sexta = new ArrayList<>();
    private List<DiasSemana> sabado = new ArrayList<>();
    private List<DiasSemana> domingo = new ArrayList<>();

    /**
     * Getters hand back the live list, so adding to it changes this object directly.
     */
    public List<DiasSemana> getDomingo() { return domingo; }

    public void setDomingo(List<DiasSemana> domingo) {
        this.domingo = domingo;
    }

    public List<DiasSemana> getSegunda() {
        return segunda;
    }

    public void setSegunda(List<DiasSemana> segunda) {
        this.segunda = segunda;
    }

    public List<DiasSemana> getTerca() {
        return terca;
    }

    public void setTerca(List<DiasSemana> terca) {
        this.terca = terca;
    }

    public List<DiasSemana> getQuarta() {
        return quarta;
    }

    public void setQuarta(List<DiasSemana> quarta) {
        this.quarta = quarta;
    }

    public List<DiasSemana> getQuinta() {
        return quinta;
    }

    public void setQuinta(List<DiasSemana> quinta) {
        this.quinta = quinta;
    }

    public List<DiasSemana> getSexta() {
        return sexta;
    }

    public void setSexta(List<DiasSemana> sexta) {
        this.sexta = sexta;
    }

    public List<DiasSemana> getSabado() {
        return sabado;
    }

    public void setSabado(List<DiasSemana> sabado) {
        this.sabado = sabado;
    }

}
