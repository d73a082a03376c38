/*
 * Constructors call init only after the superclass has applied the XML attributes. init reads the
 * resulting typeface's style, NORMAL when there is none, and setFont puts OpenSans back with that
 * style. The single face comes from FontTextView's cached loader.
 */
package br.com.allaza.ciaon.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import br.com.allaza.ciaon.widgets.interfaces.ITextView;

/**
 * An EditText in the app's font, OpenSans (assets/fonts), keeping the style the layout gives it
 * (android:textStyle).
 */
public class FontEditText extends AppCompatEditText implements ITextView {

    public FontEditText(Context context) {
        super(context);
        init(context, null);
    }

    public FontEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FontEditText(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // Passing the style makes TextView synthesize bold or slant, since only the regular
        // OpenSans file is loaded.
        setTypeface(FontTextView.openSans(getContext()), style);
    }
}
