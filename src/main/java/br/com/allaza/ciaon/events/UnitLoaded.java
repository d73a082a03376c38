/*
 * Holds a single Unit object, returned unchanged by getUnitsList.
 */
package br.com.allaza.ciaon.events;

import br.com.allaza.ciaon.dto.Units.Unit;

public class UnitLoaded {

    private Unit units;

    public UnitLoaded(Unit units) {
        this.units = units;
    }

    public Unit getUnitsList() {
        return units;
    }
}
