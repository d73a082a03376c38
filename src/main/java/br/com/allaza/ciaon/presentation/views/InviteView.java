/*
 * Extends BaseView with error and success callbacks that both receive a MessageError.
 */
package br.com.allaza.ciaon.presentation.views;

import br.com.allaza.ciaon.dto.MessageError;

public interface InviteView extends BaseView {

    void InviteError(MessageError invite);

    void InviteSuccess(MessageError invite);

}
