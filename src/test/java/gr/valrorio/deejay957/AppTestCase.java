package gr.valrorio.deejay957;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.squareup.picasso.Picasso;

import gr.valrorio.deejay957.Rest.AppController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import radioapi.RadioApiServer;

/**
 * Runs a test under Robolectric with the radio API stand-in on request. Robolectric makes the
 * application anew for every test in one process, so the Picasso instance that AppController sets
 * up is dropped after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected RadioApiServer server;

    /** Starts the stand-in on a free loopback port over the given data and points the app at it. */
    protected void startServer(Path data) throws IOException {
        server = new RadioApiServer(data, 0);
        System.setProperty(AppController.API_BASE, server.baseUrl());
    }

    protected void startServer() throws IOException {
        startServer(Paths.get("stubs"));
    }

    /**
     * The two harmless mistakes of a screen that fetches a list: an empty list shows the noresults
     * label, and with no network the alert shows and no request is sent.
     */
    protected void assertEmptyListAndNoNetwork(Class<? extends Activity> screen, String request) throws Exception {
        Path data = Files.createTempDirectory("radioapi");
        Files.write(data.resolve("weekprogram.json"), "[]".getBytes(StandardCharsets.UTF_8));
        Files.write(data.resolve("news.json"), "[]".getBytes(StandardCharsets.UTF_8));
        startServer(data);
        final View noresults = Robolectric.setupActivity(screen).findViewById(R.id.noresults);
        idleUntil(() -> noresults.getVisibility() == View.VISIBLE);

        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Robolectric.setupActivity(screen);
        assertEquals("Σφάλμα Internet :(", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
        assertEquals(Collections.singletonList(request), server.requests);
    }

    /** A request that the server fails, here for want of its data, shows the noresults label. */
    protected void assertFailedLoadShowsNoResults(Class<? extends Activity> screen) throws Exception {
        startServer(Files.createTempDirectory("radioapi"));
        final View noresults = Robolectric.setupActivity(screen).findViewById(R.id.noresults);
        idleUntil(() -> noresults.getVisibility() == View.VISIBLE);
    }

    /** Runs the main looper until the condition holds, while the network answers. */
    protected static void idleUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @After
    public void tearDown() throws Exception {
        if (server != null) {
            server.stop();
            System.clearProperty(AppController.API_BASE);
        }
        Field singleton = Picasso.class.getDeclaredField("singleton");
        singleton.setAccessible(true);
        Picasso picasso = (Picasso) singleton.get(null);
        singleton.set(null, null);
        if (picasso != null) {
            picasso.shutdown();
        }
    }
}
