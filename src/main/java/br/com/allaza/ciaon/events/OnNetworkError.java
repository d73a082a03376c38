/*
 * Declares an empty class with no fields or methods, so an instance carries only its type.
 */
package br.com.allaza.ciaon.events;

public class OnNetworkError {
}
