/*
 * Two parallel lists, filled in pairs, back the pager: position i reads fragment i and title i.
 */
package com.quanerix.Mail_Box_file;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pager adapter for the mail tabs; each page keeps the title its tab shows.
 */
public class Mail_Adapter extends FragmentPagerAdapter {

    private final ArrayList<Fragment> fragmentList = new ArrayList<>();
    private final ArrayList<String> titleList = new ArrayList<>();

    public Mail_Adapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Appending to both lists at once keeps fragment i and title i together. A page added after
     * the pager is attached changes getCount, and ViewPager expects that change to be reported
     * through notifyDataSetChanged.
     */
    public void addFragment(Fragment fragment, String title) {
        fragmentList.add(fragment);
        titleList.add(title);
    }

    @Override
    public Fragment getItem(int position) {
        return fragmentList.get(position);
    }

    @Override
    public int getCount() {
        return fragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titleList.get(position);
    }
}
