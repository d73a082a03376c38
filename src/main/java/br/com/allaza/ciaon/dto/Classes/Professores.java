/*
 * Plain model of a teacher made of two strings. There are no defaults, so both getters return null
 * until the setters are called.
 */
package br.com.allaza.ciaon.dto.Classes;

import java.io.Serializable;

/**
 * A teacher's name and colour. Serializable, as DataPackClasses is.
 */
public class Professores implements Serializable {

    private String nome;
    private String cor;

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getCor() {
        return cor;
    }

    public void setCor(String cor) {
        this.cor = cor;
    }

}
