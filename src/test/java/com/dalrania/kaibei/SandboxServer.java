package com.dalrania.kaibei;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import backend.BackendServer;

/**
 * Before each test, and so before the app reads its host, starts the backend stand-in of the
 * sandbox the test runs in (once per sandbox) and points "kaibei.server" at it. Tests with native
 * graphics run in a sandbox of their own, with their own copy of the stand-in; without this, the
 * tests that follow them would reach that copy wherever the app reads the property afresh
 * (PayUtils), while the tests check and seed their own. Robolectric finds this class through
 * META-INF/services.
 */
public final class SandboxServer implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        BackendServer.start();
    }
}
