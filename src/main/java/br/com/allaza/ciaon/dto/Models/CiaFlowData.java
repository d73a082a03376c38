/*
 * Pairs a label string with an access count and a current-day flag; unlike the other holders here
 * it has no Gson annotations and is built through its two-argument constructor.
 */
package br.com.allaza.ciaon.dto.Models;

public class CiaFlowData {

    public CiaFlowData(String hourOrDay, int access) {
        this.hourOrDay = hourOrDay;
        this.access = access;
    }

    String hourOrDay;
    /**
     * Starts false; only setCurrentDay changes it.
     */
    boolean isCurrentDay = false;
    int access;

    public int getAccess() {
        return access;
    }

    public void setAccess(int access) {
        this.access = access;
    }

    public String getHourOrDay() {
        return hourOrDay;
    }

    public void setHourOrDay(String hourOrDay) {
        this.hourOrDay = hourOrDay;
    }

    public boolean isCurrentDay() {
        return isCurrentDay;
    }

    public void setCurrentDay(boolean currentDay) {
        isCurrentDay = currentDay;
    }
}
