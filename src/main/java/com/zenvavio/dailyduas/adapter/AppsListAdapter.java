/*
 * List adapter that fills each app_item_list row with the icon and name of an AppDescriptor from
 * the backing list.
 */
package com.zenvavio.dailyduas.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenvavio.dailyduas.R;
import com.zenvavio.dailyduas.db.model.lib.AppDescriptor;

import java.util.List;

public class AppsListAdapter extends ArrayAdapter<AppDescriptor> {

    private List<AppDescriptor> appDescriptors;

    public AppsListAdapter(Context context, int resource, List<AppDescriptor> appDescriptorList) {
        super(context, resource, appDescriptorList);
        this.appDescriptors = appDescriptorList;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Get the data item for this position
        if(convertView == null){
            // Rows are inflated only when no recycled view is offered; passing parent with
            // attachToRoot false gives the row its layout params without adding it.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.app_item_list, parent, false);
        }

        AppDescriptor appDesc = getItem(position);

        ImageView imageView = (ImageView) convertView.findViewById(R.id.item_list_app_img);
        // getIconId must return a drawable resource id, and both views are re-bound on every call
        // because recycled rows still show the previous item.
        imageView.setImageResource(appDesc.getIconId());
        TextView textView = (TextView) convertView.findViewById(R.id.item_list_app_desc);
        textView.setText(appDesc.getName());

        // Return the completed view to render on screen
        return convertView;
    }

}
