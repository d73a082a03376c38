/*
 * Event that holds one ConfiguracoesAppRowLogin given to the constructor and returns it as is from
 * getBeltCiaBeat; a null argument is stored too.
 */
package br.com.allaza.ciaon.events;

import br.com.allaza.ciaon.dto.login.ConfiguracoesAppRowLogin;

public class OnSuccessBeltCiaBeat {
    private ConfiguracoesAppRowLogin ciaBeatBelt = null;

    public OnSuccessBeltCiaBeat(ConfiguracoesAppRowLogin ciaBeatBelt) {
        this.ciaBeatBelt = ciaBeatBelt;
    }

    public ConfiguracoesAppRowLogin getBeltCiaBeat() {
        return ciaBeatBelt;
    }
}
