/*
 * List adapter that binds each Dua to a dua_item row: its id, its title in the language stored in
 * the default-translation preference, and its pronunciation. Favorite duas get a yellow circle
 * behind the number.
 */
package com.zenvavio.dailyduas.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenvavio.dailyduas.R;
import com.zenvavio.dailyduas.db.model.Dua;

import java.util.List;

public class DuaListAdapter extends ArrayAdapter<Dua> {

    /**
     * Read on every getView, so a changed translation preference shows once the rows rebind.
     */
    SharedPreferences preferences;

    public DuaListAdapter(Context context, int resource) {
        super(context, resource);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public DuaListAdapter(Context context, int textViewResourceId, List<Dua> objects) {
        super(context, textViewResourceId, objects);
        preferences = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void swapItems(List<Dua> duas) {
        notifyDataSetInvalidated();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;

        if (convertView == null) {
            LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = vi.inflate(R.layout.dua_item, parent, false);
            holder = new ViewHolder();
            holder.number = (TextView) view.findViewById(R.id.number);
            holder.title = (TextView) view.findViewById(R.id.txtTitle);
            holder.pronounce = (TextView) view.findViewById(R.id.txtPronounce);

            // The holder is kept on the view so recycled rows skip the findViewById lookups.
            view.setTag(holder);
        }
        else {
            view = convertView;
        }

        Dua dua =  getItem(position);

        holder = (ViewHolder) view.getTag();

        // Defaults to en when unset; Dua.getTitle also falls back to English for unknown codes.
        String translation = preferences.getString(getContext().getString(R.string.com_zenvavio_dailyduas_prefs_DEFAULT_TRANSLATION), "en");

        // Shows the stored database id, not the list position, so the numbers follow the ids even
        // if rows are reordered.
        holder.number.setText(String.valueOf(dua.getId()));
        holder.title.setText(dua.getTitle(translation));
        holder.pronounce.setText(dua.getPronounce());

        if (dua.getFavorite() == 1) {
            // change favorite number background
            holder.number.setBackgroundResource(R.drawable.circle_background_yellow);
        }
        else {
            // The reset is needed because a recycled row may still carry the yellow circle of an
            // earlier favorite.
            holder.number.setBackgroundResource(R.drawable.circle_background);
        }

        return view;
    }

    /**
     * Caches the three row TextViews found once at inflate time.
     */
    static class ViewHolder {
        public TextView number;
        public TextView title;
        public TextView pronounce;
    }
}
