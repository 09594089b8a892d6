/*
 * Stands up the app's backend for Robolectric tests and drives its screens. start() points the
 * ApiClient singleton's HTTP client at a local MockWebServer through an interceptor and wipes
 * auth, listeners and database. put, signIn and match then seed records, and read pulls values
 * back synchronously by idling the main looper. settle and until advance the looper and real time
 * so timers and replies land, while launch, next and listenersLeftAfter run activities through
 * their lifecycle. All state is static and shared across tests, so start must run before each
 * test.
 */
package tortevia.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.GenericTypeIndicator;
import com.google.firebase.database.ValueEventListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The app's host in tests: a local server answers every request, the database starts empty. */
final class Host {
    /**
     * Created once and reused by every later start; each start rebuilds the interceptor around
     * this server's current host and port.
     */
    static MockWebServer server;
    /** false: every request fails with an IOException before it reaches the server, as with no network. */
    static boolean online = true;
    /** The Users record the screens read. */
    static final Object[] PLAYER = {"Name", "Player", "Balance", "100", "Winning", "0", "TotalWinning", "0", "Played", "0", "Killed", "0",
            "UsersBan", "Unban"};

    /** Sends every request of ApiClient to a server on this machine, keeping its path. */
    static void start() throws Exception {
        if (server == null) {
            server = new MockWebServer();
            server.start();
        }
        // Replaced on every start: any path beginning with /token gets a JSON body carrying
        // access_token, and every other request gets the plain body ok.
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody(request.getPath().startsWith("/token") ? "{\"access_token\":\"test-token\"}" : "ok");
            }
        });
        // Reset here so a test that went offline cannot leave the next test without a network.
        online = true;
        final HttpUrl local = server.url("/");
        // Only scheme, host and port are rewritten; path and query are kept, so a call to
        // /token?a=1 on any host reaches the local server as /token?a=1 over http.
        ApiClient.getInstance().client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    // Thrown inside the interceptor, so the app sees a failed call and the server
                    // records nothing.
                    if (!online) throw new IOException("offline");
                    return chain.proceed(chain.request().newBuilder()
                            .url(chain.request().url().newBuilder().scheme("http").host(local.host()).port(local.port()).build())
                            .build());
                })
                .build();
        // screens of earlier tests stay in memory: their database listeners are dropped
        Field listeners = FirebaseDatabase.class.getDeclaredField("childListeners");
        // The static list is cleared so that activities left over from earlier tests receive
        // nothing from this test's writes, and so listenersLeftAfter counts from zero.
        listeners.setAccessible(true);
        ((List<?>) listeners.get(null)).clear();
        FirebaseAuth.getInstance().signOut();
        // Removing the root reference clears everything earlier tests wrote.
        FirebaseDatabase.getInstance().getReference("").removeValue();
        // After a short settle, the zero-timeout loop drains every request already recorded, so
        // request() only sees this test's traffic.
        settle(50);
        while (server.takeRequest(0, TimeUnit.SECONDS) != null) ;
    }

    /** Lets the main looper, the network and timers run for about ms milliseconds. */
    static void settle(long ms) {
        // Idles the main looper once per 10 ms of wall time, at least once even when ms is 0. The
        // last idle handles work posted during the final sleep; an interrupt returns early and
        // skips it.
        long end = System.currentTimeMillis() + ms;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            try { Thread.sleep(10); } catch (InterruptedException e) { return; }
        } while (System.currentTimeMillis() < end);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Settles until the condition holds (for at most about 5 s): timers and replies take their time on a busy machine. */
    static void until(BooleanSupplier condition) {
        // Gives up silently after 100 rounds of 50 ms, about 5 s; the caller's next assertion then
        // reports the failure.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) settle(50);
    }

    /**
     * keyValues alternate key and value; an odd count makes keyValues[i + 1] throw
     * ArrayIndexOutOfBoundsException. For a duplicate key the HashMap keeps the later value, and
     * updateChildren merges, leaving other children of path untouched.
     */
    static void put(String path, Object... keyValues) {
        HashMap<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) map.put((String) keyValues[i], keyValues[i + 1]);
        FirebaseDatabase.getInstance().getReference(path).updateChildren(map);
        // Idling delivers listener callbacks before put returns, so screens already reflect the
        // write.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The value at path (a Map for a node), or null. */
    @SuppressWarnings("unchecked")
    static <T> T read(String path) {
        // The one-element array carries the value out of the callback. It stays null when the path
        // is empty, when onCancelled fires, or when no callback arrives during the idle.
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override public void onDataChange(DataSnapshot snapshot) { value[0] = snapshot.getValue(new GenericTypeIndicator<Object>() {}); }
            @Override public void onCancelled(DatabaseError error) {}
        });
        shadowOf(Looper.getMainLooper()).idle();
        return (T) value[0];
    }

    /** Signs a new user in (a unique email, password secret123), writes Users/<uid> with the email and the fields; returns the uid. */
    static String signIn(Object... fields) {
        // nanoTime gives each call a fresh address, so repeated sign-ins in one run never collide.
        String email = "u" + System.nanoTime() + "@example.com";
        FirebaseAuth.getInstance().createUserWithEmailAndPassword(email, "secret123");
        // The uid is read right after the create call and names the Users record written below.
        String uid = FirebaseAuth.getInstance().getUid();
        put("Users/" + uid, fields);
        // Written after fields, so it wins over any Email key passed in fields.
        put("Users/" + uid, "Email", email);
        return uid;
    }

    /** Seeds a whole Free_Fire match; more key/value pairs override the defaults. */
    static void match(String key, String category, String status, Object... more) {
        // Defaults go first and more is appended, so a later duplicate key wins in put's map. For
        // example, more = {"Joined", "48"} replaces the default "0".
        Object[] base = {"Macth", status, "Category", category, "Macth Key", key, "Macth Title", "Title " + key,
                "Going Time", "10:00 PM", "Entry Fee", "10", "Per Kill", "5", "Total Prize", "100", "Board No", "7",
                "Type", "Solo", "Player Need", "48", "Joined", "0", "Participate", "0", "Open", "Open",
                "Timer", "2099-01-02 22:00:00", "Room ID", "False", "Room Pass", "False", "Two", "Rules of " + key,
                "Link", "", "isMatchComplete", "false"};
        Object[] all = Arrays.copyOf(base, base.length + more.length);
        System.arraycopy(more, 0, all, base.length, more.length);
        put("Free_Fire/" + key, all);
    }

    /** The next request whose path ends so, or null after 2 s without one. */
    static RecordedRequest request(String pathEnd) throws InterruptedException {
        // Requests with other paths are consumed and dropped; each wait restarts at 2 s, so a
        // steady stream of unrelated requests can stretch the total wait.
        RecordedRequest request;
        do request = server.takeRequest(2, TimeUnit.SECONDS);
        while (request != null && !request.getPath().endsWith(pathEnd));
        return request;
    }

    static <T extends Activity> T launch(Class<T> type, Intent intent) {
        // setup() runs create, start, resume and makes the window visible; the 400 ms then lets
        // listeners and network replies fill the screen.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        settle(400);
        return activity;
    }

    /** Opens the screen and closes it as Android would; how many database listeners are then still attached. */
    static int listenersLeftAfter(Class<? extends Activity> type, Intent intent) throws Exception {
        // After destroy, the size of the static listener list is the number of listeners the
        // screen failed to remove, counted from the zero that start leaves.
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(type, intent).setup();
        settle(400);
        screen.pause().stop().destroy();
        Field listeners = FirebaseDatabase.class.getDeclaredField("childListeners");
        listeners.setAccessible(true);
        return ((List<?>) listeners.get(null)).size();
    }

    /** The screen the activity asked to open next, started as Android would, or null. */
    static Activity next(Activity from) {
        // Intents without a component, such as implicit view intents, are consumed and skipped, so
        // only an explicit screen is launched. A class name that cannot be loaded becomes an
        // AssertionError.
        Intent intent;
        do intent = shadowOf(from.getApplication()).getNextStartedActivity();
        while (intent != null && intent.getComponent() == null);
        if (intent == null) return null;
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return launch(type, intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The class name of the next screen the activity asked for. */
    static String asked(Activity from) {
        // Reads the activity's own started-activity queue; with nothing started, getComponent is
        // called on null and the test fails with a NullPointerException.
        return shadowOf(from).getNextStartedActivity().getComponent().getClassName();
    }

    /** Action and address of the next intent the activity sent, as "action data", and the screen it names if any. */
    static String view(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // A missing data string shows as "null", and the class name is appended only for explicit
        // intents.
        return next.getAction() + " " + next.getDataString() + (next.getComponent() == null ? "" : " " + next.getComponent().getClassName());
    }

    /** The list row that shows the given text, and that the user sees: it and every parent up to the window are VISIBLE. */
    static View row(Activity screen, int listId, String text) {
        // The first child whose texts contain text wins. The row's own visibility is covered by
        // texts, which yields nothing for a view that is not VISIBLE, so the loop below only
        // checks the list and its ancestors.
        ViewGroup list = screen.findViewById(listId);
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(text)) {
                for (View v = list; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null)
                    if (v.getVisibility() != View.VISIBLE) throw new AssertionError(text + " is hidden by " + v);
                return list.getChildAt(i);
            }
        // The message lists every visible text of the list, to show what was there instead.
        throw new AssertionError(text + " not in " + texts(list));
    }

    static List<String> dialogTexts() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /**
     * Depth-first and in child order; a view that is INVISIBLE or GONE drops its whole subtree,
     * and empty TextViews add nothing. Buttons and EditTexts count because they are TextViews.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        return out;
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    static void screenshot(Activity activity, File file) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Fixed 1080 by 1920 measure and layout make the image size independent of the test's
        // screen qualifiers; quality 100 has no effect on lossless PNG.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
