package com.zenvavio.lib.navigationdrawer.model;

import java.util.List;

/**
 * Basic class for storing Application Menu Items used in the navigation drawer
 *
 * @see AppMenuItem
 */
public class AppMenu {

    /**
     * Shared menu, created on first access from either static method.
     */
    private static AppMenu instance;
    private List<AppMenuItem> appMenuItemList;

    public static AppMenu getInstance() {
        if(instance == null) instance = new AppMenu();
        return instance;
    }

    public static void updateMenuList(List<AppMenuItem> appMenuItemList) {
        if(instance == null) instance = new AppMenu();
        // Stores the given list reference, so later changes to that list show up in the menu.
        instance.setAppMenuItemList(appMenuItemList);
    }

    public AppMenu() {}

    public List<AppMenuItem> getAppMenuItemList() {
        return appMenuItemList;
    }

    /** update selected item's menu based on activity class
     *
     * @param activityClass activity class
     */
    public void updateSelected(Class activityClass) {
        for(AppMenuItem appMenuItem : appMenuItemList) {
            if (appMenuItem.getActivityClass().equals(activityClass)) {
                appMenuItem.setSelected(true);
            } else {
                appMenuItem.setSelected(false);
            }
        }
    }

    public void setAppMenuItemList(List<AppMenuItem> appMenuItemList) {
        this.appMenuItemList = appMenuItemList;
    }
}
