/*
 * Extends BaseView with an error callback and a success callback that takes a
 * DataPackNotifications list.
 */
package br.com.allaza.ciaon.presentation.views;

import br.com.allaza.ciaon.dto.Notifications.DataPackNotifications;

import java.util.List;

public interface NotificationsView extends BaseView {

    void showError(String error);

    void showSucess(List<DataPackNotifications> list);


}
