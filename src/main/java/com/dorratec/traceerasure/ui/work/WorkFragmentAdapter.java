/*
 * Supplies the two fixed pages of the works pager, paired by index with their tab titles, and
 * remembers which page the ViewPager last made primary so callers can reach the visible fragment.
 * Both fragments are built once in the constructor and handed the same subType.
 */
package com.dorratec.traceerasure.ui.work;

import android.text.Html;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.dorratec.traceerasure.ui.work.aigj.AigjListFragment;
import com.dorratec.traceerasure.ui.work.aijh.AijhListFragment;

import java.util.ArrayList;
import java.util.List;

public class WorkFragmentAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles = new ArrayList<>();
    private Fragment currentFragment;


    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        // ViewPager calls this with the page now shown, which keeps getCurrentFragment in step
        // with swipes and tab taps.
        currentFragment = (Fragment) object;
        super.setPrimaryItem(container, position, object);
    }

    public WorkFragmentAdapter(FragmentManager fm,String subType) {

        super(fm);
        // Titles and fragments are added in the same order, so index 0 pairs with AijhListFragment
        // and index 1 with AigjListFragment.
        this.titles.add("智能降痕");
        this.titles.add("AI写作");

        fragments = new ArrayList<>();
        fragments.add(new AijhListFragment(subType));
        fragments.add(new AigjListFragment(subType));
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getCount() {
        // Count comes from titles, so titles and fragments must stay the same length or getItem
        // goes out of range.
        return this.titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return Html.fromHtml(this.titles.get(position));
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter builds its fragment tag from this id, so a new adapter with new
        // fragment instances yields new tags rather than reusing fragments found under old ones.
        return fragments.get(position).hashCode();
    }

    public List<Fragment> getFragments() {
        return fragments;
    }

    public Fragment getCurrentFragment() {
        return currentFragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // Forces every page to be dropped and re-instantiated whenever notifyDataSetChanged is
        // called.
        return POSITION_NONE;
    }
}
