/*
 * Hash-map key built from unit, id and profile, with equals and hashCode over exactly those three
 * fields, so keys with the same values find the same entry.
 */
package br.com.allaza.ciaon;

import java.util.Objects;

class WorkoutDetailKey {
    private String TAG = "WorkoutDetailKey";

    private long unit;

    private long id;

    private String profile;

    public WorkoutDetailKey(long unit, long id, String profile) {
        this.unit = unit;
        this.id = id;
        this.profile = profile;
    }

    /**
     * Changing a field of a key already stored in a hash map changes its hash, and equal keys can
     * then no longer find the entry.
     */
    public void setUnit(long unit) {
        this.unit = unit;
    }

    public long getUnit() {
        return unit;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setProfile(String profile) {
        this.profile = profile;
    }

    public String getProfile() {
        return profile;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof WorkoutDetailKey)) {
            return false;
        }
        WorkoutDetailKey key = (WorkoutDetailKey) o;
        // True only when all three match; profile is compared null-safely, so two null profiles
        // are equal, and TAG plays no part.
        return !(!Objects.equals(unit, key.unit) || !Objects.equals(id, key.id) || !Objects.equals(profile, key.profile));
    }

    @Override
    public int hashCode() {
        return Objects.hash(unit, id, profile);
    }
}
