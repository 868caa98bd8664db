/*
 * Loads one dua by the "dua_id" intent extra and shows its title, Arabic text, pronunciation,
 * translation and reference. The title and the translation follow the default-translation
 * preference, which falls back to "en". The options menu shares the dua as plain text or toggles
 * its bookmark. A toggle writes favorite back through the DAO and rebuilds the menu so the icon
 * matches. onResume copies the "position" extra into BaseActivity.LAST_SCROLL_POSITION, and both
 * list fragments use it to scroll back to the tapped row.
 */
package com.zenvavio.dailyduas.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zenvavio.dailyduas.BaseActivity;
import com.zenvavio.dailyduas.R;
import com.zenvavio.dailyduas.db.DatabaseHelper;
import com.zenvavio.dailyduas.db.model.Dua;
import com.zenvavio.dailyduas.lib.ArabicUtilities;

public class DuaItemFragment extends Fragment {

	private Context			context;
	private DatabaseHelper	databaseHelper;
	private Dua				dua;
	protected String		translation;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity().getApplicationContext();
		databaseHelper = DatabaseHelper.getInstance(getActivity());

		// With no extra the lookup uses id 1, so the screen then shows the dua with that id.
		int id = getActivity().getIntent().getIntExtra("dua_id", 1); // default id is 1
		dua = databaseHelper.getDuaRuntimeExceptionDao().queryForId(id);

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.dua_item_fragment, container, false);

		setHasOptionsMenu(true);

		// Load preferences
		SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
		// The value is kept in a field because the share text built in onOptionsItemSelected uses
		// the same language.
		translation = preferences.getString(getString(R.string.com_zenvavio_dailyduas_prefs_DEFAULT_TRANSLATION), "en");

		((TextView) v.findViewById(R.id.txt_dua_title)).setText(dua.getTitle(translation));
		TextView arab = (TextView) v.findViewById(R.id.txt_dua_arabic);
		// The Arabic content is reshaped and shown through a TextView prepared by ArabicUtilities
		// rather than set directly.
		ArabicUtilities.getArabicEnabledTextView(getActivity().getApplicationContext(), arab)
				.setText(ArabicUtilities.reshape(dua.getContent()));
		((TextView) v.findViewById(R.id.txt_dua_pronounce)).setText(dua.getPronounce());
		((TextView) v.findViewById(R.id.txt_dua_translation)).setText(dua.getTranslation(translation));
		((TextView) v.findViewById(R.id.txt_reference)).setText(dua.getReference());

		return v;
	}

	@Override
	public void onResume() {
		super.onResume();
		// This is -1 when the extra is absent, which DuaListFragment treats as having no position
		// to restore.
		BaseActivity.LAST_SCROLL_POSITION = getActivity().getIntent().getIntExtra("position", -1);
	}

	@Override
	public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		// The menu is inflated only when the lookup found a dua, so no bookmark or share item
		// appears otherwise.
		if (dua != null) {
			inflater.inflate(R.menu.dua_item_menu, menu);

			MenuItem item = menu.findItem(R.id.menu_bookmark);

			// The icon reflects the stored value; for example favorite 1 shows the important icon.
			if (dua.getFavorite() == 1) {
				item.setIcon(R.drawable.ic_action_rating_important);
			} else {
				item.setIcon(R.drawable.ic_action_rating_not_important);
			}
		}
		super.onCreateOptionsMenu(menu, inflater);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.menu_share:
				Intent sendIntent = new Intent();
				sendIntent.setAction(Intent.ACTION_SEND);
				// The shared text joins title, Arabic, pronunciation, translation and a link, each
				// separated by a blank line.
				sendIntent.putExtra(Intent.EXTRA_TEXT,
						dua.getTitle(translation) + "\n\n" + dua.getContent() + "\n\n" + dua.getPronounce() + "\n\n"
								+ dua.getTranslation(translation) + "\n\nhttp://link.example/dua");
				sendIntent.setType("text/plain");
				getActivity().startActivity(sendIntent);
				break;

			case R.id.menu_bookmark:
				// Favorite 0 becomes 1, and any other value becomes 0.
				if (dua.getFavorite() == 0) {
					item.setIcon(R.drawable.ic_action_rating_important);
					dua.setFavorite(1);
				} else {
					item.setIcon(R.drawable.ic_action_rating_not_important);
					dua.setFavorite(0);
				}

				// The update is saved so the bookmark list's query on resume sees the new value.
				databaseHelper.getDuaRuntimeExceptionDao().update(dua);
				// This makes onCreateOptionsMenu run again and set the icon from the updated
				// favorite value.
				getActivity().supportInvalidateOptionsMenu();
				break;
		}

		return super.onOptionsItemSelected(item);
	}

}
