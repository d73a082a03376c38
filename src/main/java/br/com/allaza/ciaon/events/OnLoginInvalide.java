/*
 * Its getErro always returns an empty string, whatever the erro field holds.
 */
package br.com.allaza.ciaon.events;

import br.com.allaza.ciaon.dto.MessageError;

public class OnLoginInvalide {

    private MessageError erro;

    public String getErro(){
        return "";
    }

}
