/*
 * Builds a list of store links to sibling apps, drops the entry for the app it runs in, and shows
 * the rest in a ListView through AppsListAdapter. On a tap, the entry's URL is reduced to a
 * package name. If that package is installed, it is launched through its launcher intent;
 * otherwise the store URL is opened with a view intent. The adapter and the click handler share
 * the same list, so a row position indexes straight into it.
 */
package com.zenvavio.lib.commonpages.fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zenvavio.lib.commonpages.R;
import com.zenvavio.lib.commonpages.adapter.AppsListAdapter;
import com.zenvavio.lib.commonpages.model.AppDescriptorSub;

import java.util.ArrayList;

/**
 * A list fragment that lists other muslim/daily duas apps.
 */
public class ListOtherAppsFragment extends Fragment{
    private static final String TAG="ListOtherAppsFragment";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.list_other_apps_fragment,container,false);
        final ListView otherAppsLv=(ListView)view.findViewById(R.id.other_apps_listview);

        // create list of other apps
        ArrayList<AppDescriptorSub> apps=new ArrayList<>();
        AppDescriptorSub prayerTimesApp=new AppDescriptorSub(R.drawable.ic_prayertimes,
                getString(R.string.common_pages_prayer_times),getString(R.string.other_apps_url_prayertime));
        AppDescriptorSub qiblaApp=new AppDescriptorSub(R.drawable.ic_qibla,
                getString(R.string.common_pages_qibla),getString(R.string.other_apps_url_qibla));
        AppDescriptorSub quranApp=new AppDescriptorSub(R.drawable.ic_quran,
                getString(R.string.common_pages_quran),getString(R.string.other_apps_url_quran));
        AppDescriptorSub hijriApp=new AppDescriptorSub(R.drawable.ic_hijri,
                getString(R.string.common_pages_hijri_calendar),getString(R.string.other_apps_url_hijri));
        AppDescriptorSub duaApp=new AppDescriptorSub(R.drawable.ic_daily_dua,
                getString(R.string.common_pages_dua),getString(R.string.other_apps_url_dailyduas));

        // The order added here is the order shown in the list, so qibla goes last even though it
        // is built second.
        apps.add(prayerTimesApp);
        apps.add(quranApp);
        apps.add(hijriApp);
        apps.add(duaApp);
        apps.add(qiblaApp);

        // remove this app from the list
        // get package name
        String thisAppPackageName=getActivity().getApplicationInfo().packageName;
        for(int i=0;i<apps.size();i++){
            AppDescriptorSub appd=apps.get(i);
            if(appd.getUrl().replace("market://details?id=","").equalsIgnoreCase(thisAppPackageName)){
                apps.remove(i);
            }
        }

        AppsListAdapter adapter=new AppsListAdapter(getActivity(),R.layout.app_item_list,apps);
        otherAppsLv.setAdapter(adapter);

        otherAppsLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Uri appUri=Uri.parse(apps.get(position).getUrl());
                // Stripping the prefix from the whole URI string yields the package name to check
                // and to launch.
                String packageName=appUri.toString().replace("market://details?id=","");
                boolean isAppInstalled=isPackageInstalled(packageName,getActivity().getApplicationContext());
                if(isAppInstalled){
                    // Installed apps are opened directly instead of sending the user to their
                    // store page.
                    openApp(getActivity().getApplicationContext(),packageName);
                }
                else{
                    Intent goToMarket=new Intent(Intent.ACTION_VIEW,appUri);
                    try {
                        startActivity(goToMarket);
                    } catch (ActivityNotFoundException e) {
                        // No store app on this device opens the link; the tap does nothing.
                    }
                }
            }
        });

        return view;
    }

    /**
     * Returns true when the package manager can load info for the package. Returns false when that
     * throws NameNotFoundException, meaning the package is not installed.
     */
    private boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm =context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Starts the package's launch activity. If the activity cannot be resolved, a stack trace is
     * printed and nothing opens.
     */
    void openApp(Context context, String packageName) {
        PackageManager manager = context.getPackageManager();
        try {
            Intent i = manager.getLaunchIntentForPackage(packageName);
            // getLaunchIntentForPackage returns null for a package with no launcher activity;
            // throwing here sends that case to the same catch as a missing package.
            if (i == null) {
                throw new PackageManager.NameNotFoundException();
            }
            i.addCategory(Intent.CATEGORY_LAUNCHER);
            startActivity(i);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
