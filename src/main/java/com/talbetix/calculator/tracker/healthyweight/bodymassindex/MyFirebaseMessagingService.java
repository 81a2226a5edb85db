/*
 * Hooks into Firebase Cloud Messaging so that the platform delivers each refreshed registration
 * token and each incoming remote message to the two callbacks in this service.
 */
package com.talbetix.calculator.tracker.healthyweight.bodymassindex;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "SERVICE";

    @Override
    public void onNewToken(String token) {
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        remoteMessage.getData().size();
        remoteMessage.getNotification();
    }


}
