/*
 * Holds one MessageError, returned unchanged by getUnitsList.
 */
package br.com.allaza.ciaon.events;

import br.com.allaza.ciaon.dto.MessageError;

public class RegisterFinished {

    private MessageError unit;

    public RegisterFinished(MessageError unit) {
        this.unit = unit;
    }

    public MessageError getUnitsList() {
        return unit;
    }
}
