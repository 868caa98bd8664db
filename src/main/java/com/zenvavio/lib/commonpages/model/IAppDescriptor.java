/*
 * Setter contract for an app entry's name, icon resource and URL.
 */
package com.zenvavio.lib.commonpages.model;

public interface IAppDescriptor {

    public void setName(String name);
    public void setIconId(int resId);
    public void setUrl(String url);

}
