/*
 * Settings screen that loads the preference XML directly on single-pane or pre-Honeycomb devices,
 * and preference headers on multi-pane ones.
 */
package com.zenvavio.dailyduas;

import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import java.util.List;

public class SettingActivityOld extends PreferenceActivity  {
    private boolean needResource = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (needResource || Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            addPreferencesFromResource(R.xml.preferences);
        }
    }

    @Override
    public void onBuildHeaders(List<Header> target) {
        // On Honeycomb and later, super.onCreate calls this first, so the flag set here is already
        // seen by the check in onCreate.
        if (onIsHidingHeaders() || !onIsMultiPane()) {
            needResource = true;
        } else {
            loadHeadersFromResource(R.xml.preference_headers, target);
        }
    }
}
