/*
 * Holds one MessageError, set at construction and returned by getMsg.
 */
package br.com.allaza.ciaon.events;

import br.com.allaza.ciaon.dto.MessageError;

public class ValidTokenSucess {

    private MessageError msg;

    public ValidTokenSucess(MessageError msg) {
        this.msg = msg;
    }

    public MessageError getMsg() {
        return msg;
    }

}
