/*
 * Each constructor calls init after the super constructor, so the typeface the layout's style
 * produced is already in place. init reads that typeface's style and setFont reapplies it over the
 * OpenSans face shared through FontTextView. With no typeface set, NORMAL is used.
 */
package br.com.allaza.ciaon.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import br.com.allaza.ciaon.widgets.interfaces.ITextView;

/**
 * A Button in the app's font, OpenSans (assets/fonts), keeping the style the layout gives it
 * (android:textStyle).
 */
public class FontButton extends AppCompatButton implements ITextView {

    public FontButton(Context context) {
        super(context);
        init(context, null);
    }

    public FontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FontButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @Override
    public void init(Context context, AttributeSet attrs) {
        setFont(getTypeface() != null ? getTypeface().getStyle() : Typeface.NORMAL);
    }

    /** style: Typeface.NORMAL, BOLD, ITALIC or BOLD_ITALIC. */
    @Override
    public void setFont(int style) {
        // setTypeface with a style fakes bold or italic from the regular file when the face itself
        // lacks them.
        setTypeface(FontTextView.openSans(getContext()), style);
    }
}
