/*
 * Dialog for picking the default translation with a spinner and an OK button. Either path writes
 * an entry of translation_value under the default-translation key in the default shared
 * preferences. It then restarts the app through its own launch intent with
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.zenvavio.dailyduas.fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Spinner;

import com.zenvavio.dailyduas.R;

public class TranslationFragment extends DialogFragment implements AdapterView.OnItemSelectedListener {

	SharedPreferences preferences;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.translation_setting_dialog, container, false);

		Spinner translationSpinner = (Spinner) v.findViewById(R.id.spinner_translation);
		translationSpinner.setBackgroundColor(getResources().getColor(android.R.color.white));
		// The spinner starts at index 0 with no animation, and onItemSelected ignores index 0, so
		// this initial selection saves nothing.
		translationSpinner.setSelection(0, false);
		translationSpinner.setOnItemSelectedListener(this);

		Button okButton = (Button) v.findViewById(R.id.btn_ok);
		okButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				String[] values = getResources().getStringArray(R.array.translation_value);
				SharedPreferences.Editor editor = preferences.edit();
				// Pressing OK without choosing another item stores the first value, the one shown
				// at index 0.
				editor.putString(getString(R.string.com_zenvavio_dailyduas_prefs_DEFAULT_TRANSLATION), values[0]);
				editor.commit();
				startApp();
			}
		});
		// The field is set here, before any of the listeners registered above can fire.
		preferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
		getDialog().setTitle(getString(R.string.choose_default_translation));

		return v;
	}

	@Override
	public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
		// Only a choice other than index 0 saves and restarts; for example index 2 stores the
		// value at position 2 of translation_value.
		if (i != 0) {
			String[] values = getResources().getStringArray(R.array.translation_value);

			SharedPreferences.Editor editor = preferences.edit();
			editor.putString(getString(R.string.com_zenvavio_dailyduas_prefs_DEFAULT_TRANSLATION), values[i]);
			editor.commit();
			startApp();

		}
	}

	private void startApp() {
		// The intent is this app's own launcher intent, so the app restarts and reads the newly
		// saved translation.
		Intent intent = getActivity().getBaseContext().getPackageManager().
				getLaunchIntentForPackage(getActivity().getBaseContext().getPackageName());
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	@Override
	public void onNothingSelected(AdapterView<?> adapterView) {
	}
}
