/*
 * Adapts a list of AppDescriptor entries to cells of the app_item_list layout, filling each cell's
 * image with the entry's icon resource and its text with the entry's name. The ArrayAdapter
 * superclass holds the list and answers count and item lookups, so getView only binds a cell.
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

import java.util.List;

/**
 * Shows each app of the grid as its icon and name in an app_item_list cell.
 */
public class AppsGridAdapter extends ArrayAdapter<AppDescriptor> {

    public AppsGridAdapter(Context context, List<AppDescriptor> appDescriptorList) {
        super(context, R.layout.app_item_list, appDescriptorList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a null convertView is inflated; a recycled cell already has the layout, and its
        // image and text are overwritten for the new position.
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.app_item_list, parent, false);
        }

        AppDescriptor appDesc = getItem(position);
        ((ImageView) convertView.findViewById(R.id.item_list_app_img)).setImageResource(appDesc.getIconId());
        ((TextView) convertView.findViewById(R.id.item_list_app_desc)).setText(appDesc.getName());

        return convertView;
    }
}
