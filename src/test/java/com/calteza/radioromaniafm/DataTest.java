/*
 * Checks the app's data layer against a local stub HTTP server inside a Robolectric application:
 * Retrofit calls to the API, the error path of SafeApiRequest, the recent-radios table through
 * LocalRepository, and typed reads from PrefManager. Each test starts with a fresh server on port
 * 8080, a service created after SetupRetrofit is constructed, and emptied tables, and the server
 * is stopped after it. Results that arrive later are awaited with waitFor instead of being read at
 * once.
 */
package com.calteza.radioromaniafm;

import static com.calteza.radioromaniafm.AppHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.calteza.radioromaniafm.data.database.RadioDatabase;
import com.calteza.radioromaniafm.data.database.Recent;
import com.calteza.radioromaniafm.data.network.MyApi;
import com.calteza.radioromaniafm.data.network.SafeApiRequest;
import com.calteza.radioromaniafm.data.network.SetupRetrofit;
import com.calteza.radioromaniafm.data.network.responses.Feedback;
import com.calteza.radioromaniafm.data.network.responses.FeedbackBody;
import com.calteza.radioromaniafm.data.network.responses.Radio;
import com.calteza.radioromaniafm.data.preferences.PrefManager;
import com.calteza.radioromaniafm.data.repositories.LocalRepository;
import com.calteza.radioromaniafm.utils.AppUtil;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Set;

import stub.StubServer;

/** The calls below the screens: the API, the local database and the preferences. */
@RunWith(RobolectricTestRunner.class)
public class DataTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private HttpServer server;
    private MyApi api;

    @Before
    public void setUp() throws Exception {
        // The port must be the one the Retrofit setup calls, and it must be free again, which
        // tearDown ensures.
        server = StubServer.start("stubs/radios.json", 8080);
        new SetupRetrofit(app);
        api = SetupRetrofit.createService(MyApi.class);
        // The tables are cleared on a separate thread and joined, so every test starts from an
        // empty database before anything is inserted.
        Thread clear = new Thread(() -> RadioDatabase.getInstance(app).clearAllTables());
        clear.start();
        clear.join();
    }

    @After
    public void tearDown() {
        // A delay of 0 stops the server without waiting for open exchanges, releasing the port for
        // the next test's setUp.
        server.stop(0);
    }

    @Test
    public void feedbackIsPostedAsJsonAndAnswered() throws Exception {
        // execute() runs synchronously on the test thread; the stub builds its reply from the
        // "name" field of the posted JSON, so the text only matches if the body was serialised
        // with name "Ana".
        Feedback answer = api.sendFeedback("feedback", new FeedbackBody("Ana", "ana@example.com", "Nice app")).execute().body();
        assertEquals("Thank you for your feedback, Ana.", answer.getMessage());
    }

    @Test
    public void errorStatusIsToastedAndLeavesNoValue() {
        // Id 999 must be absent from the data file, so the stub answers 404 and the request takes
        // its error path.
        MutableLiveData<Feedback> answer = new SafeApiRequest().callRetrofitObjectResponse(app, api.reportRadio("report-radio", 999));
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("404 Not Found", ShadowToast.getTextOfLatestToast());
        // A failed request must leave the LiveData without a value.
        assertNull(answer.getValue());
    }

    /**
     * Only id and name are set; the tests read nothing else.
     */
    private static Radio radio(int id, String name) {
        Radio radio = new Radio();
        radio.setId(id);
        radio.setName(name);
        return radio;
    }

    @Test
    public void recentOfARadioIsReturnedAndRemoved() {
        LocalRepository repository = new LocalRepository(app);
        repository.addToRecent(AppUtil.getRecentFromRadio(radio(4, "Boem FM Iași")));
        LiveData<Recent> recent = repository.getRecent(4);
        // The empty observer keeps the LiveData active so it loads and keeps updating.
        recent.observeForever(r -> { });
        waitFor(() -> recent.getValue() != null);
        assertEquals("Boem FM Iași", recent.getValue().getName());
        repository.removeFromRecent(4);
        // The same LiveData must go back to null once the row is deleted.
        waitFor(() -> recent.getValue() == null);
    }

    @Test
    public void recentsKeepOneRowARadioMostRecentFirst() {
        LocalRepository repository = new LocalRepository(app);
        LiveData<List<Recent>> recents = repository.getRecentList();
        recents.observeForever(r -> { });
        // Plays radio 1, then 2, then 1 again: the lists become [1], [2, 1] and [1, 2], so the
        // repeat moves radio 1 to the front without adding a row.
        int[] played = {1, 2, 1}, sizes = {1, 2, 2};
        for (int i = 0; i < played.length; i++) {
            // Copied into locals because the waitFor lambda can only capture effectively final
            // variables.
            int id = played[i], count = sizes[i];
            repository.addToRecent(AppUtil.getRecentFromRadio(radio(id, "Radio " + id)));
            waitFor(() -> recents.getValue() != null && recents.getValue().size() == count
                    && recents.getValue().get(0).getRadioId() == id);
            // Lets main-thread work due within the next second run before the next play.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertEquals(2, recents.getValue().get(1).getRadioId());
    }

    @Test
    public void preferencesReadBackWhatWasStoredAndDefaultsWhenMissing() {
        // Typed as Object so values of every kind share one manager, which is why the missing
        // boolean needs a cast.
        PrefManager<Object> prefs = new PrefManager<>(app);
        prefs.set("boolean", true);
        prefs.set("string", "Pop");
        prefs.set("float", 1.5f);
        prefs.set("long", 7L);
        prefs.set("int", 3);
        prefs.set("set", Set.of("a", "b"));
        assertEquals(true, prefs.get("boolean", false));
        assertEquals("Pop", prefs.get("string", ""));
        assertEquals(1.5f, prefs.get("float", 0f));
        assertEquals(7L, prefs.get("long", 0L));
        assertEquals(3, prefs.get("int", 0));
        assertEquals(Set.of("a", "b"), prefs.get("set", Set.of()));
        // Keys never stored give back the default passed in.
        assertEquals("none", prefs.get("missing", "none"));
        assertFalse((Boolean) prefs.get("missing", false));
    }
}
