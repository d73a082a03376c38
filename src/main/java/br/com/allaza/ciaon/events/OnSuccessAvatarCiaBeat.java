/*
 * Event that carries one ConfiguracoesAppRowLogin given at construction and hands it back
 * unchanged through getAvatarCiaBeat; a null argument is stored as is.
 */
package br.com.allaza.ciaon.events;

import br.com.allaza.ciaon.dto.login.ConfiguracoesAppRowLogin;

public class OnSuccessAvatarCiaBeat {
    private ConfiguracoesAppRowLogin ciaBeatAvatar = null;

    public OnSuccessAvatarCiaBeat(ConfiguracoesAppRowLogin ciaBeatAvatar) {
        this.ciaBeatAvatar = ciaBeatAvatar;
    }

    public ConfiguracoesAppRowLogin getAvatarCiaBeat() {
        return ciaBeatAvatar;
    }
}
