package renrenor.ui.home;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.koin.java.KoinJavaComponent;

import server.MushroomApiServer;
import usecase.AppUseCase;

/** The stand-in API server for the home, collections and details tests, and helpers to wait on the app. */
public final class TestApi {
    /**
     * Holds the base URL of the started server. It is null until the first use() call and is
     * reused by later calls, so the server starts only once.
     */
    private static String base;

    /** Points the app at the stand-in server (started once); call before the app starts. */
    public static void use() {
        if (base == null) {
            try {
                // Port 0 lets the system pick a free port. The real port is read back from the
                // server's address.
                HttpServer server = MushroomApiServer.start(0, Paths.get("stubs/server/configs.json"), Paths.get("stubs/server/mushrooms.jsonl"));
                base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        use(base);
    }

    /**
     * Both properties are overwritten on every call, so the latest URL applies to the next app
     * start.
     */
    public static void use(String url) {
        System.setProperty("app.api.url", url);
        System.setProperty("app.config.url", url + "api/v1/configs/com.mushroom.fungi.identifier.finder");
    }

    public static AppUseCase useCase() {
        // Resolves the use case from the Koin graph the application sets up, so this works only
        // while a Robolectric test has the app running.
        return KoinJavaComponent.get(AppUseCase.class, null, null);
    }

    /** The flow's first value, waited for. */
    public static <T> T first(Flow<T> flow) {
        try {
            // runBlocking holds the test thread with no timeout, so a flow that never emits hangs
            // the test.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(flow, continuation));
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (the app's requests run on other threads). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        // The wait is capped at 30 s. Each round drains the main looper, checks the condition,
        // then sleeps 20 ms so other threads can post their results.
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            // idle() runs only what is already queued. Results posted later by other threads need
            // another round.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out waiting for " + what);
    }
}
