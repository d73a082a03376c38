/*
 * Empty common supertype that FooterModel and TipItemModel extend, letting one list hold both.
 */
package br.com.allaza.ciaon.dto.DashboardV2;

public class RecyclerViewItemModel {

}
