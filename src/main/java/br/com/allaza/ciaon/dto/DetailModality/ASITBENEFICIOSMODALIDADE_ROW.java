/*
 * Declares no fields, so Gson maps no JSON keys into it.
 */
package br.com.allaza.ciaon.dto.DetailModality;

public class ASITBENEFICIOSMODALIDADE_ROW {

}
