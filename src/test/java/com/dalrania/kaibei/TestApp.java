package com.dalrania.kaibei;

import backend.BackendServer;

/**
 * Robolectric takes this in place of App (it looks for "Test" + the application's class name): the
 * backend stand-in starts before App.onCreate builds the maintenance Retrofit client, whose base URL
 * is read once, so every host the app reads ("kaibei.server") points at the stand-in from the first test on.
 */
public class TestApp extends App {

    static {
        BackendServer.start();
    }
}
