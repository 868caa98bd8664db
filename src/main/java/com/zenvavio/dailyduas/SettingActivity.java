package com.zenvavio.dailyduas;

import android.os.Bundle;

/**
 * Hosts SettingFragment, where a tap on a row stores that translation.
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity);
    }
}
