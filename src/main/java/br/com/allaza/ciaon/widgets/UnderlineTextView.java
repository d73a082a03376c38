/*
 * Both constructors OR the underline flag into the existing paint flags, keeping the flags already
 * set, after FontTextView has applied OpenSans.
 */
package br.com.allaza.ciaon.widgets;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * A FontTextView whose text is drawn underlined.
 */
public class UnderlineTextView extends FontTextView {

    public UnderlineTextView(Context context) {
        super(context);
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }

    public UnderlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setPaintFlags(getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
    }
}
