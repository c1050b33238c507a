package com.elnomex.help;

import android.os.Looper;

import backend.BackendServer;

import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The backend stand-in shared by the tests: started once on a free loopback port, with the system
 * property "elnomex.api.url" pointing RetroClient at it. Call get() before the app first uses
 * RetroClient, since RetroClient reads the property once.
 */
public final class TestBackend {
    private static BackendServer sServer;

    private TestBackend() {
    }

    public static synchronized BackendServer get() {
        if (sServer == null) {
            sServer = BackendServer.start(0);
            System.setProperty("elnomex.api.url", "http://127.0.0.1:" + sServer.port());
        }
        return sServer;
    }

    /** Runs the main looper until the condition holds (answers from the backend arrive on it), 10 s at most. */
    public static boolean waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                return false;
            }
        }
    }
}
