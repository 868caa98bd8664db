/*
 * Navigation drawer fragment that lists the shared AppMenu items and switches activity when one is
 * picked. A click stores the position, closes the drawer and fades out the view tagged
 * main_content. When the drawer reports that it has closed, onDrawerClosed reads the stored
 * position and starts that item's activity. onStart marks the item for the hosting activity as
 * selected and builds a new adapter, and onResume clears any pending selection so that a later
 * plain close does nothing.
 */
package com.zenvavio.lib.navigationdrawer;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zenvavio.lib.navigationdrawer.model.AppMenu;

/**
 * Default Navigation Drawer Fragment
 *
 */
public class SimpleListNavigationDrawerFragment extends BaseNavigationDrawerFragment {

    /**
     * Set by a click and read in onDrawerClosed, so that a close caused by picking an item can be
     * told apart from a user simply dismissing the drawer.
     */
    protected boolean selected = false;
    /**
     * Index into AppMenu's item list of the last clicked row; it has meaning only while selected
     * is true.
     */
    protected int currentSelectedPosition;

    private ListView drawerListView;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        drawerListView = (ListView) inflater.inflate(
                R.layout.fragment_navigation_drawer, container, false);

        drawerListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressWarnings("all")
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                selected = true;
                currentSelectedPosition = position;
                if(drawerLayout != null) drawerLayout.closeDrawer(fragmentView);

                // The fade targets the view tagged main_content inside the activity's content
                // root; if there is no such view, the click only closes the drawer.
                final View mainContent = getActivity().findViewById(android.R.id.content)
                        .findViewWithTag("main_content");
                if(mainContent != null) {
                    // Fades from fully opaque to transparent over 400 ms and plays once.
                    final AlphaAnimation anim = new AlphaAnimation(1.0f, 0.0f);
                    anim.setDuration(400);
                    anim.setRepeatCount(0);

                    anim.setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {}
                        @Override
                        public void onAnimationEnd(Animation animation) {
                            // Keeps the faded content hidden after the fade ends, then shows it
                            // again 200 ms later unless the activity is gone or finishing.
                            mainContent.setVisibility(View.INVISIBLE);

                            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    Activity activity = getActivity();
                                    if(activity != null && !activity.isFinishing())
                                        mainContent.setVisibility(View.VISIBLE);
                                }
                            }, 200);

                        }
                        @Override
                        public void onAnimationRepeat(Animation animation) {}
                    });

                    mainContent.startAnimation(anim);
                }
            }
        });

        return drawerListView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // AppMenu's list must already be set through updateMenuList, because updateSelected
        // iterates it directly; the flags are refreshed before the adapter is built so that the
        // current activity's row is highlighted.
        AppMenu.getInstance().updateSelected(getActivity().getClass());

        // A new adapter is created on every start, and it wraps the same shared menu list.
        drawerListView.setAdapter(new NavigationDrawerAdapter(getActivity(), AppMenu.getInstance().getAppMenuItemList()));
    }

    /** Checks if navigation drawer is open currently
     *
     * @return true if open
     *          false if closed
     */
    public boolean isDrawerOpen() {
        return drawerLayout != null && drawerLayout.isDrawerOpen(fragmentView);
    }

    /** Passes the configuration change on to the drawer toggle
     *
     * @param newConfig    Current configuration
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Clearing the flag here means that closing the drawer after coming back to this activity
        // does not repeat the last navigation.
        selected = false;
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        if(selected) {
            // The stored position indexes the same shared list that the adapter displays.
            Class activityClass = AppMenu.getInstance().getAppMenuItemList().get(currentSelectedPosition).getActivityClass();

            Intent intent = new Intent(getActivity(), activityClass);

            // The first menu item is treated as the home screen.
            Class homeScreenClass = AppMenu.getInstance().getAppMenuItemList().get(0).getActivityClass();
            if(activityClass.equals(homeScreenClass)) {
                // Going home brings back the existing home instance and clears the activities
                // above it, instead of stacking a new copy.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }

            // Any current activity other than home finishes, so leaving a non-home screen does not
            // keep it on the back stack.
            if(!(getActivity().getClass().equals(homeScreenClass))) {
                getActivity().finish();
            }

            startActivity(intent);
            // Passing zero for both animations suppresses the default activity transition.
            getActivity().overridePendingTransition(0, 0);
        }
    }

    /**
     * Lets a host be notified of a selection by position, once when the item is selected and once
     * after the drawer has closed.
     */
    public interface NavigationDrawerCallbacks {
        void onNavigationDrawerItemSelected(int position);
        void onNavigationDrawerItemSelectedAndClosed(int position);
    }
}
