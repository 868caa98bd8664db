package com.zenvavio.dailyduas;

import android.app.Application;

import com.zenvavio.lib.navigationdrawer.model.AppMenu;
import com.zenvavio.lib.navigationdrawer.model.AppMenuItem;

import java.util.ArrayList;
import java.util.List;

public class MyApplication extends Application {
    public enum TrackerName {
        APP_TRACKER // Tracker used only in this app.
        , GLOBAL_TRACKER // Tracker used by all the apps from a company. eg: roll-up tracking.
        ;
    }

    // The following line should be changed to include the correct property id.
    private static final String PROPERTY_ID = "UA-00000000-0";

    @Override
    public void onCreate() {
        // Forces AsyncTask class initialisation on the main thread before other code touches it;
        // any failure is ignored so startup continues.
        try { Class.forName("android.os.AsyncTask"); } catch(Throwable ignore) {}

        super.onCreate();
        // Fills the shared AppMenu instance once per process, before any activity is created.
        AppMenu appMenu = AppMenu.getInstance();
        List<AppMenuItem> appMenuItemList = new ArrayList<AppMenuItem>();

        AppMenuItem itemDzikirApp = new AppMenuItem();
        itemDzikirApp.setActivityClass(MainActivity.class);
        itemDzikirApp.setSelected(true);
        itemDzikirApp.setStringId(R.string.dzikir);

        AppMenuItem itemSetting = new AppMenuItem();
        itemSetting.setActivityClass(SettingActivity.class);
        itemSetting.setSelected(true);
        itemSetting.setStringId(R.string.settings);

        appMenuItemList.add(itemDzikirApp);
        appMenuItemList.add(itemSetting);

        appMenu.setAppMenuItemList(appMenuItemList);
    }
}
