/*
 * Robolectric tests that drive the home screen end to end. Each test clears the static state of
 * use and recreates home, which reloads settings.json and shows its three offers. The offer tests
 * tap list rows and panel buttons and read the intents that get started. The completion test
 * points use.nominty at a loopback HttpServer, taps check and polls for the toast the answer
 * produces, because the request runs on background threads. The field asked holds the last request
 * path the server received, or null if it received none.
 */
package com.jalrora.tosummer.appsum;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkDispatcher;
import com.jalrora.R;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class homeTest {

    home activity;
    String asked;

    @Before
    public void start() {
        use.uTips.clear();
        use.offsumLists.clear();
        use.mainSettings.clear();
        // secondPG is static too, and a leftover true would make back switch panels instead of
        // finishing.
        use.secondPG = false;
        // setup() runs onCreate through resume, and with the lists empty onCreate loads
        // settings.json again.
        activity = Robolectric.buildActivity(home.class).setup().get();
        // Runs pending main-thread work so the list has laid out its rows before the tests read
        // them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    RecyclerView list() {
        return activity.findViewById(R.id.offsumList);
    }

    // a completion server of the test's own, answering the given body
    HttpServer serve(final String body) throws IOException {
        // Port 0 lets the system pick a free loopback port, which is read back below.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                asked = exchange.getRequestURI().toString();
                // Uses the string length as the byte count, which matches only because the bodies
                // here are ASCII.
                exchange.sendResponseHeaders(200, body.length());
                exchange.getResponseBody().write(body.getBytes());
                exchange.close();
            }
        });
        server.start();
        // use.nominty is static and keeps this address after the server stops, and the no-server
        // case relies on that.
        use.nominty = "http://localhost:" + server.getAddress().getPort();
        return server;
    }

    // taps check on the offer page and waits for the answer's toast
    void check() throws InterruptedException {
        // Clears the previous toast so the loop below waits for this click's answer.
        ShadowToast.reset();
        activity.findViewById(R.id.check).performClick();
        // Polls up to 200 times at 25 ms, about five seconds, idling the main looper so the
        // response callback posted there can run.
        for (int i = 0; i < 200 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void offerListShowsEachOffer() {
        // settings.json holds three offers, and all of them are shown at once.
        assertEquals(3, list().getChildCount());
        for (int i = 0; i < 3; i++) {
            View row = list().getChildAt(i);
            assertEquals(use.offsumLists.get(i).getName_short(), ((TextView) row.findViewById(R.id.offsumTite)).getText().toString());
            assertEquals(use.offsumLists.get(i).getAdcopy(), ((TextView) row.findViewById(R.id.offsumCopy)).getText().toString());
        }
        assertEquals("Blue offer", use.offsumLists.get(2).getName_short());
    }

    @Test
    public void choosingAnOfferOpensItsPageAndLinkAndBackReturns() {
        list().getChildAt(1).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.part1).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.part2).getVisibility());
        // The row tap stores the tapped index for the open button.
        assertEquals(1, use.cPosition);

        activity.findViewById(R.id.offsumOpen).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://example.com/offer/green", open.getDataString());

        activity.onBackPressed();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.part1).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.part2).getVisibility());
        // Back from the offer page clears secondPG and keeps the activity open.
        assertTrue(!use.secondPG && !activity.isFinishing());
    }

    @Test
    public void checkCompletion() throws Exception {
        list().getChildAt(0).performClick();

        // a stored completion opens the screen with no request
        use.mainSettings.get(0).setCompletion("https://example.com/unlocked");
        HttpServer server = serve("{\"statut\":true,\"completion\":\"https://example.com/other\"}");
        activity.findViewById(R.id.check).performClick();
        assertEquals(completion.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(asked);
        server.stop(0);
        // "none" marks that no completion is stored, so the checks below go to the server.
        use.mainSettings.get(0).setCompletion("none");

        // unpaid: the offer page stays and the progress hides again
        server = serve("{\"statut\":false,\"completion\":\"none\"}");
        check();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Ops"));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.part2).getVisibility());
        // After an answer the progress bar is hidden and the check button is shown again.
        assertEquals(View.GONE, activity.findViewById(R.id.progress).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.check).getVisibility());
        server.stop(0);

        // no server answering
        check();
        assertEquals("Check Network", ShadowToast.getTextOfLatestToast());

        // paid, answered by this test's own server
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device42");
        server = serve("{\"statut\":true,\"completion\":\"https://example.com/unlocked\"}");
        check();
        server.stop(0);
        // A paid answer stores its completion link in the first main setting.
        assertEquals("https://example.com/unlocked", use.mainSettings.get(0).getCompletion());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Thank you"));
        assertEquals(completion.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The request path carries both the package name and the device id.
        assertTrue(asked.contains(activity.getPackageName()) && asked.contains("device42"));

        // the three requests share one queue: its four network threads, not four more each
        int dispatchers = 0;
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof NetworkDispatcher) dispatchers++;
        }
        // Four is the number of network dispatcher threads that a default Volley RequestQueue
        // starts.
        assertEquals(4, dispatchers);
    }

    @Test
    public void completionScreenShowsAndOpensTheCompletion() {
        use.mainSettings.get(0).setCompletion("https://example.com/unlocked");
        // The completion screen reads the link set just above from use.mainSettings.
        completion screen = Robolectric.buildActivity(completion.class).setup().get();
        TextView link = screen.findViewById(R.id.completionLink);
        assertEquals("https://example.com/unlocked", link.getText().toString());

        link.performClick();
        assertEquals("https://example.com/unlocked", shadowOf(screen).getNextStartedActivity().getDataString());
    }
}
