/*
 * Gives Java callers static access to core's MaskComponent object through its INSTANCE; the
 * private constructor stops instances.
 */
package br.com.allaza.ciaon.widgets;

import br.com.allaza.core.utils.MaskComponent;

/**
 * The legacy screens' mask helper; the work is core's MaskComponent.
 */
public final class AppMask {

    private AppMask() {
    }

    /** The digits of a masked text: "(11) 98765-4321" becomes "11987654321". */
    public static String unmask(String s) {
        return MaskComponent.INSTANCE.unmask(s);
    }
}
