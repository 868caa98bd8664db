/*
 * Declares the setters that fill an app entry's icon, name and URL.
 */
package com.zenvavio.dailyduas.db.model.lib;

public interface IAppDescriptor {

	public void setIconId(int resId);

	public void setName(String name);

	public void setUrl(String url);

}
