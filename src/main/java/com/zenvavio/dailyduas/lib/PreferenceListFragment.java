package com.zenvavio.dailyduas.lib;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.support.v4.app.ListFragment;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/**
 * A support ListFragment that shows the rows of a preferences xml. A tap on a row reaches
 * onListItemClick, as in any ListFragment.
 */
public class PreferenceListFragment extends ListFragment {

	private static final int	FIRST_REQUEST_CODE	= 100;

	private PreferenceManager	preferenceManager;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The constructor that binds a PreferenceManager to an activity is hidden from the SDK.
		try {
			Constructor<PreferenceManager> constructor = PreferenceManager.class.getDeclaredConstructor(Activity.class,
					int.class);
			constructor.setAccessible(true);
			preferenceManager = constructor.newInstance(getActivity(), FIRST_REQUEST_CODE);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public PreferenceManager getPreferenceManager() {
		return preferenceManager;
	}

	/**
	 * Inflates the preferences xml and shows its rows in the list.
	 */
	public void addPreferencesFromResource(int preferencesResId) {
		try {
			Method inflate = PreferenceManager.class.getDeclaredMethod("inflateFromResource", Context.class, int.class,
					PreferenceScreen.class);
			inflate.setAccessible(true);
			PreferenceScreen root = (PreferenceScreen) inflate.invoke(preferenceManager, getActivity(),
					preferencesResId, null);
			setListAdapter(root.getRootAdapter());
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}

	public interface OnPreferenceAttachedListener {
		void onPreferenceAttached(PreferenceScreen root, int xmlId);
	}
}
