/*
 * Contract for text views that set themselves up from attributes and apply a font style.
 */
package br.com.allaza.ciaon.widgets.interfaces;

import android.content.Context;
import android.util.AttributeSet;

public interface ITextView {

    void init(Context context, AttributeSet attrs);
    void setFont(int style);
}
