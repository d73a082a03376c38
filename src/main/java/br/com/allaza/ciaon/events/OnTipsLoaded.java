/*
 * Wraps a loaded Tips object; getRowTips reaches straight into its response message list.
 */
package br.com.allaza.ciaon.events;

import br.com.allaza.ciaon.dto.Tips.MessageTips;
import br.com.allaza.ciaon.dto.Tips.Tips;

import java.util.List;

public class OnTipsLoaded {

    private Tips tips;

    public OnTipsLoaded(Tips tips) {
        this.tips = tips;
    }

    public Tips getTipsList() {
        return tips;
    }

    /**
     * Requires tips and its response to be non-null.
     */
    public List<MessageTips> getRowTips(){
        return tips.getResponse().getMessage();
    }

}
