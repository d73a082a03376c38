/*
 * Holds the MenuConfig passed at construction and returns that same reference from getMenuconfig.
 */
package br.com.allaza.ciaon.events;

import br.com.allaza.ciaon.dto.MenuConfig.MenuConfig;

public class OnMenuSucess {

    private MenuConfig menuConfig;

    public OnMenuSucess(MenuConfig menuConfig) {
        this.menuConfig=menuConfig;

    }


    public MenuConfig getMenuconfig() {
        return menuConfig;
    }



}
