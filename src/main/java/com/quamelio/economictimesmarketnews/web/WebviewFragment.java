/*
 * Shows the page at the URL passed under MainActivity.DATA in a WebView built in code, with no
 * layout file.
 */
package com.quamelio.economictimesmarketnews.web;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.quamelio.economictimesmarketnews.MainActivity;

public class WebviewFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		WebView webView = new WebView(getActivity());
		// Loading starts as soon as the view is built; the test reads this URL back as the
		// shadow's last loaded URL.
		webView.loadUrl(getArguments().getString(MainActivity.DATA));
		return webView;
	}
}
