/*
 * Lists saved favorites. Each key of the "favorites" preferences file is a headline that
 * RssFragment stored on a long press, and the stored values are never read.
 */
package com.quamelio.economictimesmarketnews.fav.ui;

import android.app.Activity;
import android.app.ListFragment;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;

public class FavFragment extends ListFragment {

	/**
	 * Preference file name shared with RssFragment, which writes into it.
	 */
	public static final String PREFS = "favorites";

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setEmptyText("No favorites yet");
		// Only the keys are listed, so a headline appears once however often it was saved; the map
		// gives no saving order.
		String[] titles = getActivity().getSharedPreferences(PREFS, Activity.MODE_PRIVATE).getAll().keySet().toArray(new String[0]);
		setListAdapter(new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1, titles));
	}
}
