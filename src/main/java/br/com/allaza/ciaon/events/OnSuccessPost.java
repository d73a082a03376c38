/*
 * Holds one MessageError, and getStringMsg reads the message text from its response.
 */
package br.com.allaza.ciaon.events;

import br.com.allaza.ciaon.dto.MessageError;

public class OnSuccessPost {

    MessageError msg;

    public OnSuccessPost() {

    }

    public OnSuccessPost(MessageError msg) {
        this.msg = msg;
    }

    public MessageError getMsg() {
        return msg;
    }

    /**
     * Needs msg to be set; the no-argument constructor leaves it null, and this call then throws
     * NullPointerException.
     */
    public String getStringMsg(){

        return msg.getResponse().getMessage();
    }
}
