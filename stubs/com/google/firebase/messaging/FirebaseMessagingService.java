// Stand-in for Firebase Cloud Messaging (a device service, not served here): the service that
// MyFirebaseMessagingService extends. It handles message intents off the main thread, one at a
// time, and stops itself when idle.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

public class FirebaseMessagingService extends Service {
    private static final String TAG = "FirebaseMessaging";
    private static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    private HandlerThread worker;
    private Handler workerHandler;
    private Handler mainHandler;

    @Override
    public void onCreate() {
        super.onCreate();
        worker = new HandlerThread("FirebaseMessaging");
        worker.start();
        workerHandler = new Handler(worker.getLooper());
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Queues the intent on the worker thread. An intent with action
     * "com.google.firebase.MESSAGING_EVENT" becomes a RemoteMessage built from its extras and goes
     * to onMessageReceived; other intents are ignored. After each intent, stopSelf(startId) is
     * posted to the main looper, so the service stops once the last started intent is handled.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        workerHandler.post(() -> {
            try {
                // Every messaging intent reaches onMessageReceived in this stub, unlike Firebase
                // Cloud Messaging, which posts a notification message itself, without calling
                // onMessageReceived, while the app is in the background.
                if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
                    Bundle extras = intent.getExtras();
                    onMessageReceived(new RemoteMessage(extras != null ? extras : new Bundle()));
                }
            } catch (RuntimeException e) {
                // Dropping the failed message keeps the worker alive for the next ones.
                Log.e(TAG, "Message handling failed", e);
            }
            mainHandler.post(() -> stopSelf(startId));
        });
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        worker.quitSafely();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** Called on the worker thread for each message. */
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    /** No token source exists here, so nothing calls this. */
    public void onNewToken(String token) {
    }
}
