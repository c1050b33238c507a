/*
 * Robolectric tests of RetroClient.call, which runs a Retrofit call and reports the result through
 * a RetroCallback. Each test builds input data, calls the API created in setUp, and blocks on a
 * Recorder that keeps idling the main looper until one callback has arrived. It then checks the
 * code, the parsed body, the error and the thread the callback ran on. The version tests raise the
 * backend's minimum version and restore it afterwards, and the last test points a separate
 * Retrofit client at a closed port to reach onError.
 */
package com.elnomex.help.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elnomex.help.TestBackend;
import com.elnomex.help.net.model.req.BaseInfoInputData;
import com.elnomex.help.net.model.req.ListAllInputData;
import com.elnomex.help.net.model.req.VersionInputData;
import com.elnomex.help.net.model.res.DealerListOutputData;
import com.elnomex.help.net.model.res.VersionOutputData;
import com.elnomex.help.net.model.res.info.BaseInfoOutputData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

@RunWith(RobolectricTestRunner.class)
public class RetroClientTest {

    /** Records the one callback a call gets. */
    private static class Recorder implements RetroCallback<Object> {
        /**
         * The fields are volatile because the callback may run on a different thread from the one
         * polling in await.
         */
        volatile boolean done;
        volatile boolean onMainThread;
        volatile int code;
        volatile Object body;
        volatile Throwable error;

        @Override
        public void onSuccess(int code, Object receivedData) {
            this.code = code;
            body = receivedData;
            finish();
        }

        @Override
        public void onFailure(int code) {
            this.code = code;
            finish();
        }

        @Override
        public void onError(Throwable t) {
            error = t;
            finish();
        }

        /**
         * onMainThread is written before done, so once await sees done it also sees the thread
         * flag that belongs to that callback.
         */
        private void finish() {
            onMainThread = Looper.myLooper() == Looper.getMainLooper();
            done = true;
        }

        /**
         * Polls for up to 10 seconds, idling the main looper on each pass so that callbacks posted
         * to it can run, and fails the test if no callback came.
         */
        Recorder await() throws InterruptedException {
            long end = System.currentTimeMillis() + 10000;
            while (!done && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue("no callback within 10 s", done);
            return this;
        }
    }

    private RetroBaseApiService mApi;

    @Before
    public void setUp() {
        TestBackend.get();
        RetroClient.getInstance(RuntimeEnvironment.getApplication());
        // createBaseApi is called only after getInstance has been given the application context.
        mApi = RetroClient.createBaseApi();
    }

    /**
     * Builds a version request for nation "us" and os type "A"; only the app version differs
     * between tests.
     */
    private VersionInputData version(String appVersion) {
        VersionInputData data = new VersionInputData();
        data.nation_cd = "us";
        data.os_type = "A";
        data.app_version = appVersion;
        return data;
    }

    @Test
    public void versionAnswerReachesOnSuccessOnTheMainThread() throws Exception {
        Recorder rec = new Recorder();
        RetroClient.call(mApi.Version(version("1.0.0")), rec);
        rec.await();

        // Expects no error, HTTP 200 and a callback that ran on the main thread.
        assertNull(rec.error);
        assertEquals(200, rec.code);
        assertTrue(rec.onMainThread);
        VersionOutputData body = (VersionOutputData) rec.body;
        assertEquals("200", body.resultCode);
        assertNotNull(body.data.update_url);
    }

    @Test
    public void versionBelowTheRequiredOneGets412() throws Exception {
        // A minimum of 1.2 puts 1.1.9 below it; the finally block resets it to 1.0.0 so that later
        // tests on the shared backend are not affected.
        TestBackend.get().setMinVersion("1.2");
        try {
            Recorder rec = new Recorder();
            RetroClient.call(mApi.Version(version("1.1.9")), rec);
            // The body is set only by onSuccess, so the 412 is a resultCode inside a successful
            // response, not an onFailure.
            VersionOutputData body = (VersionOutputData) rec.await().body;
            assertEquals("412", body.resultCode);
            assertEquals("market://details?id=com.elnomex.help", body.data.update_url);
        } finally {
            TestBackend.get().setMinVersion("1.0.0");
        }
    }

    @Test
    public void baseInfoAndListAllAreParsed() throws Exception {
        BaseInfoInputData info = new BaseInfoInputData();
        info.device_id = "retro-client-test";
        info.device_type = "A";
        info.nation_cd = "us";
        Recorder rec = new Recorder();
        RetroClient.call(mApi.BaseInfo(info), rec);
        BaseInfoOutputData infoBody = (BaseInfoOutputData) rec.await().body;
        assertEquals("200", infoBody.resultCode);
        assertNotNull(infoBody.result_data.baseInfo.help_desk_tel);
        assertNotNull(infoBody.result_data.baseInfo.last_updated_dealer_info);
        assertFalse(infoBody.result_data.bannerList.isEmpty());

        ListAllInputData all = new ListAllInputData();
        all.device_id = "retro-client-test";
        all.device_type = "A";
        all.nation_cd = "us";
        all.last_updated = "0000/00/00 00:00:00";
        rec = new Recorder();
        RetroClient.call(mApi.ListAll(all), rec);
        DealerListOutputData listBody = (DealerListOutputData) rec.await().body;
        assertNull(rec.error);
        assertEquals("200", listBody.resultCode);
        // The list must hold as many dealers as the backend has for "us", and each dealer's p_id
        // must equal its dealer_p_id.
        assertEquals(TestBackend.get().dealers("us").size(), listBody.result_data.size());
        for (DealerListOutputData.DealerList dealer : listBody.result_data) {
            assertEquals(dealer.p_id, dealer.dealer_p_id);
        }
    }

    @Test
    public void refusedConnectionReachesOnError() throws Exception {
        int closedPort;
        // Opening a ServerSocket on port 0 picks a free port; closing it when the try block ends
        // leaves a port that nothing listens on, so the connection is refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // A separate Retrofit client with only the Gson converter, aimed at the closed port;
        // RetroClient.call receives its call instead of one from mApi.
        RetroBaseApiService closed = new Retrofit.Builder()
                .baseUrl("http://127.0.0.1:" + closedPort)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(RetroBaseApiService.class);

        Recorder rec = new Recorder();
        RetroClient.call(closed.Version(version("1.0.0")), rec);
        rec.await();

        // A refused connection must end in onError with a throwable and no body.
        assertNotNull(rec.error);
        assertNull(rec.body);
    }
}
