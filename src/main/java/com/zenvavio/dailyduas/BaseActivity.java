/*
 * Shared base for the app's action-bar screens: on create it sets the action bar icon, loads the
 * default shared preferences and, while no default translation is stored, shows a
 * TranslationFragment dialog. It also inflates the main menu and handles its rate-app item by
 * sending an ACTION_VIEW intent for a market link.
 */
package com.zenvavio.dailyduas;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.ActionBarActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.zenvavio.dailyduas.fragment.TranslationFragment;

public class BaseActivity extends ActionBarActivity {

    private static final String TAG = "BaseActivity";
    public static int LAST_SCROLL_POSITION = -1;

    protected SharedPreferences preferences;
    /**
     * True when the stored default translation is missing or empty; subclasses can read it after
     * super.onCreate.
     */
    protected boolean isDefaultTranslationIsEmpty = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().setIcon(R.drawable.ic_drawer);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        isDefaultTranslationIsEmpty = preferences.getString(getString(R.string.com_zenvavio_dailyduas_prefs_DEFAULT_TRANSLATION), "").isEmpty();

        // This is checked on every create, so the dialog comes back each time an activity starts
        // until a translation is saved.
        if (isDefaultTranslationIsEmpty) {
            TranslationFragment translationFragment = new TranslationFragment();
            translationFragment.show(getSupportFragmentManager(), "translation_fragment");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the rate item is handled here; other ids fall through.
        switch (item.getItemId()) {
            case R.id.menu_rate_app:
                //Rate
                Uri uri = Uri.parse("market://details?id=com.zenvavio.dailyduas");
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,uri));
                } catch (ActivityNotFoundException e) {
                    // No store app on this device opens the link; the tap does nothing.
                }
                break;
        }

        return false;
    }

}
