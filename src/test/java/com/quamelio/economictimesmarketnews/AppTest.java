/*
 * Robolectric tests drive MainActivity through its drawer against a local StubServer, which is
 * started before each test and stopped after it. show() either starts the app or clicks a drawer
 * row, and returns the fragment now in the content area. loaded() waits for an RSS fragment's
 * background thread to set its adapter. The tests cover the drawer rows and screens, feed loading
 * and favorites, a first-run registration that is retried until the server answers, and push
 * notifications that appear only while the setting is on.
 */
package com.quamelio.economictimesmarketnews;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.app.*;
import android.content.Intent;
import android.preference.SwitchPreference;
import android.webkit.WebView;
import android.widget.*;

import com.google.android.gms.gcm.GcmPubSub;
import com.sun.net.httpserver.HttpServer;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private HttpServer server;
	/**
	 * Set only by show(-1), so every other call of show needs that call first.
	 */
	private MainActivity activity;

	@Before
	public void startServer() throws Exception {
		server = StubServer.start();
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	// position -1 starts the app
	private <T extends Fragment> T show(int position) {
		// -1 builds and resumes a new activity; any other value clicks that drawer row, which
		// reaches onNavigationDrawerItemSelected through the click listener.
		if (position < 0) {
			activity = Robolectric.setupActivity(MainActivity.class);
		} else {
			((ListView) activity.findViewById(R.id.drawer)).performItemClick(null, position, position);
		}
		// Runs queued main-thread work such as the fragment commit, so that findFragmentById sees
		// the new screen.
		idleMainLooper();
		return (T) activity.getFragmentManager().findFragmentById(R.id.content);
	}

	private static ListView loaded(ListFragment fragment) throws Exception {
		// Polls up to 100 times at 50 ms, about 5 s in all, running the posted setListAdapter each
		// round; on timeout the list is returned anyway and the assertions that follow fail.
		for (int i = 0; i < 100 && fragment.getListAdapter() == null; i++) {
			Thread.sleep(50);
			idleMainLooper();
		}
		return fragment.getListView();
	}

	/**
	 * Starts a new activity, runs the handler of the service that onCreate queued synchronously,
	 * and returns whether firstRun is still true; assertNotNull fails if no service was queued.
	 */
	private boolean startAndRegister() {
		Intent intent = shadowOf(show(-1).getActivity().getApplication()).getNextStartedService();
		assertNotNull(intent);
		Robolectric.buildService(RegistrationService.class, intent).get().onHandleIntent(intent);
		return activity.getSharedPreferences("apicall", Activity.MODE_PRIVATE).getBoolean("firstRun", true);
	}

	@Test
	public void startShowsDrawerAndEachEntrysScreen() {
		Fragment first = show(-1);
		var config = Config.configuration();
		ListView drawer = activity.findViewById(R.id.drawer);
		// Twelve entries, where index 9 is the only SECTION row and index 8 is a web page.
		assertEquals(12, drawer.getCount());
		for (int i = 0; i < 12; i++) {
			TextView row = (TextView) drawer.getAdapter().getView(i, null, drawer);
			assertEquals(config.get(i).text, row.getText());
			assertEquals(config.get(i).drawable != 0, row.getCompoundDrawables()[0] != null);
			assertEquals(i != 9, drawer.getAdapter().isEnabled(i));
		}
		assertEquals(config.get(0).data, first.getArguments().getString(MainActivity.DATA));
		assertEquals("Economy ", activity.getTitle());
		assertEquals(config.get(8).data, shadowOf((WebView) show(8).getView()).getLastLoadedUrl());
	}

	@Test
	public void sectionListsTitlesOrSaysItHasNone() throws Exception {
		// The stub serves three items for entry 0; long-pressing row 1 saves its title, which the
		// favorites screen at entry 10 then lists at index 0.
		ListView economy = loaded(show(-1));
		assertEquals(3, economy.getCount());
		economy.getOnItemLongClickListener().onItemLongClick(economy, null, 1, 1);
		assertEquals("Inflation eases again", loaded(show(10)).getItemAtPosition(0));
		// No feed is served for entry 1, so its list stays empty and shows the empty text.
		ListView stock = loaded(show(1));
		assertEquals(0, stock.getCount());
		assertEquals("No news could be loaded", ((TextView) stock.getEmptyView()).getText());
	}

	@Test
	public void firstRunRegistersUntilTheAdminServerAnswers() throws Exception {
		// With the server down, firstRun stays true; once the server answers, it turns false, the
		// token is subscribed to /topics/all, and a later start queues no service.
		server.stop(0);
		assertTrue(startAndRegister());
		server = StubServer.start();
		assertFalse(startAndRegister());
		assertNotNull(GcmPubSub.topics.get("/topics/all"));
		show(-1);
		assertNull(shadowOf(activity.getApplication()).getNextStartedService());
	}

	@Test
	public void pushNotifiesOnlyWhileSettingIsOn() {
		show(-1);
		// Entry 11 is the settings screen, and its switch is flipped directly rather than by a
		// click.
		var setting = (SwitchPreference) ((SettingsFragment) show(11)).findPreference("notifications");
		Intent message = new Intent().putExtra("message", "Markets rally");
		var listener = Robolectric.setupService(NotificationsListenerService.class);
		var manager = activity.getSystemService(NotificationManager.class);
		// The message intent's extras reach onMessageReceived through the stub GcmListenerService.
		listener.onStartCommand(message, 0, 1);
		assertEquals("Markets rally", shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentText());
		manager.cancelAll();
		setting.setChecked(false);
		listener.onStartCommand(message, 0, 2);
		assertEquals(0, shadowOf(manager).size());
	}
}
