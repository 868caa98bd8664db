/*
 * Checks the other-apps grid activity and list fragment of the common pages library on their own,
 * outside the app. Each test ends with assertTapOpensMarket, which taps one entry and expects a
 * market VIEW intent for the given package. It then turns on the activity check and expects the
 * same tap to start nothing.
 */
package com.zenvavio.lib.commonpages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.widget.AdapterView;
import android.widget.TextView;

import com.zenvavio.lib.commonpages.activity.OtherMuslimAppsActivity;
import com.zenvavio.lib.commonpages.fragment.ListOtherAppsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CommonPagesTest {

    private static void assertTapOpensMarket(Activity activity, AdapterView<?> apps, int position, String packageName) {
        // The tapped package is not registered in the package manager, so the tap is expected to
        // go to its market page.
        apps.performItemClick(apps.getChildAt(position), position, position);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("market://details?id=" + packageName), intent.getData());

        // On a device without a store app no activity handles the link: the tap opens nothing.
        shadowOf(activity.getApplication()).checkActivities(true);
        apps.performItemClick(apps.getChildAt(position), position, position);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void gridShowsTheFourAppsAndATapOpensTheMarketPage() {
        OtherMuslimAppsActivity activity = Robolectric.setupActivity(OtherMuslimAppsActivity.class);
        ShadowLooper.idleMainLooper();
        // The fragment's root view, the grid, takes the id of the fragment tag.
        AdapterView<?> grid = (AdapterView<?>) activity.findViewById(R.id.muslim_apps_fragment);
        // The grid lists four entries, including the dailyduas package at position 3, which the
        // tap below targets.
        assertEquals(4, grid.getCount());
        assertEquals("Quran", ((TextView) grid.getChildAt(1).findViewById(R.id.item_list_app_desc)).getText());

        assertTapOpensMarket(activity, grid, 3, "com.zenvavio.dailyduas");
    }

    @Test
    public void listShowsTheFiveAppsLessThisOne() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        // A bare FragmentActivity hosts the fragment, so the list is tested without the app's
        // pager.
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, new ListOtherAppsFragment()).commit();
        // Running pending transactions attaches the fragment's view before the list is looked up
        // by id.
        activity.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();
        AdapterView<?> list = (AdapterView<?>) activity.findViewById(R.id.other_apps_listview);
        // Four entries remain in the list; the fourth is the qibla app, whose market page the tap
        // below opens.
        assertEquals(4, list.getCount());
        assertEquals("Qibla", ((TextView) list.getChildAt(3).findViewById(R.id.item_list_app_desc)).getText());

        assertTapOpensMarket(activity, list, 3, "com.zenvavio.qibla");
    }
}
