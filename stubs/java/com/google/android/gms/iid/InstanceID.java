// Stand-in for Google Play services' InstanceID: one random token per process.
package com.google.android.gms.iid;

import android.content.Context;
import android.os.Bundle;

import java.io.IOException;
import java.util.UUID;

public class InstanceID {
	private static final String TOKEN = UUID.randomUUID().toString();

	public static InstanceID getInstance(Context context) {
		return new InstanceID();
	}

	public String getToken(String authorizedEntity, String scope, Bundle extras) throws IOException {
		// Ignores all arguments and never fails, unlike the real network fetch.
		return TOKEN;
	}
}
