/*
 * Only forwards the code and XML constructors to NumberPicker; the XML one lets layouts inflate it
 * by class name.
 */
package br.com.allaza.ciaon.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * The app's NumberPicker (the day-of-week picker); callers use it as a plain NumberPicker.
 */
public class CustomNumberPicker extends NumberPicker {

    public CustomNumberPicker(Context context) {
        super(context);
    }

    public CustomNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
