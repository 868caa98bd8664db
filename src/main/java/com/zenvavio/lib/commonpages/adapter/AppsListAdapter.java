/*
 * Adapts a list of app descriptors to list rows, each showing an app's icon and name. The list is
 * handed to ArrayAdapter, so getItem returns entries from it by position, and getView binds each
 * entry into a recycled or freshly inflated row view.
 */
package com.zenvavio.lib.commonpages.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvavio.lib.commonpages.R;
import com.zenvavio.lib.commonpages.model.AppDescriptor;
import com.zenvavio.lib.commonpages.model.AppDescriptorSub;

import java.util.List;

public class AppsListAdapter extends ArrayAdapter<AppDescriptorSub>{

    private List<AppDescriptorSub> appDescriptors;

    public AppsListAdapter(Context context, int resource, List<AppDescriptorSub> appDescriptorList) {
        super(context, resource,appDescriptorList);
        this.appDescriptors = appDescriptorList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent){

        // ListView passes a null convertView when it has no old row to reuse, so the row layout is
        // inflated only in that case.
        if(convertView==null){
            // if it's not recycled, initialize some attributes
            LayoutInflater inflater=LayoutInflater.from(getContext());
            convertView=inflater.inflate(R.layout.app_item_list, parent, false);
        }

        // The entry is read as the base type because only its icon id and name are needed to fill
        // the row.
        AppDescriptor appDesc=getItem(position);

        ImageView imageView=(ImageView)convertView.findViewById(R.id.item_list_app_img);
        imageView.setImageResource(appDesc.getIconId());

        TextView textView=(TextView)convertView.findViewById(R.id.item_list_app_desc);
        textView.setText(appDesc.getName());

        return convertView;

    }

}
