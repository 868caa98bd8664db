package com.zenvavio.dailyduas;

import android.os.Bundle;

/**
 * Shows one dua through DuaItemFragment, which reads dua_id and position from the intent.
 */
public class DuaItemActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dua_item_activity);
    }
}
