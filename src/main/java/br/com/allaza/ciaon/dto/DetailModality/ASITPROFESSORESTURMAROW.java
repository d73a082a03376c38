/*
 * Has no fields, so deserializing JSON into it sets nothing.
 */
package br.com.allaza.ciaon.dto.DetailModality;

public class ASITPROFESSORESTURMAROW {

}
