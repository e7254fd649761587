/*
 * Lets a listener learn which drawer entry was chosen, both by its position and by its NavItem.
 */
package com.quamelio.economictimesmarketnews;

public interface NavDrawerCallback{
        void onNavigationDrawerItemSelected(int position, NavItem selectedItem);
    }
