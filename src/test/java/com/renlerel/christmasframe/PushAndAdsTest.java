/*
 * Robolectric tests for the push and ad code paths. The first test feeds
 * MyFirebaseMessagingService a messaging Intent through create and startCommand. It then reads the
 * posted notification from the shadow NotificationManager, along with the Intent inside its
 * PendingIntent. The other two tests drive AdManager and check the container's visibility or the
 * interstitialAd field after the main looper is idled. They then call the failure callbacks
 * directly, because AdView.loadAd here only ever posts onAdLoaded and never reports a failure on
 * its own.
 */
package com.renlerel.christmasframe;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import ads.AdManager;
import ads.BannerAdListener;
import ads.InterstitialLoadCallback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushAndAdsTest {
    @Test
    public void aPushedMessagePostsANotificationThatOpensHomeWithItsData() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // The extras act as the message data. launch_url has to survive into the notification's
        // tap Intent, and notification_image points at a picture so that the big-picture extra
        // gets filled.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("from", "sender")
                .putExtra("notification_title", "Merry Christmas")
                .putExtra("notification_body", "New frames are here")
                .putExtra("notification_image", Flows.picture(10).toString())
                .putExtra("launch_url", "https://example.com/frames");
        ServiceController<MyFirebaseMessagingService> service =
                Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        ShadowNotificationManager notifications = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));
        // Posting may finish after startCommand returns, so the test waits until exactly one
        // notification is present before reading it.
        Flows.waitFor(() -> notifications.size() == 1);
        Notification posted = notifications.getAllNotifications().get(0);
        assertEquals("Merry Christmas", posted.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("New frames are here", posted.extras.getString(Notification.EXTRA_TEXT));
        assertNotNull(posted.extras.get(Notification.EXTRA_PICTURE));
        // getSavedIntent unwraps the Intent the PendingIntent was built from, so its target class
        // and extras can be checked without sending it.
        Intent opens = shadowOf(posted.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
        assertEquals("https://example.com/frames", opens.getStringExtra("launch_url"));
        service.destroy();
    }

    @Test
    public void aLoadedBannerShowsAndAFailedOneHidesItsContainer() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RelativeLayout container = new RelativeLayout(home);
        container.setVisibility(View.GONE);
        // loadBanner is expected to add an AdView as the container's first child and to show the
        // container once the ad has loaded.
        new AdManager(home).loadBanner(container);
        // AdView.loadAd posts onAdLoaded to the main looper instead of calling it, so without this
        // idle the container would still be GONE.
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, container.getVisibility());
        AdView banner = (AdView) container.getChildAt(0);

        // Loads never fail here, so a failure is injected by calling a new listener on the same
        // container and banner; it must set the container back to GONE.
        new BannerAdListener(container, banner).onAdFailedToLoad(new LoadAdError("No fill", null));
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void aFailedInterstitialLoadDropsTheEarlierAd() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdManager manager = new AdManager(home);
        InterstitialLoadCallback callback = new InterstitialLoadCallback(manager);
        // The same callback object is kept, so its later failure call acts on the manager that the
        // success filled in.
        InterstitialAd.load(home, "unit", new AdRequest.Builder().build(), callback);
        ShadowLooper.idleMainLooper();
        assertNotNull(manager.interstitialAd);
        // A later failure must clear the ad stored by the earlier success, leaving null rather
        // than a stale ad.
        callback.onAdFailedToLoad(new LoadAdError("No fill", "no response"));
        assertNull(manager.interstitialAd);
    }
}
