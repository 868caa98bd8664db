/*
 * Starts MainActivity with French chosen and checks the dua list and the bookmarks list. Both are
 * found among the fragments the pager has attached, after idling the main looper so the work
 * posted during setup has run. resume pauses and resumes the activity to reach what happens on
 * returning to it.
 */
package com.zenvavio.dailyduas;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.zenvavio.dailyduas.db.DatabaseHelper;
import com.zenvavio.dailyduas.db.model.Dua;
import com.zenvavio.dailyduas.fragment.DuaBookmarkListFragment;
import com.zenvavio.dailyduas.fragment.DuaListFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

public class DuaListTest extends AppTestCase {

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void startMain() {
        chooseTranslation("fr");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        ShadowLooper.idleMainLooper();
    }

    private ListView list(Class<?> fragmentClass) {
        // Pages are found by fragment class rather than pager position; each is expected to hold
        // its list under the same duaListView id.
        for (android.support.v4.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragmentClass.isInstance(fragment)) return (ListView) fragment.getView().findViewById(R.id.duaListView);
        }
        throw new AssertionError(fragmentClass + " is not shown");
    }

    private void resume() {
        controller.pause().resume();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void listShowsEveryRowInTheChosenTranslationWithFavouritesBadged() {
        ListView list = list(DuaListFragment.class);
        // Five rows come from the bundled data; row 1 is the favourite and gets the yellow badge,
        // while row 0 keeps the plain one.
        assertEquals(5, list.getCount());

        TextView title = (TextView) list.getChildAt(1).findViewById(R.id.txtTitle);
        assertEquals("Après le repas", title.getText().toString());
        assertEquals(R.drawable.circle_background_yellow,
                shadowOf(list.getChildAt(1).findViewById(R.id.number).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.circle_background,
                shadowOf(list.getChildAt(0).findViewById(R.id.number).getBackground()).getCreatedFromResId());
    }

    @Test
    public void tapOpensTheDuaAndBackSelectsItsRow() {
        ListView list = list(DuaListFragment.class);
        // Tapping position 3 must open dua_id 4 in this data.
        list.performItemClick(list.getChildAt(3), 3, 3);

        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(DuaItemActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(4, opened.getIntExtra("dua_id", -1));

        // The dua screen is created and paused, then the main activity resumed, as on pressing
        // back; the list is then expected to select the tapped row again.
        Robolectric.buildActivity(DuaItemActivity.class, opened).setup().pause();
        resume();
        assertEquals(3, list(DuaListFragment.class).getSelectedItemPosition());
    }

    @Test
    public void bookmarksListHoldsFavouritesOnlyAndRefreshesOnResume() {
        ListView bookmarks = list(DuaBookmarkListFragment.class);
        assertEquals(1, bookmarks.getCount());
        // Only dua 2 is a favourite at the start; marking dua 5 in the database must show up after
        // the next resume, growing the bookmarks to two.
        assertEquals(2, ((Dua) bookmarks.getItemAtPosition(0)).getId());

        Dua dua = DatabaseHelper.getInstance(context).getDuaRuntimeExceptionDao().queryForId(5);
        dua.setFavorite(1);
        DatabaseHelper.getInstance(context).getDuaRuntimeExceptionDao().update(dua);
        resume();
        assertEquals(2, list(DuaBookmarkListFragment.class).getCount());
    }
}
