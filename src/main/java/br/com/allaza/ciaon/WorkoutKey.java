/*
 * Hash-map key made of six values: unit, user, profile, weekday, filter and repeat. equals and
 * hashCode both use all six, so a lookup hits only when every one matches.
 */
package br.com.allaza.ciaon;

import java.util.Objects;

public class WorkoutKey {
    private int unit;
    private int user;
    private String profile;
    private String weekday;
    private String filter;
    private String repeat;

    /**
     * Arguments are stored in the order given; swapping weekday, filter or repeat, which are all
     * strings, yields a different key without any compile error.
     */
    public WorkoutKey(int unit, int user, String profile, String weekday, String filter, String repeat) {
        this.unit = unit;
        this.user = user;
        this.profile = profile;
        this.weekday = weekday;
        this.filter = filter;
        this.repeat = repeat;
    }

    public int getUnit() {
        return unit;
    }

    /**
     * Setters change fields that hashCode uses, so a key must not be changed while it sits in a
     * hash map.
     */
    public void setUnit(int unit) {
        this.unit = unit;
    }

    public int getUser() {
        return user;
    }

    public void setUser(int user) {
        this.user = user;
    }

    public String getProfile() {
        return profile;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getWeekday() {
        return weekday;
    }

    public void setWeekday(String weekday) {
        this.weekday = weekday;
    }

    public String getFilter() {
        return filter;
    }

    public void setFilter(String filter) {
        this.filter = filter;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public String getRepeat() {
        return repeat;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof WorkoutKey)) {
            return false;
        }
        WorkoutKey key = (WorkoutKey) o;
        // Equal only when all six match, so keys that differ just in repeat are unequal, and a
        // null string equals only null.
        return !(!Objects.equals(unit, key.unit) || !Objects.equals(user, key.user)
                || !Objects.equals(profile, key.profile)
                || !Objects.equals(weekday, key.weekday)
                || !Objects.equals(filter, key.filter) || !Objects.equals(repeat, key.repeat));
    }

    @Override
    public int hashCode() {
        return Objects.hash(unit, user, profile, weekday, filter, repeat);
    }

}
