/*
 * Lists every dua from the DAO and opens DuaItemActivity for a tapped row, passing the dua id and
 * the row position. Unlike the bookmark list, onResume reloads only when
 * BaseActivity.LAST_SCROLL_POSITION is not -1. That happens after an item screen has stored the
 * tapped position. It then scrolls to that row and resets the marker to -1, so the first resume
 * after creation skips a second query.
 */
package com.zenvavio.dailyduas.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.zenvavio.dailyduas.BaseActivity;
import com.zenvavio.dailyduas.DuaItemActivity;
import com.zenvavio.dailyduas.R;
import com.zenvavio.dailyduas.adapter.DuaListAdapter;
import com.zenvavio.dailyduas.db.DatabaseHelper;
import com.zenvavio.dailyduas.db.model.Dua;

public class DuaListFragment extends Fragment implements AdapterView.OnItemClickListener {

	private Context					context;
	private DatabaseHelper			databaseHelper;

	protected ListView				duaList;
	protected DuaListAdapter		duaListAdapter;
	protected SharedPreferences		preferences;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = getActivity().getApplicationContext();
		databaseHelper = DatabaseHelper.getInstance(getActivity());

		setHasOptionsMenu(true);

		preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.dua_list_fragment, container, false);
		duaList = (ListView) v.findViewById(R.id.duaListView);
		duaList.setOnItemClickListener(this);

		// The full table is loaded once here; later reloads happen only in onResume.
		duaListAdapter = new DuaListAdapter(getActivity(), R.id.duaListView, databaseHelper
				.getDuaRuntimeExceptionDao().queryForAll());
		duaList.setAdapter(duaListAdapter);

		return v;
	}

	@Override
	public void onResume() {
		super.onResume();

		// Example: tapping the fifth row sends position 4, the item screen stores 4, and on return
		// the list is queried again and scrolled to row 4.
		if (BaseActivity.LAST_SCROLL_POSITION != -1) {
			duaListAdapter = new DuaListAdapter(getActivity(), R.id.duaListView, databaseHelper
					.getDuaRuntimeExceptionDao().queryForAll());
			duaList.setAdapter(duaListAdapter);

			duaList.setSelection(BaseActivity.LAST_SCROLL_POSITION);
			BaseActivity.LAST_SCROLL_POSITION = -1;
		}
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		Intent intent = new Intent(getActivity(), DuaItemActivity.class);
		intent.putExtra("dua_id", ((Dua) adapterView.getItemAtPosition(position)).getId());
		intent.putExtra("position", position);

		getActivity().startActivity(intent);
	}

}
