/*
 * Starts MainActivity in English and checks the rate menu, the other-apps page and the navigation
 * drawer. Outgoing intents are read from the shadow's queue of started activities. removeStore
 * turns on Robolectric's activity check to cover a device with no store. settle steps the drawer's
 * slide by hand before its rows are read or its close is awaited.
 */
package com.zenvavio.dailyduas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import java.util.concurrent.TimeUnit;

public class MainActivityTest extends AppTestCase {

    private MainActivity activity;

    @Before
    public void startMain() {
        chooseTranslation("en");
        activity = Robolectric.setupActivity(MainActivity.class);
        ShadowLooper.idleMainLooper();
    }

    /**
     * Takes the next started intent, requires ACTION_VIEW and returns its data uri.
     */
    private Uri nextViewedUri() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        return intent.getData();
    }

    /** From here on a device without a store app: no activity handles a market link. */
    private void removeStore() {
        // With the check on, an intent that no registered activity resolves is not recorded as
        // started, so the next started activity stays null.
        shadowOf((Application) context).checkActivities(true);
    }

    @Test
    public void rateOpensThisAppsMarketPage() {
        shadowOf(activity).clickMenuItem(R.id.menu_rate_app);
        // The market link carries this app's own package name.
        assertEquals(Uri.parse("market://details?id=com.zenvavio.dailyduas"), nextViewedUri());

        removeStore();
        shadowOf(activity).clickMenuItem(R.id.menu_rate_app);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void otherAppsLeaveThisAppOutAndOpenOrLaunchTheTappedOne() {
        ((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        ListView apps = (ListView) activity.findViewById(R.id.other_apps_listview);
        // Three entries remain once this app's own entry is left out; the third, at position 2, is
        // the calendar app.
        assertEquals(3, apps.getCount());
        assertEquals("Hijri Calendar", ((TextView) apps.getChildAt(2).findViewById(R.id.item_list_app_desc)).getText());

        // The prayertime package is not registered in the package manager, so the tap opens its
        // market page.
        apps.performItemClick(apps.getChildAt(0), 0, 0);
        assertEquals(Uri.parse("market://details?id=com.zenvavio.prayertime"), nextViewedUri());

        ComponentName quran = new ComponentName("com.zenvavio.quran", "com.zenvavio.quran.Main");
        ShadowPackageManager packageManager = shadowOf(context.getPackageManager());
        // Registering a launcher activity for the quran package makes it count as installed, so
        // the tap launches that activity instead of opening the market.
        packageManager.addActivityIfNotPresent(quran);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packageManager.addIntentFilterForActivity(quran, launcher);
        apps.performItemClick(apps.getChildAt(1), 1, 1);
        assertEquals(quran, shadowOf(activity).getNextStartedActivity().getComponent());

        removeStore();
        // With no store handler, a tap on an app that is not installed starts nothing.
        apps.performItemClick(apps.getChildAt(0), 0, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Robolectric draws no frames, so the drawer's slide is stepped here as drawing would. */
    private static void settle(DrawerLayout drawer) {
        // Sixty steps of 16 ms advance the clock by 960 ms, with computeScroll moving the drawer
        // once per step as a drawn frame would.
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
    }

    @Test
    public void drawerHighlightsThisScreenAndOpensTheTappedOneOnceClosed() {
        // The pager's parent is the DrawerLayout, the same parent that the drawer fragment looks
        // for.
        DrawerLayout drawer = (DrawerLayout) activity.findViewById(R.id.pager).getParent();
        drawer.openDrawer(GravityCompat.START);
        settle(drawer);

        ListView menu = (ListView) activity.findViewById(R.id.navigation_drawer);
        assertEquals("Dzikir", ((TextView) menu.getChildAt(0)).getText());
        assertEquals("Settings", ((TextView) menu.getChildAt(1)).getText());
        // The current screen's row, Dzikir at position 0, gets the translucent highlight colour,
        // while the Settings row stays transparent.
        assertEquals(0xaa0099cc, ((ColorDrawable) menu.getChildAt(0).getBackground()).getColor());
        assertEquals(Color.TRANSPARENT, ((ColorDrawable) menu.getChildAt(1).getBackground()).getColor());

        menu.performItemClick(menu.getChildAt(1), 1, 1);
        // The tapped screen is expected to start only after the drawer has closed, so the slide is
        // settled again before the started activity is read.
        settle(drawer);
        assertEquals(SettingActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
