package agent.fastpay.cash.fastpayagentapp;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowPausedLooper;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubdevice.AndroidKeyStoreProvider;
import stubserver.StubApiServer;

/**
 * The host's part for the start and the tests: the stand-in API server on the configured port,
 * the main looper driven until the app's callbacks have run, and what a screen shows.
 */
public final class AppHost {
    public static final int PORT = 18089;
    private static StubApiServer server;

    private AppHost() {
    }

    /**
     * One server for the whole JVM, with fresh seed data for each caller; the device is set up as
     * an installed, signed app.
     */
    public static synchronized StubApiServer server() {
        if (server == null)
            server = StubApiServer.start(PORT);
        else
            server.reset();
        installSignature();
        installKeyStore();
        return server;
    }

    /** The signing certificate an installed package has (the app sends its hash at login). */
    private static void installSignature() {
        try (InputStream in = AppHost.class.getResourceAsStream("/signing-cert.der")) {
            Context app = RuntimeEnvironment.getApplication();
            PackageInfo info = Shadows.shadowOf(app.getPackageManager())
                    .getInternalMutablePackageInfo(app.getPackageName());
            info.signatures = new Signature[]{new Signature(in.readAllBytes())};
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the main looper until the condition holds (posted Retrofit callbacks included). */
    public static void waitFor(BooleanSupplier condition) {
        ShadowPausedLooper main = Shadow.extract(Looper.getMainLooper());
        long deadline = System.currentTimeMillis() + 15_000;
        main.idle();
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline)
                throw new AssertionError("timed out waiting for the app");
            main.poll(50);
            main.idle();
        }
    }

    /**
     * True when the newest activity started is the expected one; an earlier screen's permission
     * request, which names no activity, may still be listed behind it.
     */
    public static boolean started(Activity from, Class<?> expected) {
        Intent next = Shadows.shadowOf(from).peekNextStartedActivity();
        return next != null && next.getComponent() != null
                && expected.getName().equals(next.getComponent().getClassName());
    }

    /** Starts the activity that the given one asked for, as the system would. */
    public static <T extends Activity> T follow(Activity from, Class<T> expected) {
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        if (next == null || !expected.getName().equals(next.getComponent().getClassName()))
            throw new AssertionError("expected " + expected.getSimpleName() + " but got " + next);
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    /** The texts of the visible views, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE)
            return;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0)
                texts.add(text.toString().trim());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++)
                collect(group.getChildAt(i), texts);
        }
    }

    /** The device's Android keystore, which the system provides on a phone (stand-in in stubs/server). */
    private static void installKeyStore() {
        if (Security.getProvider(AndroidKeyStoreProvider.NAME) == null)
            Security.addProvider(new AndroidKeyStoreProvider());
    }
}
