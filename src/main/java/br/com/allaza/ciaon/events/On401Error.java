/*
 * Empty marker type with no fields or methods; only its type carries meaning.
 */
package br.com.allaza.ciaon.events;

public class On401Error {

}
