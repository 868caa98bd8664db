/*
 * Shows a fixed grid of four sibling apps through AppsGridAdapter, each with a name, icon and
 * store URL. The descriptors are built in code with setters. The same list backs both the adapter
 * and the click handler, so a tapped position picks the matching entry. A tap opens that entry's
 * store URL with a view intent, and the system chooses which app handles it.
 */
package com.zenvavio.lib.commonpages.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import com.zenvavio.lib.commonpages.R;
import com.zenvavio.lib.commonpages.adapter.AppsGridAdapter;
import com.zenvavio.lib.commonpages.model.AppDescriptor;

import java.util.ArrayList;
import java.util.List;

public class MuslimAppsFragment extends Fragment{

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.common_pages_muslim_apps_fragment,container,false);

        GridView muslimAppsGridView=(GridView)view.findViewById(R.id.muslim_apps_gridview);

        // Declared final because the anonymous click listener below reads it.
        final List<AppDescriptor> muslimAppDescriptorList=new ArrayList<>();
        AppDescriptor prayerTimesDescriptor=new AppDescriptor();
        prayerTimesDescriptor.setName(getString(R.string.common_pages_prayer_times));
        prayerTimesDescriptor.setIconId(R.drawable.ic_prayertimes);
        // Each URL is a market scheme link that names the package in its id parameter.
        prayerTimesDescriptor.setUrl("market://details?id=com.zenvavio.prayertime");
        muslimAppDescriptorList.add(prayerTimesDescriptor);

        AppDescriptor quranDescriptor=new AppDescriptor();
        quranDescriptor.setName(getString(R.string.common_pages_quran));
        quranDescriptor.setIconId(R.drawable.ic_quran);
        quranDescriptor.setUrl("market://details?id=com.zenvavio.quran");
        muslimAppDescriptorList.add(quranDescriptor);

        AppDescriptor hijriDescriptor=new AppDescriptor();
        hijriDescriptor.setName(getString(R.string.common_pages_hijri_calendar));
        hijriDescriptor.setIconId(R.drawable.ic_hijri);
        hijriDescriptor.setUrl("market://details?id=com.zenvavio.hijri");
        muslimAppDescriptorList.add(hijriDescriptor);

        AppDescriptor duaDescriptor=new AppDescriptor();
        duaDescriptor.setName(getString(R.string.common_pages_dua));
        duaDescriptor.setIconId(R.drawable.ic_daily_dua);
        duaDescriptor.setUrl("market://details?id=com.zenvavio.dailyduas");
        muslimAppDescriptorList.add(duaDescriptor);

        // Grid items appear in the order added: prayer times, Quran, Hijri calendar, then duas.
        AppsGridAdapter adapter=new AppsGridAdapter(getActivity(),muslimAppDescriptorList);
        muslimAppsGridView.setAdapter(adapter);

        muslimAppsGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Position indexes the descriptor list directly, so position 2 is the Hijri
                // calendar entry.
                Uri appUri=Uri.parse(muslimAppDescriptorList.get(position).getUrl());
                // Unlike ListOtherAppsFragment, no installed-app check is made here; every tap
                // goes to the store link.
                Intent goToMarket=new Intent(Intent.ACTION_VIEW,appUri);
                try {
                    startActivity(goToMarket);
                } catch (ActivityNotFoundException e) {
                    // No store app on this device opens the link; the tap does nothing.
                }
            }
        });

        return view;
    }
}
