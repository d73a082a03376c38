/*
 * Stores a MessageError's response message as text. It falls back to an empty string when the
 * error or its response is null.
 */
package br.com.allaza.ciaon.events;

import br.com.allaza.ciaon.dto.MessageError;

public class OnMenuError {

    private String erro;

    public OnMenuError(){
        this.erro="";
    }


    public OnMenuError(MessageError error) {
        if(error == null || error.getResponse() == null) {
            this.erro = "";
        } else {
            this.erro = error.getResponse().getMessage();
        }

    }


    public String getErro() {
        return erro;
    }



}
