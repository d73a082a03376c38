/*
 * Plain holder for one ID and four text values.
 */
package br.com.allaza.ciaon.dto.History;

public class History {
    /**
     * Boxed Long, so an absent ID stays null.
     */
    private Long ID;
    private String TEXTO1;
    private String TEXTO2;
    private String VALOR1;
    private String VALOR2;

    public History() {
    }

    public Long getID() {
        return ID;
    }

    public void setID(Long id) {
        this.ID = id;
    }

    public String getTEXTO1() {
        return TEXTO1;
    }

    public void setTEXTO1(String texto1) {
        this.TEXTO1 = texto1;
    }

    public String getTEXTO2() {
        return TEXTO2;
    }

    public void setTEXTO2(String texto2) {
        this.TEXTO2 = texto2;
    }

    public String getVALOR1() {
        return VALOR1;
    }

    public void setVALOR1(String valor1) {
        this.VALOR1 = valor1;
    }

    public String getVALOR2() {
        return VALOR2;
    }

    public void setVALOR2(String valor2) {
        this.VALOR2 = valor2;
    }
}
