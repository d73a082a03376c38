/*
 * Feeds a four-page tab strip in which each tab label is an icon instead of text. getCount follows
 * the titles array, while getPageTitle reads icons at the same position, so the two arrays must
 * stay the same length. Each title is a single-space string carrying an ImageSpan of the icon
 * scaled to 24dp. getItem returns a new empty Fragment for every page.
 */
package br.com.allaza.ciaon.ui.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import br.com.allaza.ciaon.R;

public class TabsAdapter extends FragmentPagerAdapter {

    /**
     * Only the length of this array is read, and it sets the page count. The strings are never
     * shown.
     */
    private String[] titles = {"PERFIL", "AGORA", "PRESQUISTAS", "FAVORITOS"};

    private int[] icons = {
            R.drawable.icon_tab_perfil_white,
            R.drawable.icon_tab_clock_white,
            R.drawable.icon_prescribed,
            R.drawable.icon_favorite_filled};
    private Context mContext;
    private int heightIcon;

    public TabsAdapter(FragmentManager fm, Context context) {
        super(fm);
        mContext = context;
        // Converts 24dp to pixels with rounding. For example, at density 3.0 the value is
        // 24*3.0+0.5 = 72.5, which truncates to 72.
        heightIcon = (int) ((24.0 * mContext.getResources().getDisplayMetrics().density) + 0.5);
    }

    @Override
    public Fragment getItem(int position) {
        return new Fragment();
    }

    @Override
    public int getCount() {
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Generate title based on item position
        Drawable image = mContext.getResources().getDrawable(icons[position]);
        // The bounds must be set here, because ImageSpan draws the drawable at its bounds, and a
        // drawable freshly loaded from resources has empty bounds.
        image.setBounds(0, 0, heightIcon, heightIcon);
        ImageSpan imageSpan = new ImageSpan(image);
        // The span replaces one character, so the string holds a single space for the icon to be
        // drawn over.
        SpannableString spannableString = new SpannableString(" ");
        spannableString.setSpan(imageSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

}
