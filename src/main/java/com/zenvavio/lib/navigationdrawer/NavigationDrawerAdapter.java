/*
 * Shows each AppMenuItem as a row in the navigation drawer list and reuses recycled row views. The
 * row of the item whose selected flag is set is highlighted, and each row's label is the item's
 * string resource.
 */
package com.zenvavio.lib.navigationdrawer;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenvavio.lib.navigationdrawer.model.AppMenuItem;

import java.util.List;

public class NavigationDrawerAdapter extends ArrayAdapter<AppMenuItem> {

    public NavigationDrawerAdapter(Context context, List<AppMenuItem> menuItemList) {
        // Layout id 0 is passed because getView inflates its own row layout rather than relying on
        // the base adapter's.
        super(context, 0, menuItemList);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A row is inflated only when the list has no recycled view to reuse.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.navigation_drawer_item, parent, false);
        }

        AppMenuItem menuItem = getItem(position);
        // The background is set in both branches because a recycled view may still carry the
        // previous item's highlight.
        if(menuItem.isSelected()) {
            convertView.setBackgroundColor(0xaa0099cc);
        } else {
            convertView.setBackgroundColor(Color.TRANSPARENT);
        }

        TextView textView = (TextView) convertView.findViewById(android.R.id.text1);
        textView.setText(getContext().getString(menuItem.getStringId()));

        return convertView;
    }
}
