package com.elnomex.help;

import backend.BackendServer;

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
}
