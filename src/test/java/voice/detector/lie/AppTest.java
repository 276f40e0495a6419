/*
 * Runs the app under Robolectric and drives it by hand. It covers the splash-to-main-screen start,
 * the interstitial ad callbacks, the timed scan verdict, each share target, the font widgets and
 * the Volley request queue. Time is moved forward on the paused main looper with idleMainLooper.
 * Work on other threads, such as image loads and HTTP calls, is waited for with idleUntil. Private
 * splash members are reached by reflection. Each started activity is read once through the
 * shadow's getNextStartedActivity, which removes it, so a second read shows whether anything else
 * was started.
 */
package voice.detector.lie;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.StringRequest;
import com.facebook.internal.FacebookInitProvider;
import com.google.android.gms.ads.AdListener;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import voice.detector.lie.Activities.ActivitySplash;
import voice.detector.lie.Activities.DetectorLieActivity;
import voice.detector.lie.Hellllppers.Constants;
import voice.detector.lie.appliacation.Controoo;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    @Test
    public void startLeadsFromSplashToMainScreen() throws Exception {
        ActivityController<ActivitySplash> splash = Robolectric.buildActivity(ActivitySplash.class).setup();
        // The application Robolectric created must be the same object Controoo.getInstance
        // returns.
        assertSame(RuntimeEnvironment.getApplication(), Controoo.getInstance());
        assertNextIsMainScreen(splash.get());
        // Back on the splash must not finish it.
        splash.get().onBackPressed();
        assertFalse(splash.get().isFinishing());
        ImageView icon = splash.get().findViewById(R.id.screen_icon);
        idleUntil(() -> icon.getDrawable() != null);
        assertNotNull(icon.getDrawable());
    }

    @Test
    public void loadedAdClosesIntoMainScreenAndFailedAdIsNotReloaded() throws Exception {
        ActivityController<ActivitySplash> splash = Robolectric.buildActivity(ActivitySplash.class).setup();
        assertNextIsMainScreen(splash.get());
        // A full stop and restart must not start the main screen a second time, since the first
        // start was already taken by assertNextIsMainScreen.
        splash.pause().stop().restart().start().resume();
        // Idling runs the no-fill failure that the InterstitialAd stub posts on each load, and the
        // check after it shows no activity was started in reply.
        idleMainLooper(0);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());

        Method adMob = ActivitySplash.class.getDeclaredMethod("adMob");
        adMob.setAccessible(true);
        adMob.invoke(splash.get());
        // The stub never loads an ad, so its listener is read from the private fields and its
        // callbacks are called by hand.
        AdListener listener = (AdListener) field(field(splash.get(), "interstitialAd"), "adListener");
        listener.onAdLoaded();
        // A loaded ad hides the splash icon and waits; only closing the ad moves on to the main
        // screen.
        assertEquals(View.INVISIBLE, splash.get().findViewById(R.id.screen_icon).getVisibility());
        assertNull(shadowOf(splash.get()).getNextStartedActivity());
        listener.onAdClosed();
        assertNextIsMainScreen(splash.get());
    }

    @Test
    public void scanGivesAVerdictAfterTheInterval() {
        DetectorLieActivity main = Robolectric.buildActivity(DetectorLieActivity.class).setup().get();
        Button scan = main.findViewById(R.id.scan_button);
        TextView verdict = main.findViewById(R.id.verdict_text);
        // Two rounds show the button works again after the first verdict re-enables it.
        for (int round = 1; round <= 2; round++) {
            scan.performClick();
            assertEquals(main.getString(R.string.scanning), verdict.getText().toString());
            assertFalse(scan.isEnabled());
            // After 3899 of the 3900 ms the verdict has not run yet; the extra 1 ms makes it due.
            idleMainLooper(Constants.SCANNING_INTERVAL - 1);
            assertFalse(scan.isEnabled());
            idleMainLooper(1);
            assertTrue(scan.isEnabled());
            String text = verdict.getText().toString();
            assertTrue(text, text.equals(main.getString(R.string.truth)) || text.equals(main.getString(R.string.lie)));
            // ShadowLog keeps entries across rounds and each verdict logs once, so the count
            // equals the round number.
            assertEquals(round, ShadowLog.getLogsForTag(Constants.TAG).size());
        }
    }

    @Test
    public void shareButtonsDismissThePickerAndShare() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        // Registers the Facebook init provider under this authority so the Facebook SDK is set up
        // before the share dialog uses it.
        Robolectric.setupContentProvider(FacebookInitProvider.class, "voice.detector.lie.FacebookInitProvider");
        DetectorLieActivity main = Robolectric.buildActivity(DetectorLieActivity.class).setup().get();
        String link = "https://play.google.com/store/apps/details?id=voice.detector.lie";

        Intent facebook = share(main, R.id.share_button_facebook);
        assertEquals("com.facebook.FacebookActivity", facebook.getComponent().getClassName());
        Bundle feed = facebook.getBundleExtra("com.facebook.platform.protocol.METHOD_ARGS").getBundle("params");
        assertEquals(link, feed.getString("link"));
        assertNotNull(feed.getString("quote"));
        assertEquals("#LieDetector", feed.getString("hashtag"));

        Intent twitter = share(main, R.id.share_button_twitter);
        assertEquals(Intent.ACTION_VIEW, twitter.getAction());
        assertEquals(link, twitter.getData().getQueryParameter("url"));
        assertTrue(twitter.getData().getQueryParameter("text").contains("#fingerliedetector"));

        Intent plus = share(main, R.id.share_button_google_plus);
        assertEquals(Intent.ACTION_SEND, plus.getAction());
        // Masking to the low 16 bits strips the fragment index that the support library adds when
        // a fragment starts an activity for result.
        assertEquals(Constants.REQUEST_CODE, shadowOf(main).getNextStartedActivityForResult().requestCode & 0xffff);
        assertTrue(plus.getStringExtra(Intent.EXTRA_TEXT).contains(link));

        Intent all = share(main, R.id.share_button_all);
        assertEquals(Intent.ACTION_CHOOSER, all.getAction());
        Intent send = all.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(link));
    }

    @Test
    public void everyFontWidgetInflatesWithItsAsset() throws Exception {
        String[] widgets = {"Buttons.AmazingBro", "Buttons.Deftone", "Buttons.Released", "Buttons.ZektonRegular",
                "TextVi.AmazingBro", "TextVi.BariolBold", "TextVi.BariolLight", "TextVi.BariolRegular", "TextVi.Cons",
                "TextVi.Released", "TextVi.SuperMario", "TextVi.ZektonDots"};
        for (String widget : widgets) {
            // Each widget is built by name with an empty attribute set; a non-null typeface means
            // its font asset was found and loaded.
            TextView view = (TextView) Class.forName("voice.detector.lie.Fonts." + widget)
                    .getConstructor(android.content.Context.class, android.util.AttributeSet.class)
                    .newInstance(RuntimeEnvironment.getApplication(), Robolectric.buildAttributeSet().build());
            assertNotNull(widget, view.getTypeface());
        }
    }

    @Test
    public void requestQueueDeliversAndCancelsByTag() throws Exception {
        Controoo app = Controoo.getInstance();
        // Cancels anything queued earlier under the default tag so leftover requests can't fill
        // got.
        app.cancelPendingRequests(Controoo.TAG);
        final CountDownLatch release = new CountDownLatch(1);
        // Port 0 gets a free port. The handler echoes the request path as the body. "/slow" waits
        // on the latch for up to 10 s, so that request is still in flight when it is cancelled.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            try {
                if (exchange.getRequestURI().getPath().equals("/slow")) release.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            byte[] body = exchange.getRequestURI().getPath().getBytes();
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            final String[] got = new String[2];
            StringRequest hello = new StringRequest(base + "/hello", response -> got[0] = response, null);
            app.addToRequestQueue(hello, "");
            // An empty tag falls back to Controoo.TAG.
            assertEquals(Controoo.TAG, hello.getTag());
            idleUntil(() -> got[0] != null);
            assertEquals("/hello", got[0]);

            StringRequest slow = new StringRequest(base + "/slow", response -> got[1] = response, null);
            app.addToRequestQueue(slow, "slow");
            app.cancelPendingRequests("slow");
            release.countDown();
            assertTrue(slow.isCanceled());
            // The sleep lets the released slow response arrive on Volley's threads, and the idle
            // runs anything it posted. Volley skips delivery for a cancelled request, so got[1]
            // stays null.
            Thread.sleep(300);
            idleMainLooper(10);
            assertNull(got[1]);
        } finally {
            // Stopping with delay 0 closes the server at once even if a test assertion failed.
            server.stop(0);
        }
    }

    /**
     * Opens the share picker, checks its window height equals dialog_height43 and clicks the given
     * target. The picker must first be hidden and then removed. Returns the activity that the
     * click started.
     */
    private static Intent share(DetectorLieActivity main, int button) {
        main.findViewById(R.id.share_button).performClick();
        idleMainLooper(0);
        DialogFragment picker = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("share");
        assertEquals(main.getResources().getDimensionPixelSize(R.dimen.dialog_height43),
                picker.getDialog().getWindow().getAttributes().height);
        picker.getDialog().findViewById(button).performClick();
        // Applies the pending fragment transaction at once, so isHidden already shows the
        // dismissal before the looper runs again.
        main.getSupportFragmentManager().executePendingTransactions();
        assertTrue(picker.isHidden());
        idleMainLooper(0);
        assertNull(main.getSupportFragmentManager().findFragmentByTag("share"));
        return shadowOf(main).getNextStartedActivity();
    }

    private static void assertNextIsMainScreen(ActivitySplash splash) {
        // Removes the started intent from the shadow's record. It must name DetectorLieActivity
        // and carry FLAG_ACTIVITY_NO_ANIMATION.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(DetectorLieActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_NO_ANIMATION) != 0);
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField searches only the object's own runtime class, not its superclasses.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /** Glide and Volley work on their own threads and deliver on the main looper. */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        // Tries at most 500 times, moving the looper 10 ms and sleeping 10 ms each time. That
        // gives up to about 5 s of real time. It returns quietly on timeout, so callers assert
        // afterwards.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idleMainLooper(10);
            Thread.sleep(10);
        }
    }

    private static void idleMainLooper(long millis) {
        // Moves the paused main looper's clock forward and runs every task due by then; 0 runs
        // only tasks that are already due.
        shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
    }
}
