package com.zenvavio.lib.navigationdrawer;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;

/**
 * Base of a navigation drawer fragment. Placed as a drawer in its host's DrawerLayout, it wires the
 * drawer to the action bar's home button and reports when the drawer has closed.
 */
public abstract class BaseNavigationDrawerFragment extends Fragment {

    /**
     * The host's DrawerLayout; null when the fragment is not placed in one.
     */
    protected DrawerLayout drawerLayout;
    protected View fragmentView;
    protected ActionBarDrawerToggle drawerToggle;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        fragmentView = getView();
        if (!(fragmentView.getParent() instanceof DrawerLayout)) return;
        drawerLayout = (DrawerLayout) fragmentView.getParent();

        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setHomeButtonEnabled(true);

        drawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close) {
            @Override
            public void onDrawerClosed(View drawerView) {
                super.onDrawerClosed(drawerView);
                BaseNavigationDrawerFragment.this.onDrawerClosed(drawerView);
            }
        };
        drawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.syncState();
        setHasOptionsMenu(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return drawerToggle.onOptionsItemSelected(item) || super.onOptionsItemSelected(item);
    }

    /**
     * Called when the drawer has closed.
     */
    public abstract void onDrawerClosed(View drawerView);
}
