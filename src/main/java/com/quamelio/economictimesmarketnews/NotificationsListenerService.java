/*
 * Turns each incoming GCM message into a system notification, unless the "notifications" setting
 * in the default shared preferences is turned off. Tapping the notification opens MainActivity.
 */
package com.quamelio.economictimesmarketnews;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;

import com.google.android.gms.gcm.GcmListenerService;

/**
 * Service extending the GCM listener service to receive messages
 *
 */
public class NotificationsListenerService extends GcmListenerService {

	@Override
	public void onMessageReceived(String from, Bundle data) {
		// If the preference has never been set it reads as true, so messages are shown until the
		// user turns them off.
		if (!PreferenceManager.getDefaultSharedPreferences(this).getBoolean("notifications", true)) {
			return;
		}
		NotificationManager manager = getSystemService(NotificationManager.class);
		// Creating a channel that already exists does nothing, so doing this for every message
		// makes sure the "news" channel exists before notify.
		manager.createNotificationChannel(new NotificationChannel("news", "News", NotificationManager.IMPORTANCE_DEFAULT));
		// The fixed id 1 makes each new message replace the previous notification instead of
		// adding another. The body text is the payload's "message" value.
		manager.notify(1, new Notification.Builder(this, "news").setSmallIcon(R.mipmap.ic_launcher).setContentTitle(getString(R.string.app_name))
				.setContentText(data.getString("message")).setAutoCancel(true)
				.setContentIntent(PendingIntent.getActivity(this, 0, new Intent(this, MainActivity.class), PendingIntent.FLAG_IMMUTABLE)).build());
	}
}
