/*
 * Base for Robolectric tests of the app. It supplies the application context and a helper that
 * stores a translation code in the default shared preferences. After each test it resets the
 * static database helper and menu singletons and the last scroll position, so no test sees
 * another's leftovers.
 */
package com.zenvavio.dailyduas;

import android.content.Context;
import android.preference.PreferenceManager;

import com.zenvavio.dailyduas.db.DatabaseHelper;
import com.zenvavio.lib.navigationdrawer.model.AppMenu;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Runs a test in the app as its manifest joins it, and resets the statics that outlive a test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected final Context context = RuntimeEnvironment.getApplication();

    protected void chooseTranslation(String code) {
        PreferenceManager.getDefaultSharedPreferences(context).edit()
                .putString(context.getString(R.string.com_zenvavio_dailyduas_prefs_DEFAULT_TRANSLATION), code).commit();
    }

    @After
    public void resetStatics() {
        // The helper this test opened is closed before its static is cleared, so its database
        // connection is not left open into the next test.
        DatabaseHelper helper = ReflectionHelpers.getStaticField(DatabaseHelper.class, "instance");
        if (helper != null) helper.close();
        ReflectionHelpers.setStaticField(DatabaseHelper.class, "instance", null);
        ReflectionHelpers.setStaticField(AppMenu.class, "instance", null);
        BaseActivity.LAST_SCROLL_POSITION = -1;
    }
}
