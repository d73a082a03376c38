/*
 * Wraps one Login instance; getUnitsList returns that same Login, not a list.
 */
package br.com.allaza.ciaon.events;

import br.com.allaza.ciaon.dto.login.Login;

public class LoginFinished {
    private Login login;

    public LoginFinished(Login login) {
        this.login = login;
    }

    public Login getUnitsList() {
        return login;
    }
    

}
