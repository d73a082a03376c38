/*
 * Gives this TextView the OpenSans face loaded from assets, and through the package-level openSans
 * it gives the same face to the app's Button and EditText. Constructors call init once the
 * superclass has applied the layout's attributes. init then reads the current typeface's style,
 * such as bold or italic, and reapplies it over OpenSans, or uses NORMAL when no typeface is set.
 */
package br.com.allaza.ciaon.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import br.com.allaza.ciaon.widgets.interfaces.ITextView;

/**
 * A TextView in the app's font, OpenSans (assets/fonts), keeping the style the layout gives it
 * (android:textStyle).
 */
public class FontTextView extends AppCompatTextView implements ITextView {

    /**
     * Static, so one face is shared by every Font view for as long as the class is loaded, and the
     * asset is read only on the first openSans call.
     */
    private static Typeface openSans;

    public FontTextView(Context context) {
        super(context);
        init(context, null);
    }

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /** The app's font, loaded once from the assets. */
    static Typeface openSans(Context context) {
        if (openSans == null) {
            openSans = Typeface.createFromAsset(context.getAssets(), "fonts/OpenSans-Regular.ttf");
        }
        return openSans;
    }

    @Override
    public void init(Context context, AttributeSet attrs) {
        setFont(getTypeface() != null ? getTypeface().getStyle() : Typeface.NORMAL);
    }

    /** style: Typeface.NORMAL, BOLD, ITALIC or BOLD_ITALIC. */
    @Override
    public void setFont(int style) {
        setTypeface(openSans(getContext()), style);
    }
}
