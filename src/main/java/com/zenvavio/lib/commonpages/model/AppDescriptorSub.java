/*
 * Sets icon, name and URL through the inherited setters in one constructor call.
 */
package com.zenvavio.lib.commonpages.model;

public class AppDescriptorSub extends AppDescriptor implements IAppDescriptor{

    public AppDescriptorSub(int resIconId,String name,String url){
        super.setIconId(resIconId);
        super.setName(name);
        super.setUrl(url);
    }

}
