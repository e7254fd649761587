/*
 * Downloads the RSS feed at the URL passed under MainActivity.DATA on a background thread and
 * collects each item's title. The list is then posted back to the main thread as the adapter.
 * Long-pressing a row stores its title as a key in the favorites preferences that FavFragment
 * lists. On any download or parse error, the titles gathered so far are still shown, so an
 * unreachable feed ends as an empty list with the empty text.
 */
package com.quamelio.economictimesmarketnews.rss.ui;

import android.app.Activity;
import android.app.ListFragment;
import android.os.Bundle;
import android.util.Log;
import android.util.Xml;
import android.view.View;
import android.widget.ArrayAdapter;

import com.quamelio.economictimesmarketnews.MainActivity;
import com.quamelio.economictimesmarketnews.fav.ui.FavFragment;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class RssFragment extends ListFragment {

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		getListView().setOnItemLongClickListener((parent, item, position, id) -> {
			// apply() writes asynchronously; saving the same title twice only rewrites the same
			// key.
			getActivity().getSharedPreferences(FavFragment.PREFS, Activity.MODE_PRIVATE).edit().putBoolean((String) parent.getItemAtPosition(position), true).apply();
			return true;
		});
		setEmptyText("No news could be loaded");
		new Thread(() -> {
			List<String> titles = new ArrayList<>();
			// Network I/O has to stay off the main thread, where Android rejects it.
			try (InputStream in = new URL(getArguments().getString(MainActivity.DATA)).openStream()) {
				XmlPullParser parser = Xml.newPullParser();
				// A null encoding lets the parser detect it from the XML declaration.
				parser.setInput(in, null);
				for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
					// rss > channel > item > title
					if (event == XmlPullParser.START_TAG && parser.getDepth() == 4 && parser.getName().equals("title")) {
						// Depth 4 skips the channel's own title at depth 3; nextText() returns the
						// text and leaves the parser on the closing tag.
						titles.add(parser.nextText());
					}
				}
			} catch (Exception e) {
				// Errors are only logged, and titles read before the failure stay in the list.
				Log.e("error rss", "" + e);
			}
			// runs only while the view is attached
			view.post(() -> setListAdapter(new ArrayAdapter<>(view.getContext(), android.R.layout.simple_list_item_1, titles)));
		}).start();
	}
}
