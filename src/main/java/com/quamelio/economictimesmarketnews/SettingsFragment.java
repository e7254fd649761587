/*
 * Shows the preference screen from R.xml.settings; the test expects it to hold the "notifications"
 * switch that decides whether push messages notify.
 */
package com.quamelio.economictimesmarketnews;

import android.os.Bundle;
import android.preference.PreferenceFragment;

public class SettingsFragment extends PreferenceFragment {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings);
	}
}
