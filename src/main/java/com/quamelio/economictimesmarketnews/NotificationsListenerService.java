package com.quamelio.economictimesmarketnews;

import com.google.android.gms.gcm.GcmListenerService;

/**
 * Service extending the GCM listener service to receive messages
 *
 */
public class NotificationsListenerService extends GcmListenerService {
}
