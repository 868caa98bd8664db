/*
 * Plain holder for one app entry, read by AppsGridAdapter for its icon and name; each field stays
 * unset, 0 or null, until its setter is called.
 */
package com.zenvavio.lib.commonpages.model;

/**
 * An app entry: icon resource, display name and store url.
 */
public class AppDescriptor {

    private int iconId;
    private String name;
    private String url;

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
