/*
 * Pairs an access-reservation flag with its URL, and substitutes a default for a missing flag.
 */
package br.com.allaza.ciaon.ui.dashboard.domain.model;

public class SafeReturn {
    private String reservaAcesso;
    private String urlReservaAcesso;

    public SafeReturn(String reservaAcesso, String urlReservaAcesso) {
        this.reservaAcesso = reservaAcesso;
        this.urlReservaAcesso = urlReservaAcesso;
    }

    /**
     * A null or empty flag falls back to "N", so callers always get a non-empty string; the URL
     * getter below has no such fallback and can return null.
     */
    public String getReservaAcesso() {
        if(reservaAcesso != null && !reservaAcesso.isEmpty()){
            return reservaAcesso;
        }
        return "N";
    }

    public void setReservaAcesso(String reservaAcesso) {
        this.reservaAcesso = reservaAcesso;
    }

    public String getUrlReservaAcesso() {
        return urlReservaAcesso;
    }

    public void setUrlReservaAcesso(String urlReservaAcesso) {
        this.urlReservaAcesso = urlReservaAcesso;
    }
}
