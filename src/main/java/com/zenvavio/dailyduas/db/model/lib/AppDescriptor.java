/*
 * Lets this app build an entry for the shared library's app descriptor from an icon resource, a
 * name and a URL in one constructor call.
 */
package com.zenvavio.dailyduas.db.model.lib;

public class AppDescriptor extends com.zenvavio.lib.commonpages.model.AppDescriptor implements IAppDescriptor {

	public AppDescriptor(int resIconId, String name, String url) {
		super.setIconId(resIconId);
		super.setName(name);
		super.setUrl(url);
	}

}
