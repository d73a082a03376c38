/*
 * Wraps one OnModalityLoaded result with an expiry date derived from a duration at construction,
 * plus an int cacheValidation value kept alongside it. isExpired checks the date against the
 * clock, and expire forces expiry.
 */
package br.com.allaza.ciaon;

import br.com.allaza.ciaon.events.OnModalityLoaded;

import java.util.Date;

public class CachedModalities {
    private OnModalityLoaded data;
    private Date expirationDate;
    /**
     * Stored and returned as given; neither isExpired nor expire reads or changes it.
     */
    private int localCacheWokoutValidation;

    /**
     * expirationDate is a duration in milliseconds added to the current time, so 300000 means five
     * minutes after construction.
     */
    public CachedModalities(OnModalityLoaded data, long expirationDate, int cacheValidation) {
        this.data = data;
        Date expiration = new Date();
        expiration.setTime(System.currentTimeMillis() + expirationDate);
        this.expirationDate = expiration;
        this.localCacheWokoutValidation = cacheValidation;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    public OnModalityLoaded getData() {
        return data;
    }

    public void setData(OnModalityLoaded data) {
        this.data = data;
    }

    public void setLocalCacheWokoutValidation(int localCacheWokoutValidation) {
        this.localCacheWokoutValidation = localCacheWokoutValidation;
    }

    public int getLocalCacheWokoutValidation() {
        return this.localCacheWokoutValidation;
    }

    public Boolean isExpired() {
        // expire() clears the date, which counts as expired
        return this.expirationDate == null || this.expirationDate.before(new Date());
    }

    /**
     * Once cleared, the entry stays expired until setExpirationDate gives it a new date.
     */
    public void expire() {
        this.expirationDate = null;
    }
}
