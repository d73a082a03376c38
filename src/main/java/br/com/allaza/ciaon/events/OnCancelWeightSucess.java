/*
 * Holds an optional MessageError. getStringMsg reads that error's response message, so it needs
 * the MessageError constructor; the no-arg one leaves msg null.
 */
package br.com.allaza.ciaon.events;

import br.com.allaza.ciaon.dto.MessageError;

public class OnCancelWeightSucess {

    MessageError msg;

    public OnCancelWeightSucess(){

    }


    public OnCancelWeightSucess(MessageError mensagem) {
        this.msg=mensagem;

    }


    public MessageError getMsg() {
        return msg;
    }

    public String getStringMsg(){
        return msg.getResponse().getMessage();
    }



}
