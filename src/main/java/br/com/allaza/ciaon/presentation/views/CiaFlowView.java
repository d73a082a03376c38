/*
 * Extends BaseView with one callback that passes an id and two Gson JsonArray values.
 */
package br.com.allaza.ciaon.presentation.views;

import com.google.gson.JsonArray;

public interface CiaFlowView extends BaseView {

    void showInfo(int id, JsonArray label, JsonArray info);
}
