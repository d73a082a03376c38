/*
 * Wraps one OnSuccessDetailModality result with an absolute expiry date. The date is worked out at
 * construction from a duration, isExpired checks it against the clock, and expire clears it.
 */
package br.com.allaza.ciaon;

import br.com.allaza.ciaon.events.OnSuccessDetailModality;

import java.util.Date;

public class CachedDetailModalities {
    private OnSuccessDetailModality data;
    private Date expirationDate;

    /**
     * expirationDate is milliseconds from now, not a date: 60000 gives an expiry one minute after
     * construction.
     */
    public CachedDetailModalities(OnSuccessDetailModality data, long expirationDate) {
        this.data = data;
        Date expiration = new Date();
        expiration.setTime(System.currentTimeMillis() + expirationDate);
        this.expirationDate = expiration;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    public OnSuccessDetailModality getData() {
        return data;
    }

    public void setData(OnSuccessDetailModality data) {
        this.data = data;
    }

    /**
     * A date equal to the current instant still counts as valid.
     */
    public Boolean isExpired() {
        // expire() clears the date, which counts as expired
        return this.expirationDate == null || this.expirationDate.before(new Date());
    }

    public void expire() {
        this.expirationDate = null;
    }
}
