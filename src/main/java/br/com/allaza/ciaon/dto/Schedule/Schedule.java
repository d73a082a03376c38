/*
 * Mutable holder for one schedule entry: six String fields and a Long id, filled through setters
 * after the empty constructor, plus one public long field read and written directly.
 */
package br.com.allaza.ciaon.dto.Schedule;

public class Schedule {

    /**
     * Public and primitive, so it starts at 0 rather than null and has no getter or setter.
     */
    public long CODIGO_DATA;
    private String HORA, NOME, PRESTADOR, SERVICO, DATA, DIASEMANA;


    /**
     * Boxed Long, so it stays null until setIDAGENDA is called, unlike CODIGO_DATA.
     */
    private Long IDAGENDA;

    public Schedule()
    {

    }

    public String getHORA() {
        return HORA;
    }

    public void setHORA(String HORA) {
        this.HORA = HORA;
    }

    public Long getIDAGENDA() {
        return IDAGENDA;
    }

    public void setIDAGENDA(Long IDAGENDA) {
        this.IDAGENDA = IDAGENDA;
    }

    public String getNOME() {
        return NOME;
    }

    public void setNOME(String NOME) {
        this.NOME = NOME;
    }

    public String getPRESTADOR() {
        return PRESTADOR;
    }

    public void setPRESTADOR(String PRESTADOR) {
        this.PRESTADOR = PRESTADOR;
    }

    public String getSERVICO() {
        return SERVICO;
    }

    public void setSERVICO(String SERVICO) {
        this.SERVICO = SERVICO;
    }

    public String getDATA() {
        return DATA;
    }

    public void setDATA(String DATA) {
        this.DATA = DATA;
    }

    public String getDIASEMANA() {
        return DIASEMANA;
    }

    public void setDIASEMANA(String DIASEMANA) {
        this.DIASEMANA = DIASEMANA;
    }
}
