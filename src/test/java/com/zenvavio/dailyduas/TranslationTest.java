/*
 * Checks the ways a translation code gets stored: the picker dialog's OK button, choosing a
 * spinner row, and a tap on a row of the settings list. After the two picker paths the activity
 * must start MainActivity with CLEAR_TOP, which assertRelaunched checks.
 */
package com.zenvavio.dailyduas;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.ListView;
import android.widget.Spinner;

import com.zenvavio.dailyduas.fragment.SettingFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class TranslationTest extends AppTestCase {

    private String storedTranslation() {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getString(context.getString(R.string.com_zenvavio_dailyduas_prefs_DEFAULT_TRANSLATION), null);
    }

    private void assertRelaunched(BaseActivity activity) {
        Intent relaunch = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), relaunch.getComponent().getClassName());
        // CLEAR_TOP is tested as a single bit, since other flags may be set alongside it.
        assertTrue((relaunch.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void pickerOkStoresTheFirstTranslationAndRelaunches() {
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        ShadowLooper.idleMainLooper();
        Dialog picker = ShadowDialog.getLatestDialog();
        assertTrue(picker.isShowing());

        picker.findViewById(R.id.btn_ok).performClick();
        // With nothing chosen, OK stores the first spinner entry, "in".
        assertEquals("in", storedTranslation());
        assertRelaunched(activity);
    }

    @Test
    public void pickingAnotherRowStoresItsTranslationAndRelaunches() {
        DuaItemActivity activity = Robolectric.setupActivity(DuaItemActivity.class);
        ShadowLooper.idleMainLooper();
        ((Spinner) ShadowDialog.getLatestDialog().findViewById(R.id.spinner_translation)).setSelection(3);
        ShadowLooper.idleMainLooper();
        // Row 3 stores "es"; the idle before this lets the selection reach its listener before the
        // preference is read.
        assertEquals("es", storedTranslation());
        assertRelaunched(activity);
    }

    @Test
    public void settingsRowStoresItsTranslation() {
        chooseTranslation("en");
        SettingActivity activity = Robolectric.setupActivity(SettingActivity.class);
        ShadowLooper.idleMainLooper();
        ListView list = ((SettingFragment) activity.getSupportFragmentManager().findFragmentById(R.id.setting_fragment))
                .getListView();
        // The settings list shows five translation rows; tapping the last, position 4, stores
        // "ru".
        assertEquals(5, list.getCount());

        list.performItemClick(list.getChildAt(4), 4, 4);
        assertEquals("ru", storedTranslation());
    }

    @Test
    public void oldSettingsShowThePreferencesOnOnePane() {
        SettingActivityOld activity = Robolectric.setupActivity(SettingActivityOld.class);
        // The older settings activity shows the same five rows in its own list.
        assertEquals(5, activity.getListView().getCount());
    }
}
