/*
 * Pages a tutorial ViewPager with TutorialFragment instances built from three fixed slides, each a
 * background drawable and a title string read from resources. The constructor fills mlist before
 * any page is requested. getItem passes the whole list together with the page index, so each
 * fragment can pick its own slide. The page count comes from the NUM_PAGES argument rather than
 * the list size, and only indices 0 to 2 have a slide in mlist.
 */
package br.com.allaza.ciaon.ui.adapters;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import br.com.allaza.ciaon.R;
import br.com.allaza.ciaon.dto.Models.Tutorial;
import br.com.allaza.ciaon.ui.fragments.TutorialFragment;

import java.util.ArrayList;
import java.util.List;

public class TutorialAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {

    public int NUM_PAGES;
    List<Tutorial> mlist;
    Activity activity;


    public TutorialAdapter(FragmentManager fm, int NUM_PAGES, Activity activity) {
        super(fm);
        this.NUM_PAGES = NUM_PAGES;
        this.activity = activity;
        mlist = new ArrayList<>();

        // Runs in the constructor so that the list is complete before the pager first calls
        // getItem.
        setList(activity);
    }

    private void setList(Activity activity) {

        Tutorial first = new Tutorial();
        first.setBackgroundImage(activity.getResources().getDrawable(R.drawable.splash01));
        first.setTutorialTile(activity.getString(R.string.programe_aula));

        Tutorial second = new Tutorial();
        second.setBackgroundImage(activity.getResources().getDrawable(R.drawable.splash02));
        second.setTutorialTile(activity.getString(R.string.monitore_eveolucao));

        Tutorial third = new Tutorial();
        third.setBackgroundImage(activity.getResources().getDrawable(R.drawable.splash03));
        third.setTutorialTile(activity.getString(R.string.monitore_treino));


        // The insertion order sets the page order: splash01 is at index 0 and splash03 is at index
        // 2.
        mlist.add(first);
        mlist.add(second);
        mlist.add(third);

    }

    @Override
    public Fragment getItem(int i) {
        // FragmentStatePagerAdapter may destroy a page's fragment and later ask for it again, so
        // each call builds a new instance.
        return TutorialFragment.newInstance(i, mlist);
    }

    @Override
    public int getCount() {
        return NUM_PAGES;
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }
}
