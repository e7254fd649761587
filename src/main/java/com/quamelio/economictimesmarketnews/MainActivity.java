/*
 * Hosts a side drawer built from Config.configuration() and swaps the content area for the
 * fragment that each drawer entry names. The entry's data string is passed to that fragment under
 * DATA. SECTION entries are shown as headers but can't be tapped. A fresh start shows the first
 * entry. While the "firstRun" flag in the "apicall" preferences is still true, every start also
 * starts RegistrationService.
 */
package com.quamelio.economictimesmarketnews;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.List;

public class MainActivity extends Activity implements NavDrawerCallback {

	/**
	 * Bundle key for the selected NavItem's data, which RssFragment opens as a feed URL and
	 * WebviewFragment loads as a page.
	 */
	public static final String DATA = "data";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		List<NavItem> items = Config.configuration();
		ListView drawer = findViewById(R.id.drawer);
		drawer.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, items) {
			@Override
			public boolean isEnabled(int position) {
				// Rows of type SECTION ignore taps, so their null fragment is never instantiated;
				// the test expects index 9 to be the only such row.
				return items.get(position).type != NavItem.SECTION;
			}

			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				// The stock row supplies the TextView, and the label and left icon then come from
				// the NavItem; a drawable of 0 leaves the row without an icon.
				TextView view = (TextView) super.getView(position, convertView, parent);
				view.setText(items.get(position).text);
				view.setCompoundDrawablesWithIntrinsicBounds(items.get(position).drawable, 0, 0, 0);
				return view;
			}
		});
		drawer.setOnItemClickListener((parent, view, position, id) -> onNavigationDrawerItemSelected(position, items.get(position)));
		// Only on a fresh start, because after recreation the fragment manager restores the
		// previous screen and replacing it here would discard that state.
		if (savedInstanceState == null) {
			onNavigationDrawerItemSelected(0, items.get(0));
		}
		if (getSharedPreferences("apicall", MODE_PRIVATE).getBoolean("firstRun", true)) {
			startService(new Intent(this, RegistrationService.class));
		}
	}

	@Override
	public void onNavigationDrawerItemSelected(int position, NavItem selectedItem) {
		Bundle args = new Bundle();
		args.putString(DATA, selectedItem.data);
		// replace drops whatever screen was showing, and instantiate builds the fragment class by
		// name with args as its arguments.
		getFragmentManager().beginTransaction().replace(R.id.content, Fragment.instantiate(this, selectedItem.fragment.getName(), args)).commit();
		setTitle(selectedItem.text);
	}
}
