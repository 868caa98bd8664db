/*
 * Shows the preference screen from R.xml.preferences and stores a translation when a list row is
 * tapped. onCreate sets SHARED_PREFS_NAME to the default-translation key string and uses it as the
 * preference manager's file name. It also registers this fragment for change callbacks, whose
 * bodies are empty. Row taps write the value at the tapped position of translation_value into the
 * default shared preferences under that key. DuaItemFragment reads the same store.
 */
package com.zenvavio.dailyduas.fragment;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import com.zenvavio.dailyduas.R;
import com.zenvavio.dailyduas.lib.PreferenceListFragment;

public class SettingFragment extends PreferenceListFragment implements SharedPreferences.OnSharedPreferenceChangeListener,
		PreferenceListFragment.OnPreferenceAttachedListener {

	public static String	SHARED_PREFS_NAME	= "null string";

	private SharedPreferences	preferences;
	protected String			translation;

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		// The static field is overwritten on each creation, so its initial value is seen only
		// before the first onCreate.
		SHARED_PREFS_NAME = this.getString(R.string.com_zenvavio_dailyduas_prefs_DEFAULT_TRANSLATION);
		PreferenceManager prefMgr = this.getPreferenceManager();
		prefMgr.setSharedPreferencesName(SHARED_PREFS_NAME);
		this.getActivity().setTheme(R.style.AppTheme);
		addPreferencesFromResource(R.xml.preferences);
		prefMgr.getSharedPreferences().registerOnSharedPreferenceChangeListener(this);

		preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		String[] values = getResources().getStringArray(R.array.translation_value);

		SharedPreferences.Editor editor = preferences.edit();
		// The tapped position must be below the length of translation_value, or the array access
		// throws.
		editor.putString(SHARED_PREFS_NAME, values[position]);
		editor.commit();
		Log.d("isi shared pref__", values[position]);

		super.onListItemClick(l, v, position, id);
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {

	}

	@Override
	public void onPreferenceAttached(PreferenceScreen root, int xmlId) {

	}

}
