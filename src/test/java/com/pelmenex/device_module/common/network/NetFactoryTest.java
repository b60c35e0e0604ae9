/*
 * Runs network calls from NetFactory and ModuleRouterMyModuleService against a LocalServer, or
 * against a port where nothing listens. Each call delivers its result or error into an
 * AtomicReference, and the test drives the main looper until that reference is set. The tests
 * cover a successful blood-pressure calibration upload, a connection failure, a call the server
 * refuses with a return code, and a firmware check answered with "latest".
 */
package com.pelmenex.device_module.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.google.gson.JsonObject;
import com.pelmenex.app.RouterTest;
import com.pelmenex.data_link.ModuleRouterMyModuleService;
import com.pelmenex.data_link.blood.BpPreUpload;
import com.pelmenex.device_module.common.Bluetooth.WatchLink;
import com.pelmenex.device_module.common.network.callback.MyCallback;
import com.pelmenex.device_module.common.network.data.req.FwUpdate;
import com.pelmenex.device_module.common.network.data.req.ScaleCleanWifi;
import com.pelmenex.device_module.common.network.data.resp.FwUpdateReturnMessage;
import com.pelmenex.host.LocalServer;
import com.pelmenex.lib_common.retrofit.NetConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ConnectException;
import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class NetFactoryTest {

    @Before
    public void setUp() {
        // The base URL is set before the router restart, so clients built during the restart point
        // at the local server.
        NetConfig.setBaseUrl(LocalServer.start());
        RouterTest.restartRouter(RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper until the answer has been delivered on it. */
    private static <T> T await(AtomicReference<T> answer) throws InterruptedException {
        WatchLink.await(() -> answer.get() != null);
        return answer.get();
    }

    /**
     * Builds a calibration upload with fixed readings; a few of them are checked on the server
     * afterwards.
     */
    private static BpPreUpload calibration(long uid) {
        BpPreUpload data = new BpPreUpload();
        data.standard_sbp_1st = 121;
        data.standard_dbp_1st = 79;
        data.standard_sbp_2nd = 118;
        data.standard_dbp_2nd = 77;
        data.measured_sbp = 125;
        data.measured_dbp = 81;
        data.uid = uid;
        return data;
    }

    @Test
    public void bpCalibrationUploadLandsOnTheServer() throws Exception {
        AtomicReference<Object> answer = new AtomicReference<>();
        ModuleRouterMyModuleService.Companion.getInstance().uploadBp(calibration(4242),
                code -> {
                    // The success callback is expected to run on the main looper.
                    assertSame(Looper.getMainLooper(), Looper.myLooper());
                    answer.set(code);
                    // The callbacks are Kotlin function types, which need a return value from
                    // Java; null is returned.
                    return null;
                }, e -> {
                    answer.set(e);
                    return null;
                });

        // 0 is the success code handed to the callback.
        assertEquals(0, await(answer));
        JsonObject stored = LocalServer.bpCalibration(4242);
        assertEquals(121, stored.get("standard_sbp_1st").getAsInt());
        assertEquals(77, stored.get("standard_dbp_2nd").getAsInt());
        assertEquals(81, stored.get("measured_dbp").getAsInt());
    }

    @Test
    public void serverDownIsReportedAsFailure() throws Exception {
        int port;
        // Binding to port 0 gets a free port, and closing the socket at once leaves nothing
        // listening there, so the upload fails to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        NetConfig.setBaseUrl("http://127.0.0.1:" + port + "/");
        AtomicReference<Object> answer = new AtomicReference<>();
        ModuleRouterMyModuleService.Companion.getInstance().uploadBp(calibration(4343),
                code -> { answer.set(code); return null; },
                e -> { answer.set(e); return null; });

        assertTrue(await(answer) instanceof ConnectException);
    }

    @Test
    public void refusedCallFailsWithItsRetCode() throws Exception {
        // The scale belongs to uid 7, so an unbind from uid 8 is refused.
        LocalServer.bindScale("AA:BB:CC:DD:EE:01", 7);
        ScaleCleanWifi unbind = new ScaleCleanWifi();
        unbind.setUid(8);
        unbind.setScaleid("AA:BB:CC:DD:EE:01");
        AtomicReference<Object> answer = new AtomicReference<>();
        NetFactory.getInstance().getClient(new MyCallback<Integer>() {
            @Override
            public void onSuccess(Integer code) {
                answer.set(code);
            }

            @Override
            public void onFail(Throwable e) {
                answer.set(e);
            }
        }).unBindScale(unbind);

        // The refusal arrives through onFail as a RetCodeException carrying the server's NOT_FOUND
        // code, and the scale keeps its owner.
        assertEquals(LocalServer.NOT_FOUND, ((RetCodeException) await(answer)).getRetCode());
        assertEquals(Long.valueOf(7), LocalServer.scaleOwner("AA:BB:CC:DD:EE:01"));
    }

    @Test
    public void firmwareCheckHandsNoUpdateCodeToItsCaller() throws Exception {
        LocalServer.setFirmware(80, "1.2.0", new byte[]{1, 2, 3}, "Fixes", 0);
        FwUpdate update = new FwUpdate();
        update.setDevice_model(80);
        update.setFw_version("1.2.0");
        AtomicReference<Object> answer = new AtomicReference<>();
        NetFactory.getInstance().getClient(new MyCallback<FwUpdateReturnMessage>() {
            @Override
            public void onSuccess(FwUpdateReturnMessage message) {
                answer.set(message);
            }

            @Override
            public void onFail(Throwable e) {
                answer.set(e);
            }
        }).checkFirmwareUpdate(update);

        // A "latest" answer still comes through onSuccess, with the code set and no firmware
        // attached.
        FwUpdateReturnMessage message = (FwUpdateReturnMessage) await(answer);
        assertEquals(LocalServer.LATEST, message.getRetCode());
        assertNull(message.getFirmware());
    }
}
