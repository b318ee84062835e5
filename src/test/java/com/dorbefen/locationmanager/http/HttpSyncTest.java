package com.dorbefen.locationmanager.http;

import static com.dorbefen.locationmanager.Sdk.*;
import static org.junit.Assert.*;

import android.app.Application;
import android.database.Cursor;
import com.dorbefen.locationmanager.Sdk;
import com.dorbefen.locationmanager.config.TSConfig;
import com.dorbefen.locationmanager.event.EventManager;
import com.dorbefen.locationmanager.location.TSLocationManager;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import query.RoomSqlQuery;

@RunWith(RobolectricTestRunner.class)
public class HttpSyncTest {
    Application app;
    HttpServer server;
    volatile int status = 200;
    volatile String tokenBody = "{\"accessToken\":\"abc\",\"refreshToken\":\"r1\",\"expires\":99}";
    final List<String> posted = new CopyOnWriteArrayList<>(), events = new CopyOnWriteArrayList<>();
    final List<Object> told = new CopyOnWriteArrayList<>();
    final TransistorAuthorizationToken.Callback tokenCb = new TransistorAuthorizationToken.Callback() {
        public void onSuccess(TransistorAuthorizationToken t) { told.add(t); }
        public void onFailure(String error) { told.add(error); }
    };

    @Before
    public void setUp() throws Exception {
        app = reset();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            // Every request body is recorded, token requests included, which is why posted counts
            // include them.
            posted.add(new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // Only /token gets the configurable token body; every other path gets the fixed
            // "denied" text.
            byte[] out = (x.getRequestURI().getPath().equals("/token") ? tokenBody : "denied").getBytes(StandardCharsets.UTF_8);
            int s = status;
            // A 503 is served once and then the server reverts to 200, so the retry after a 503
            // succeeds; errorResponsesTakeTheFailurePath relies on this.
            if (s == 503) status = 200;
            x.sendResponseHeaders(s, out.length);
            x.getResponseBody().write(out);
            x.close();
        });
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        TSConfig.getInstance(app).set("enabled", true);
        TSConfig.getInstance(app).set("url", base + "/locations");
        TSConfig.getInstance(app).set("authorizationUrl", base + "/token");
        // Raw casts: the upload event carries the list of records sent, and the http event carries
        // an HttpResponse.
        EventManager.getInstance().subscribe("upload", e -> events.add("upload " + ((List) e).size()));
        EventManager.getInstance().subscribe("http", e -> events.add("http " + ((HttpResponse) e).status));
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void locationIsUploadedAndTokenStoredThenDestroyed() {
        TSLocationManager.getInstance(app).onLocation(loc(45.5, 7.25));
        // Two events means both "upload" and the "http" reply have arrived; the order is asserted
        // below.
        until(() -> events.size() == 2);
        assertTrue(posted.get(0), posted.get(0).matches("\\{\"location\":\\[\\{.*\"latitude\":45.5.*]}"));
        assertEquals(List.of("upload 1", "http 200"), events);
        assertTrue(HttpService.getInstance(app).records.isEmpty());
        TransistorAuthorizationToken.fetch(app, tokenCb);
        until(() -> told.size() == 1);
        assertEquals("abc", ((TransistorAuthorizationToken) told.get(0)).accessToken);
        assertEquals(99, ((TransistorAuthorizationToken) told.get(0)).expires);
        String key = TSConfig.getInstance(app).getString("authorizationUrl");
        // The raw response body is stored under the authorizationUrl as key.
        assertEquals(tokenBody, TransistorAuthorizationToken.prefs(app).getString(key, null));
        Sdk cb = new Sdk();
        TransistorAuthorizationToken.destroy(app, cb);
        until(() -> cb.result != null);
        assertEquals("ok", cb.result);
        assertFalse(TransistorAuthorizationToken.prefs(app).contains(key));
    }

    @Test
    public void errorResponsesTakeTheFailurePath() {
        status = 500;
        TSLocationManager.getInstance(app).onLocation(loc(1, 2));
        // In WorkManager's state column 3 is FAILED, so the failed upload has finished; the two
        // posts are both "http 500" with no "upload" event.
        until(() -> posted.size() == 2 && events.size() == 2 && state() == 3);
        assertEquals(List.of("http 500", "http 500"), events);
        // A failed upload keeps its record queued.
        assertEquals(1, HttpService.getInstance(app).records.size());
        status = 401;
        TransistorAuthorizationToken.fetch(app, tokenCb);
        until(() -> told.size() == 1);
        assertEquals("HTTP 401: " + tokenBody, told.get(0));
        status = 200;
        tokenBody = "{}";
        TransistorAuthorizationToken.fetch(app, tokenCb);
        until(() -> told.size() == 2);
        // A 200 reply without accessToken fails with the JSON parser's message and stores nothing.
        assertEquals("No value for accessToken", told.get(1));
        assertTrue(TransistorAuthorizationToken.prefs(app).getAll().isEmpty());
        status = 503;
        TSLocationManager.getInstance(app).onLocation(loc(3, 4));
        until(() -> events.size() == 5 && state() == 2);
        // The record left from the 500 round is sent with the new one, hence "upload 2"; state 2
        // is SUCCEEDED.
        assertEquals(List.of("http 503", "upload 2", "http 200"), events.subList(2, 5));
        assertTrue(HttpService.getInstance(app).records.isEmpty());
    }

    int state() {
        try (Cursor c = androidx.work.impl.WorkManagerImpl.getInstance(app).database.query(RoomSqlQuery.acquire(0, "SELECT state FROM workspec"))) {
            // Reads the latest workspec row; returns -1 while no work exists.
            return c.moveToLast() ? c.getInt(0) : -1;
        }
    }
}
