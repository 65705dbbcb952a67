/*
 * Runs the app's Retrofit clients against a local HTTP server that StubServer.start brings up once
 * per class. Requests are enqueued asynchronously. waitFor keeps idling Robolectric's main looper,
 * where the callbacks arrive, until a callback has set a done flag or 10 seconds pass. Config
 * requests go through ConfigCallback into a LiveData that fetch reads back, and the app list goes
 * through a plain Callback.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.ResorceConfig;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.model.information;
import com.brarinex.creative.name.shadow.nameart.editor.instastatus.myappdata.ApiInterface;

import net.idik.lib.cipher.so.CipherClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;
import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The app's own Retrofit services against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    /**
     * Root URL returned by StubServer.start; relative paths are appended to it directly.
     */
    static String base;

    static {
        // As on a device, where Retrofit hands its callbacks to the main thread.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @BeforeClass
    public static void server() throws Exception {
        base = stubserver.StubServer.start();
    }

    /** Runs the main looper until the callback has delivered a value (null included). */
    static <T> T fetch(String url) {
        // The observer is registered before the request. LiveData doesn't call it for a value that
        // was never set, so the flag turns true only when the callback sets data, null included.
        MutableLiveData<ResorceConfig> data = new MutableLiveData<>();
        boolean[] delivered = {false};
        data.observeForever(c -> delivered[0] = true);
        new ApiClient().service.getConfig(url).enqueue(new ConfigCallback(new AppState(), data));
        waitFor(delivered);
        // T is whatever type the caller assigns the result to; the cast is unchecked.
        @SuppressWarnings("unchecked") T value = (T) data.getValue();
        return value;
    }

    static void waitFor(boolean[] done) {
        // Deadline for the wait: 10 seconds from now.
        long end = System.currentTimeMillis() + 10000;
        while (!done[0] && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // Gives the HTTP client's background threads a chance to run between idles.
            Thread.yield();
        }
        // If nothing arrived before the deadline, the test fails here with this message.
        assertEquals("callback delivered", true, done[0]);
    }

    @Test
    public void configIsFetchedThroughConfigCallback() {
        // The served config should hold two banner ids and seven interstitial entries.
        ResorceConfig config = fetch(CipherClient.getConfigurl());
        assertEquals(Arrays.asList("banner-0", "banner-1"), config.getAdmob_banner_list());
        assertEquals(7, config.getAdmob_initersial_list().size());
    }

    @Test
    public void failedConfigRequestReachesListenerAsNull() throws Exception {
        // This path isn't served, so the request gets an error response, and the tests expect null
        // in the LiveData.
        assertNull(fetch(base + "missing/config.json"));
        int port;
        // The port comes from a socket bound and then closed at once, so nothing listens there.
        // The second request fails at connection instead of with an error status.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        assertNull(fetch("http://127.0.0.1:" + port + "/config.json"));
    }

    @Test
    public void appListComesFromGetClient() {
        Object[] result = new Object[1];
        boolean[] done = {false};
        RetrofitClient.getClient().create(ApiInterface.class).getAdData().enqueue(new Callback<information>() {
            @Override
            public void onResponse(Call<information> call, Response<information> response) {
                // On failure, result[0] stays null and only the wait is ended.
                result[0] = response.body();
                done[0] = true;
            }

            @Override
            public void onFailure(Call<information> call, Throwable t) {
                done[0] = true;
            }
        });
        waitFor(done);
        information info = (information) result[0];
        assertEquals(3, info.getinfo().size());
        assertEquals("Photo Frames", info.getinfo().get(0).getName());
        assertEquals("https://play.google.com/store/apps/details?id=demo.stickers", info.getinfo().get(2).getApplink());
    }
}
