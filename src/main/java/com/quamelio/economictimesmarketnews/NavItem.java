/*
 * Plain holder for one drawer entry: its label, icon resource, type flag, the Fragment class to
 * show and the data string handed to it.
 */
package com.quamelio.economictimesmarketnews;

public class NavItem {
	public static final int EXTRA = 1;
	public static final int SECTION = 2;

	public String text;
	public int drawable;
	public int type;
	public Class<?> fragment;
	public String data;

	public NavItem(String text, int drawable, int type, Class<?> fragment, String data) {
		this.text = text;
		this.drawable = drawable;
		this.type = type;
		this.fragment = fragment;
		this.data = data;
	}

	/**
	 * Used for entries without icon, screen or data, such as the SECTION headers that MainActivity
	 * keeps unclickable.
	 */
	public NavItem(String text, int type) {
		this(text, 0, type, null, null);
	}
}
