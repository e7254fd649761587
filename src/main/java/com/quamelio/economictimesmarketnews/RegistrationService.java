/*
 * Runs on an IntentService worker thread to get a GCM instance-ID token, report it with a
 * formatted local time to a remote endpoint, and subscribe it to "/topics/all". onHandleIntent
 * first loads the "apicall" preferences into the settings field. remoteData later writes to that
 * field, so it must only run after that assignment. remoteData fetches through executeHttpGet and
 * parses the JSON reply; when the reply says "Success", it stores firstRun=false. A missing token
 * ends the work early, but a failed report still lets the topic subscription go ahead.
 */
package com.quamelio.economictimesmarketnews;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.StrictMode;
import android.util.Log;

import com.google.android.gms.gcm.GcmPubSub;
import com.google.android.gms.gcm.GoogleCloudMessaging;
import com.google.android.gms.iid.InstanceID;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.CoreProtocolPNames;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("NewApi")
public class RegistrationService extends IntentService {

	SharedPreferences settings;
	/**
	 * Holds the most recent raw response text; only remoteData reads or writes it.
	 */
	private String jsonStr = null;
	public RegistrationService() {
		super("RegistrationService");
	}


	@Override
	protected void onHandleIntent(Intent intent) {

		settings = getSharedPreferences("apicall", Context.MODE_PRIVATE);
		InstanceID myID = InstanceID.getInstance(this);

		String registrationToken = null;
		try {

			// The token is requested for the sender id in string resources. An IOException leaves
			// registrationToken null, which the check below handles.
			registrationToken = myID.getToken(getString(R.string.gcm_defaultSenderId), GoogleCloudMessaging.INSTANCE_ID_SCOPE,
					null);

		} catch (IOException e) {
			e.printStackTrace();
		}

		// Without a token there is nothing to register or subscribe
		if (registrationToken == null) {
			Log.e("Registration Token", "not received");
			return;
		}
		Log.e("Registration Token", "received");

		remoteData("0", registrationToken,getTime());
		GcmPubSub instance = GcmPubSub.getInstance(this);
		try {
			instance.subscribe(registrationToken, "/topics/all", null);
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	private String getTime(){

		// "hh" is the 12-hour clock and "aa" the AM/PM marker. Both the month abbreviation and the
		// marker follow the device's default locale, and the time uses the default time zone.
		SimpleDateFormat dateformat = new SimpleDateFormat("dd-MMM-yyyy-hh:mm:ss-aa");
		String Datetime = dateformat.format(Calendar.getInstance().getTime());
		Log.e("date time",Datetime);
		return Datetime;
	}
	private void remoteData(final String appid, final String insid, final String time) {

		try {

				String url="http://appadmin.example/WebApi/Call?Applicationid="+appid+"&InstallationID="+insid+"&Timezone="+time;

				jsonStr = executeHttpGet(url);

				Log.e("Response: ", "> " + jsonStr);
				if (jsonStr != null) {

					// Malformed text makes this constructor throw JSONException, and a missing
					// "Message" key makes getString throw it as well. Both are caught below, so
					// neither changes firstRun.
					JSONObject jsonObj = new JSONObject(jsonStr);
					if (jsonObj != null) {

						String msg = jsonObj.getString("Message");
						// trim tolerates whitespace around the value, but the comparison is
						// case-sensitive.
						if (msg.trim().equals("Success")) {

							// commit writes synchronously, which is acceptable here because
							// onHandleIntent runs off the main thread.
							SharedPreferences.Editor editor = settings.edit();
							editor.putBoolean("firstRun", false);
							// Apply the edits!
							editor.commit();
						} else {
							Log.e("error api call main", "not sucess");
						}

					} else {
						Log.e("error api call main", "json object null");
					}
				} else {
					Log.e("error login activity", "json string is null");
				}


		} catch (JSONException e) {
			e.printStackTrace();
		}


	}
	private String executeHttpGet(String URL) {
		String page = null;
		// Lifts the StrictMode thread policy for the current thread, so the network call below is
		// not flagged by policy checks.
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());

		HttpClient client = new DefaultHttpClient();
		try {
			// Every request sends the fixed user-agent string "android".
			client.getParams().setParameter(CoreProtocolPNames.USER_AGENT, "android");
			HttpGet request = new HttpGet();
			request.setURI(new URI(URL));
			HttpResponse response = client.execute(request);


			StringBuffer sb = new StringBuffer("");
			try (BufferedReader in = new BufferedReader(new InputStreamReader(response.getEntity().getContent()))) {
				String line = "";
				String NL = System.getProperty("line.separator");

				// Appends the platform line separator after each line, so a non-empty result
				// always ends with a separator whatever line endings the server used.
				while ((line = in.readLine()) != null) {
					sb.append(line + NL);
				}
			}
			page = sb.toString();

			return page;

		} catch (Exception e) {
			Log.e("error json", ""+e);

			return page;
		} finally {
			// A new client is created on every call, so its connection manager is shut down on
			// both the success path and the failure path.
			client.getConnectionManager().shutdown();
		}
	}


}
