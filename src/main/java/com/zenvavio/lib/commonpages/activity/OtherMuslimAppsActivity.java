/*
 * Activity that inflates the other-apps layout and sets its title from a string resource;
 * everything it shows comes from that layout.
 */
package com.zenvavio.lib.commonpages.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

import com.zenvavio.lib.commonpages.R;

public class OtherMuslimAppsActivity extends ActionBarActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.common_pages_muslim_apps_activity);
        setTitle(R.string.other_muslim_apps);
    }
}
