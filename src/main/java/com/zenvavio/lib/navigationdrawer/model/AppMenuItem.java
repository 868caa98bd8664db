/*
 * One navigation drawer entry, holding the activity class it opens, the string resource id for its
 * label and a selected flag. AppMenu.updateSelected sets the flag, and NavigationDrawerAdapter
 * reads it to highlight the row.
 */
package com.zenvavio.lib.navigationdrawer.model;

/**
 * Basic class for holding Application Module Menu Items
 *
 * @see com.zenvavio.lib.navigationdrawer.SimpleListNavigationDrawerFragment
 */
public class AppMenuItem {
    private Class activityClass;
    /**
     * The adapter resolves this through Context.getString, so it must name a string resource.
     */
    private int stringId;
    private boolean selected;

    public Class getActivityClass() {
        return activityClass;
    }

    public void setActivityClass(Class activityClass) {
        this.activityClass = activityClass;
    }

    public int getStringId() {
        return stringId;
    }

    public void setStringId(int stringId) {
        this.stringId = stringId;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
