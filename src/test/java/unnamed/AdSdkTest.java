/*
 * Robolectric tests that run ad tasks against a local HttpServer. The bodies map sets the answer
 * for each path, and requests records every URI received, in order. run executes a task and polls
 * until the ad's state changes or the listener reports a failure. The tests check how each task
 * builds its query, how a server error resets the ad, that a reload replaces an offer-wall
 * session's details, when SdkManager allows ads, how it loads saved prefs, and how presence and
 * download events are reported.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Constructor;
import java.net.InetSocketAddress;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdSdkTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Synchronized because the server's handler thread appends while the test thread reads.
     */
    private final List<String> requests = Collections.synchronizedList(new ArrayList<String>());
    private final Map<String, String> bodies = new HashMap<>();
    private final List<AdModel> failed = new ArrayList<>();
    private final AdListener listener = new AdListener() {
        @Override
        public void onAdFailed(AdModel ad) {
            failed.add(ad);
        }
    };
    private HttpServer server;

    /** A stand-in ad server on loopback: answers each path with its body, others with 500. */
    @Before
    public void startAdServer() throws Exception {
        // Port 0 lets the system pick a free port; a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            requests.add(exchange.getRequestURI().toString());
            String body = bodies.get(exchange.getRequestURI().getPath());
            byte[] bytes = body == null ? new byte[0] : body.getBytes("UTF-8");
            // A path with no body gets 500 and an empty response. An empty body gets 200, and -1
            // tells HttpServer to send no response body.
            exchange.sendResponseHeaders(body == null ? 500 : 200, bytes.length == 0 ? -1 : bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        // Points the SDK at this server, using the port chosen above.
        Sdk.getSettings().setServerUrl("http://localhost:" + server.getAddress().getPort());
    }

    @After
    public void stopAdServer() {
        server.stop(0);
    }

    private void run(AdTask task, AdModel ad) throws InterruptedException {
        AdModel.AdState before = ad.getState();
        task.execute();
        // Waits up to 500 rounds of 10 ms (about 5 seconds). It stops as soon as the state differs
        // from its value before execute or a failure arrives, and each round idles the main looper
        // so posted callbacks run.
        for (int i = 0; i < 500 && ad.getState() == before && failed.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String last() {
        // Throws if no request has arrived yet.
        return requests.get(requests.size() - 1);
    }

    @Test
    public void htmlAdKeepsTheBodyAndSendsItsRequest() throws Exception {
        bodies.put("/ad", "<html>ad</html>");
        AppAd ad = new AppAd();
        ad.getRequestAttributes().put("attr", "1");
        ad.getRequestExtras().put("extra", "2");
        Sdk.getSettings().getBannerConfig().getHtmlSettings().put("html", "3");
        AdTracker tracker = new AdTracker();
        run(new HtmlAdTask(context, ad, 4, new AdConfig(), tracker, listener), ad);
        assertEquals(AdModel.AdState.READY, ad.getState());
        assertEquals("<html>ad</html>", ad.getResponse());
        // Query order: placement, sessionId, packageName, the request attributes, the extras,
        // adIndex, the HTML settings, then fullScreen=false.
        assertEquals("/ad?placement=INAPP_BANNER&sessionId=" + tracker.getSessionId() + "&packageName="
                + context.getPackageName() + "&attr=1&extra=2&adIndex=4&html=3&fullScreen=false", last());
    }

    @Test
    public void serverErrorReachesTheListenerAndResetsTheAd() throws Exception {
        AppAd ad = new AppAd();
        // Starting in READY lets run notice the reset; with no body registered, the server answers
        // 500.
        ad.setState(AdModel.AdState.READY);
        run(new ReturnTask(context, ad, new AdConfig(), new AdTracker(), listener), ad);
        assertEquals(Arrays.asList(ad), failed);
        assertEquals(AdModel.AdState.UN_INITIALIZED, ad.getState());
        assertEquals("Ad server answered 500", ad.getErrorMessage());
        assertTrue(last().startsWith("/ad?placement=INAPP_RETURN&"));
        assertTrue(last().endsWith("&fullScreen=true"));
    }

    @Test
    public void offerWallDetailsFillTheSessionAndAReloadReplacesThem() throws Exception {
        bodies.put("/details", "[{\"adId\":\"1\",\"title\":\"One\"},{\"adId\":\"2\",\"title\":\"Two\"}]");
        OfferWallAd first = new OfferWallAd("wall");
        run(new OfferWallDetailsTask(context, first, new AdConfig(), new AdTracker(), listener), first);
        OfferWallSession session = OfferWallManager.get().getSession("wall");
        assertEquals("Two", session.getAdDetails().get(1).getTitle());
        bodies.put("/details", "[{\"adId\":\"3\",\"title\":\"Three\"}]");
        OfferWallAd again = new OfferWallAd("wall");
        run(new OfferWallDetailsTask(context, again, new AdConfig(), new AdTracker(), listener), again);
        // One request per task, so the second load fetched fresh details rather than reusing the
        // first.
        assertEquals(2, requests.size());
        // The same session object now holds only the new list, so the reload replaced the old
        // details rather than appending to them.
        assertEquals(1, session.getAdDetails().size());
        assertEquals("Three", session.getAdDetails().get(0).getTitle());
        assertTrue(last().startsWith("/details?placement=INAPP_OFFER_WALL&"));
    }

    @Test
    public void bannerAndSplashTasksSendTheirPlacement() throws Exception {
        bodies.put("/details", "[]");
        AdModel banner = new AdModel();
        AdConfig config = new AdConfig();
        config.setAppId("app-7");
        run(new InAppBannerTask(context, banner, 2, config, new AdTracker(), listener), banner);
        // The URI itself is the assertion message, so a mismatch shows the full request.
        assertTrue(last(), last().matches("/details\\?placement=INAPP_BANNER&appId=app-7&.*&adIndex=2"));
        bodies.put("/ad", "splash");
        SplashAd splash = new SplashAd();
        run(new SplashTask(context, splash, config, new AdTracker(), listener), splash);
        assertTrue(last().startsWith("/ad?placement=INAPP_SPLASH&appId=app-7&"));
    }

    @Test
    public void sdkManagerShowsAdsOnlyBetweenReadyAndClosed() throws Exception {
        // The private no-arg constructor, reached by reflection, gives a manager that starts in
        // its initial state, apart from any other instance.
        Constructor<SdkManager> fresh = SdkManager.class.getDeclaredConstructor();
        fresh.setAccessible(true);
        SdkManager manager = fresh.newInstance();
        assertFalse(manager.shouldShowAds() || manager.canShowAd(AdConfig.AdPlacement.INAPP_BANNER));
        manager.markReady();
        assertTrue(manager.shouldShowAds() && manager.canShowAd(AdConfig.AdPlacement.INAPP_BANNER));
        manager.markClosed();
        assertFalse(manager.shouldShowAds() || manager.canShowAd(AdConfig.AdPlacement.INAPP_RETURN));

        // With no prefs file yet, the loaded prefs are empty.
        assertTrue(manager.getPrefs(context).isEmpty());
        PrefsCache stored = new PrefsCache();
        stored.put("shown", "3");
        // A PrefsCache serialized to this file in the files directory is read back by a new
        // manager as an equal object.
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(
                context.getFilesDir() + "/shared_prefs_sdk_ad_prefs"))) {
            out.writeObject(stored);
        }
        assertEquals(stored, fresh.newInstance().getPrefs(context));
    }

    @Test
    public void presenceSendsOneEventPerNameAndRepeatsEarlierNames() {
        bodies.put("/event", "");
        PresenceReporter reporter = new PresenceReporter(context,
                Arrays.asList(new AppInfo("com.a"), new AppInfo(""), new AppInfo("com.b")));
        reporter.reportInBackground();
        // Checked straight after the call without waiting. The entry with the empty name produces
        // no request, so three AppInfos give two requests.
        assertEquals(Arrays.asList("/event?kind=PACKAGE&type=APP_PRESENCE&package=com.a",
                "/event?kind=PACKAGE&type=APP_PRESENCE&package=com.b"), requests);
        reporter.reportInBackground();
        // The second call adds four requests to the earlier two, for six in all.
        assertEquals(6, requests.size());
    }

    @Test
    public void downloadEventIsSentAndAFailureIsReportedNotThrown() {
        bodies.put("/event", "");
        SdkDownloadRunnable runnable = new SdkDownloadRunnable();
        // The context field is set directly before run is called.
        runnable.context = context;
        runnable.run();
        assertEquals("/event?kind=DOWNLOAD&package=" + context.getPackageName(), last());
        // With /event removed the event gets a 500, and the failure is sent as an /error request
        // instead of being thrown.
        bodies.remove("/event");
        bodies.put("/error", "");
        runnable.run();
        assertTrue(last(), last().startsWith("/error?type=EXCEPTION&where=StartAppSDKInternal.sendDownladEvent&message=Ad+server+answered+500"));
    }
}
