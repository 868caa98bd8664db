/*
 * Shows the duas whose favorite column is 1 and opens DuaItemActivity for a tapped row, passing
 * the dua id and the row position as extras. The list is queried when the view is created and
 * queried again on every resume, so a bookmark toggled on the item screen shows up on return. The
 * item screen copies the position into BaseActivity.LAST_SCROLL_POSITION, which onResume uses to
 * scroll back before resetting it to -1.
 */
package com.zenvavio.dailyduas.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

public class DuaBookmarkListFragment extends Fragment implements AdapterView.OnItemClickListener {

	private Context					context;
	private DatabaseHelper			databaseHelper;

	private DuaListAdapter			duaListAdapter;
	private ListView				duaList;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.dua_list_fragment, container, false);

		duaList = (ListView) v.findViewById(R.id.duaListView);
		duaList.setOnItemClickListener(this);

		context = getActivity().getApplicationContext();
		databaseHelper = DatabaseHelper.getInstance(getActivity());

		// Only rows with favorite equal to 1 are loaded, so this list holds bookmarks alone.
		duaListAdapter = new DuaListAdapter(getActivity(), R.id.duaListView, databaseHelper.getDuaRuntimeExceptionDao()
				.queryForEq("favorite", 1));
		duaList.setAdapter(duaListAdapter);

		duaListAdapter.notifyDataSetChanged();

		return v;
	}

	@Override
	public void onResume() {
		super.onResume();

		duaListAdapter = new DuaListAdapter(getActivity(), R.id.duaListView, databaseHelper.getDuaRuntimeExceptionDao()
				.queryForEq("favorite", 1));
		duaList.setAdapter(duaListAdapter);

		duaListAdapter.notifyDataSetChanged();

		duaList.setSelection(BaseActivity.LAST_SCROLL_POSITION);
		// The reset keeps a later resume, one that did not come from an item screen, from
		// scrolling to a stale row.
		BaseActivity.LAST_SCROLL_POSITION = -1;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent(getActivity(), DuaItemActivity.class);
		// DuaItemFragment loads the dua by this id and stores the position for the scroll restore.
		intent.putExtra("dua_id", ((Dua) parent.getItemAtPosition(position)).getId());
		intent.putExtra("position", position);

		getActivity().startActivity(intent);
	}

}
