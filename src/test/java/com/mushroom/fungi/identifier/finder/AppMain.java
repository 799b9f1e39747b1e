package com.mushroom.fungi.identifier.finder;

import com.sun.net.httpserver.HttpServer;

import java.nio.file.Paths;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import server.MushroomApiServer;

/**
 * Starts the app the way a user does (README "Start"): the API stand-in server on a free local port,
 * then the app from its manifest under Robolectric ({@link LaunchApp}), which prints each screen's
 * texts and saves its PNG. Steps to play come from the STEPS environment variable.
 */
public final class AppMain {
    public static void main(String[] args) throws Exception {
        // Port 0 lets the system pick a free port, read back on the next line.
        HttpServer server = MushroomApiServer.start(0, Paths.get("stubs/server/configs.json"),
                Paths.get("stubs/server/mushrooms.jsonl"));
        String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        System.out.println("API stand-in on " + base);
        System.setProperty("app.api.url", base);
        System.setProperty("app.config.url", base + "api/v1/configs/com.mushroom.fungi.identifier.finder");
        System.setProperty("robolectric.graphicsMode", "NATIVE");
        Result result = JUnitCore.runClasses(LaunchApp.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        server.stop(0);
        // Exits with the test outcome so a caller sees any failure as a nonzero code.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
