/*
 * Builds the navigation drawer's entries as a list of NavItem objects, in the order they are
 * added. Eight feed entries come first; each opens RssFragment and carries a feed URL. A web entry
 * follows, which opens WebviewFragment with a page URL. Then comes a "Device" SECTION entry,
 * followed by Favorites and Settings, which carry no URL. Nothing here is cached, so every call
 * rebuilds the whole list from these literals.
 */
package com.quamelio.economictimesmarketnews;

import com.quamelio.economictimesmarketnews.fav.ui.FavFragment;
import com.quamelio.economictimesmarketnews.rss.ui.RssFragment;
import com.quamelio.economictimesmarketnews.web.WebviewFragment;

import java.util.ArrayList;
import java.util.List;

@Obfuscate
public class Config {

    /**
     * Returns a newly allocated list on every call, so a caller may reorder or remove entries
     * without affecting what later calls return.
     */
    public static List<NavItem> configuration(){
        List<NavItem> items=new ArrayList<NavItem>();


            ArrayList<String> christmasdecorationsideasforoffices= new ArrayList<String>();
            christmasdecorationsideasforoffices.add("christmas decorations ideas for office");
            christmasdecorationsideasforoffices.add("christmas decorations ideas for shop");
            christmasdecorationsideasforoffices.add("christmas decorations ideas for office cubicles");


            ArrayList<String> christmasdecorationsideasforhome= new ArrayList<String>();
            christmasdecorationsideasforhome.add("christmas decorations ideas for living room");
            christmasdecorationsideasforhome.add("modern christmas decorations ideas 2013");
            christmasdecorationsideasforhome.add("christmas decorations ideas for home");
            christmasdecorationsideasforhome.add("christmas decorations ideas for outside of house");
            christmasdecorationsideasforhome.add("christmas decorations ideas homemade");


            ArrayList<String> christmastreedecorationsideas= new ArrayList<String>();
            christmastreedecorationsideas.add("simple christmas tree decorations ideas");
            christmastreedecorationsideas.add("christmas tree decorations ideas red and gold");
            christmastreedecorationsideas.add("blue and silver christmas tree decorations ideas");
            christmastreedecorationsideas.add("modern christmas tree decorations ideas");
            christmastreedecorationsideas.add("homemade christmas tree decorations kids");



        // Each feed URL puts a percent-encoded source feed address in the url parameter, and every
        // feed line repeats the same key, hash, max, links and exc parameters. Changing one of
        // those shared options means editing all eight lines. Several titles end with a space, and
        // that space is stored as part of the title string.
        items.add(new NavItem("Economy ", R.mipmap.ic_launcher, NavItem.EXTRA, RssFragment.class, "http://ffrss.example/makefulltextfeed.php?url=economictimes.indiatimes.com%2Fnews%2Feconomy%2Frssfeeds%2F1373380680.cms&key=1&hash=YOUR_FEED_HASH&max=30&links=remove&exc=1"));
        items.add(new NavItem("Stock ", R.mipmap.ic_launcher, NavItem.EXTRA, RssFragment.class, "http://ffrss.example/makefulltextfeed.php?url=economictimes.indiatimes.com%2Fmarkets%2Fstocks%2Frssfeeds%2F2146842.cms&key=1&hash=YOUR_FEED_HASH&max=30&links=remove&exc=1"));
        items.add(new NavItem("IPOs/FPOs", R.mipmap.ic_launcher, NavItem.EXTRA, RssFragment.class, "http://ffrss.example/makefulltextfeed.php?url=economictimes.indiatimes.com%2Fmarkets%2Fipos%2Ffpos%2Frssfeeds%2F14655708.cms&key=1&hash=YOUR_FEED_HASH&max=30&links=remove&exc=1"));
        items.add(new NavItem("Commodities ", R.mipmap.ic_launcher, NavItem.EXTRA, RssFragment.class, "http://ffrss.example/makefulltextfeed.php?url=economictimes.indiatimes.com%2Fmarkets%2Fcommodities%2Frssfeeds%2F1808152121.cms&key=1&hash=YOUR_FEED_HASH&max=30&links=remove&exc=1"));
        items.add(new NavItem("Forex ", R.mipmap.ic_launcher, NavItem.EXTRA, RssFragment.class, "http://ffrss.example/makefulltextfeed.php?url=economictimes.indiatimes.com%2Fmarkets%2Fforex%2Frssfeeds%2F1150221130.cms&key=1&hash=YOUR_FEED_HASH&max=30&links=remove&exc=1"));
        items.add(new NavItem("Bonds ", R.mipmap.ic_launcher, NavItem.EXTRA, RssFragment.class, "http://ffrss.example/makefulltextfeed.php?url=economictimes.indiatimes.com%2Fmarkets%2Fbonds%2Frssfeeds%2F2146846.cms&key=1&hash=YOUR_FEED_HASH&max=30&links=remove&exc=1"));
        items.add(new NavItem("Gold ", R.mipmap.ic_launcher, NavItem.EXTRA, RssFragment.class, "http://ffrss.example/makefulltextfeed.php?url=economictimes.indiatimes.com%2Frsssymbolfeeds%2Fcommodityname-Gold.cms&key=1&hash=YOUR_FEED_HASH&max=30&links=remove&exc=1"));
        items.add(new NavItem("Expert View ", R.mipmap.ic_launcher, NavItem.EXTRA, RssFragment.class, "http://ffrss.example/makefulltextfeed.php?url=economictimes.indiatimes.com%2Fmarkets%2Fexpert-view%2Frssfeeds%2F50649960.cms&key=1&hash=YOUR_FEED_HASH&max=30&links=remove&exc=1"));
        // Passes 0 as the icon where the other entries pass a resource id, and gives
        // WebviewFragment a web page address rather than a feed address.
        items.add(new NavItem("Download Example Apps", 0, NavItem.EXTRA, WebviewFragment.class, "https://play.google.com/store/search?q=ExampleDeveloper&c=apps"));

        // Uses the two-argument constructor with NavItem.SECTION, so this entry has only a title
        // and no fragment class or URL.
        items.add(new NavItem("Device", NavItem.SECTION));
        // Passes null as the last argument, so FavFragment and SettingsFragment are created from
        // this entry without any URL data.
        items.add(new NavItem("Favorites", R.drawable.ic_action_settings, NavItem.EXTRA, FavFragment.class, null));
        items.add(new NavItem("Settings", R.drawable.ic_action_settings, NavItem.EXTRA, SettingsFragment.class, null));
        return items;
    }
}
