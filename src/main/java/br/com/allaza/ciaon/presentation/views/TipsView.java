/*
 * Extends BaseView with an error callback and one that receives a MessageTips list.
 */
package br.com.allaza.ciaon.presentation.views;

import br.com.allaza.ciaon.dto.Tips.MessageTips;

import java.util.List;

public interface TipsView extends BaseView {

    void showError(String error);

    void tipsLoaded(List<MessageTips> list);



}
