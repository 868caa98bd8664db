package com.zenvavio.dailyduas;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.zenvavio.dailyduas.fragment.DuaBookmarkListFragment;
import com.zenvavio.dailyduas.fragment.DuaListFragment;
import com.zenvavio.dailyduas.fragment.ListOtherAppsFragment;

/**
 * The launcher: the dua list, the bookmarks and the other apps as pages, with the navigation
 * drawer beside them.
 */
public class MainActivity extends BaseActivity {

    // Page order; R.array.main_pages holds their titles in the same order.
    private static final Class[] PAGES = {DuaListFragment.class, DuaBookmarkListFragment.class,
            ListOtherAppsFragment.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);

        ViewPager pager = (ViewPager) findViewById(R.id.pager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return Fragment.instantiate(MainActivity.this, PAGES[position].getName());
            }

            @Override
            public int getCount() {
                return PAGES.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getResources().getStringArray(R.array.main_pages)[position];
            }
        });
    }
}
