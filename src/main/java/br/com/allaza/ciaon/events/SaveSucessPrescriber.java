/*
 * Pairs a message string with an int position; both are fixed at construction and read through
 * getters.
 */
package br.com.allaza.ciaon.events;

public class SaveSucessPrescriber {

    public SaveSucessPrescriber(String message, int position) {
        Message = message;
        this.position = position;
    }

    String Message;
    int position;

    public String getMessage() {
        return Message;
    }

    public int getPosition() {
        return position;
    }
}
