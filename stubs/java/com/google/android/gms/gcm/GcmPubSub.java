// Stand-in for GCM's topics: records topic -> token.
package com.google.android.gms.gcm;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class GcmPubSub {
	public static final Map<String, String> topics = new HashMap<>();

	public static GcmPubSub getInstance(Context context) {
		return new GcmPubSub();
	}

	public void subscribe(String registrationToken, String topic, Bundle extras) throws IOException {
		// Only records the pair; the real call contacts GCM and may throw.
		topics.put(topic, registrationToken);
	}
}
