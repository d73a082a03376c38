/*
 * Generic success event that wraps any result object and returns it unchanged through getObject.
 */
package br.com.allaza.ciaon.events;

public class OnSuccess<T> {
    private T object = null;

    public OnSuccess(T object) {
        this.object = object;
    }

    public T getObject() {
        return object;
    }
}
