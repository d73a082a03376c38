/*
 * Wraps one loaded modality result with an absolute expiry time and a validation number. The
 * constructor fixes the expiry at the current time plus duration. isExpired compares that time
 * with the clock, and expire clears it to force the expired state.
 */
package br.com.allaza.ciaon;

import br.com.allaza.ciaon.events.OnModalityV2Loaded;

import java.util.Date;

public class CachedAllModalities {

    private OnModalityV2Loaded data;
    private Date expirationDate;
    private int localCacheWokoutValidation;

    public CachedAllModalities(OnModalityV2Loaded data, long duration, int localCacheWokoutValidation){
        this.data = data;

        Date expDate = new Date();
        // Example: a duration of 600,000 ms makes the entry expire ten minutes after construction.
        // A zero duration expires as soon as the clock moves past construction, and a negative one
        // expires immediately.
        expDate.setTime(System.currentTimeMillis() + duration);

        this.expirationDate = expDate;
        this.localCacheWokoutValidation = localCacheWokoutValidation;
    }

    public OnModalityV2Loaded getData() {
        return data;
    }

    public void setData(OnModalityV2Loaded data) {
        this.data = data;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }

    public int getLocalCacheWokoutValidation() {
        return localCacheWokoutValidation;
    }

    public void setLocalCacheWokoutValidation(int localCacheWokoutValidation) {
        this.localCacheWokoutValidation = localCacheWokoutValidation;
    }

    public Boolean isExpired() {
        return expirationDate == null || expirationDate.before(new Date());
    }

    /**
     * After this, isExpired returns true, because expirationDate is null.
     */
    public void expire() {
        this.expirationDate = null;
    }
}
