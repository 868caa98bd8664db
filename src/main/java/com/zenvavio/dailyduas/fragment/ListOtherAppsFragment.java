package com.zenvavio.dailyduas.fragment;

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

import com.zenvavio.dailyduas.R;
import com.zenvavio.dailyduas.adapter.AppsListAdapter;
import com.zenvavio.dailyduas.db.model.lib.AppDescriptor;

import java.util.ArrayList;

public class ListOtherAppsFragment extends Fragment {

	@SuppressWarnings("unused")
	private static final String	TAG	= "ListOtherAppsFragment";

	public ListOtherAppsFragment() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.list_other_apps_fragment, container, false);
		final ListView otherAppsLv = (ListView) view.findViewById(R.id.other_apps_listview);

		final ArrayList<AppDescriptor> apps = new ArrayList<AppDescriptor>();
		AppDescriptor prayerTimesApp = new AppDescriptor(R.drawable.ic_prayertimes,
				getString(R.string.common_pages_prayer_times),
				getString(R.string.other_apps_url_prayertime));
		AppDescriptor quranApp = new AppDescriptor(R.drawable.ic_quran,
				getString(R.string.common_pages_quran),
				getString(R.string.other_apps_url_quran));
		AppDescriptor hijriApp = new AppDescriptor(R.drawable.ic_hijri,
				getString(R.string.common_pages_hijri_calendar),
				getString(R.string.other_apps_url_hijri));
		AppDescriptor duaApp = new AppDescriptor(R.drawable.ic_daily_dua,
				getString(R.string.common_pages_dua),
				getString(R.string.other_apps_url_dailyduas));

		apps.add(prayerTimesApp);
		apps.add(quranApp);
		apps.add(hijriApp);
		apps.add(duaApp);

		String thisAppPackageName = getActivity().getApplicationInfo().packageName;

		// leave this app itself out of the list
		for (int i = 0; i < apps.size(); i++) {
			AppDescriptor appd = apps.get(i);

			if (appd.getUrl().replace("market://details?id=", "").equalsIgnoreCase(thisAppPackageName)) {
				// Removal happens before the adapter is built, so the click handler's positions
				// index the same filtered list.
				apps.remove(i);
			}
		}

		AppsListAdapter adapter = new AppsListAdapter(getActivity(), R.layout.app_item_list, apps);
		otherAppsLv.setAdapter(adapter);

		otherAppsLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

				// The position indexes the captured apps list, which is the list the adapter
				// displays.
				Uri appUri = Uri.parse(apps.get(position).getUrl());

				String packageName = appUri.toString().replace("market://details?id=", "");

				// The application context is used for the package lookups, while the activity
				// start goes through the fragment.
				boolean isAppInstalled = isPackageInstalled(packageName, getActivity().getApplicationContext());

				if (isAppInstalled) {
					openApp(getActivity().getApplicationContext(), packageName);
				} else {
					try {
						// When the app is not installed, the raw store URL is handed to whatever
						// handles ACTION_VIEW for it.
						startActivity(new Intent(Intent.ACTION_VIEW, appUri));
					} catch (ActivityNotFoundException e) {
						// No store app on this device opens the link; the tap does nothing.
					}
				}

			}

		});

		return view;
	}

	/**
	 * A package counts as installed only when getPackageInfo returns without throwing
	 * NameNotFoundException; the returned info itself is discarded.
	 */
	private boolean isPackageInstalled(String packagename, Context context) {
		PackageManager pm = context.getPackageManager();
		boolean installed = false;
		try {
			pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
			installed = true;
		} catch (PackageManager.NameNotFoundException e) {
			installed = false;
		}
		return installed;
	}

	/**
	 * Open another app; prints the stack trace if it has no launch intent.
	 * 
	 * @param context
	 * @param packageName
	 */
	void openApp(Context context, String packageName) {
		PackageManager manager = context.getPackageManager();
		try {
			Intent i = manager.getLaunchIntentForPackage(packageName);
			// A package with no launch intent is turned into the same exception as an unknown one,
			// so both end in the single catch below.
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
