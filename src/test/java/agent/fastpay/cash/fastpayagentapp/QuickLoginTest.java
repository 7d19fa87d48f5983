/*
 * Robolectric tests of quick login. After the password login reaches the options screen, the agent
 * chooses a PIN or a fingerprint, is sent home, and can later log in again with that method.
 * loginOptions drives splash, login and options; pinForm, enterPins and pinSetThenLoggedOut build
 * on it. assertOpensHome checks the home intent, the stored login state and type, and the success
 * toast. serverPinCheck asks the stub server directly with the stored token, showing which PIN it
 * now holds. pushKeyLines reads the server log to count push token reports for the agent.
 */
package agent.fastpay.cash.fastpayagentapp;

import static agent.fastpay.cash.fastpayagentapp.MoneyTest.fingerprintSensor;
import static agent.fastpay.cash.fastpayagentapp.MoneyTest.message;
import static agent.fastpay.cash.fastpayagentapp.MoneyTest.nextAlert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.UserPref;
import agent.fastpay.cash.fastpayagentapp.view.activities.MainActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.SplashScreenActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.fingerprint.FingerprintLoginActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.login.LoginActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.login.LoginOptionsActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.login.PinCodeToLoginActivity;
import agent.fastpay.cash.fastpayagentapp.viewmodel.controller.EncryptionController;
import agent.fastpay.cash.fastpayagentapp.viewmodel.network.ApiClient;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubApiServer;

/** Choose and use a PIN or fingerprint for quick login, and the push token after it. */
@RunWith(RobolectricTestRunner.class)
public class QuickLoginTest {
    /**
     * The agent's number in the international form the server uses in its API and log.
     */
    private static final String AGENT_NUMBER = "+964" + StartAndLoginTest.AGENT;

    private StubApiServer server;

    @Before
    public void server() {
        server = AppHost.server();
    }

    /** From the launcher: the login screen, number and password, then the login options screen. */
    private static LoginOptionsActivity loginOptions() {
        // Starts from the splash screen, which forwards to the login screen.
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        LoginActivity login = AppHost.follow(splash, LoginActivity.class);
        ((TextView) login.findViewById(R.id.phoneNumber)).setText(StartAndLoginTest.AGENT);
        ((TextView) login.findViewById(R.id.password)).setText(StartAndLoginTest.AGENT_PASSWORD);
        login.findViewById(R.id.loginBtn).performClick();
        // The login answer arrives asynchronously, so the test waits for the options screen to be
        // started.
        AppHost.waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        return AppHost.follow(login, LoginOptionsActivity.class);
    }

    private static PinCodeToLoginActivity pinForm() {
        LoginOptionsActivity options = loginOptions();
        options.findViewById(R.id.llPin).performClick();
        return AppHost.follow(options, PinCodeToLoginActivity.class);
    }

    /**
     * Validation runs only when enter is tapped, so both fields are set first.
     */
    private static void enterPins(PinCodeToLoginActivity form, String pin, String repeat) {
        ((TextView) form.findViewById(R.id.etPin)).setText(pin);
        ((TextView) form.findViewById(R.id.etRePin)).setText(repeat);
        form.findViewById(R.id.enterBtn).performClick();
    }

    /** Waits for the screen to open the home screen and checks the quick login it recorded. */
    private static void assertOpensHome(Activity screen, String loginType) {
        AppHost.waitFor(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The clear-task flag removes the login screens from the back stack.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(UserPref.getInstance().isLogin(screen));
        // The stored login type, for example UserPref.PIN_CODE, decides which quick-login form the
        // login screen shows next time.
        assertEquals(loginType, UserPref.getInstance().getString(screen, UserPref.LOGIN_TYPE, ""));
        assertEquals(screen.getString(R.string.login_success_msg), ShadowToast.getTextOfLatestToast());
    }

    /** A PIN chosen, then the session ends as a logout from the drawer ends it: the login screen again. */
    private static LoginActivity pinSetThenLoggedOut(String pin) {
        PinCodeToLoginActivity form = pinForm();
        enterPins(form, pin, pin);
        AppHost.waitFor(() -> Shadows.shadowOf(form).peekNextStartedActivity() != null);
        // The home intent is consumed, so the next started intent read is the one that goToLogin
        // opens.
        Shadows.shadowOf(form).getNextStartedActivity();
        form.goToLogin(false);
        return AppHost.follow(form, LoginActivity.class);
    }

    /** A recognised finger, and the short pause the screen shows its success before going on. */
    private static void touchSensor(ShadowFingerprintManager sensor) {
        sensor.authenticationSucceeds();
        // After a recognised finger, the screen waits before going on, so the main looper is
        // advanced by 1500 ms.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    /** The server's answer to a PIN login of this device with the given PIN (body code). */
    private static int serverPinCheck(Context context, String pin) throws Exception {
        // The token is stored encrypted and is decrypted before it is used for the API call.
        String token = EncryptionController.decrypt(UserPref.getInstance().getToken(context));
        return new ApiClient().callRetrofit(context, token)
                .signInByPin(AGENT_NUMBER, pin, ShareInfo.getDeviceId(context), "B", "en")
                .execute().body().getCode();
    }

    private List<String> pushKeyLines() {
        List<String> lines = new ArrayList<>();
        // Keeps only the push key lines for this agent. Each line ends with the token the app
        // sent.
        for (String line : server.log())
            if (line.startsWith("PUSH key of " + AGENT_NUMBER + ": "))
                lines.add(line);
        return lines;
    }

    @Test
    public void choosePinSetsItAndOpensHome() throws Exception {
        PinCodeToLoginActivity form = pinForm();
        enterPins(form, "4821", "4821");
        assertOpensHome(form, UserPref.PIN_CODE);
        // The new PIN is accepted and the seeded PIN "1111" is refused, so the choice replaced it
        // on the server.
        assertEquals(200, serverPinCheck(form, "4821"));
        assertEquals(422, serverPinCheck(form, "1111"));
    }

    @Test
    public void pinFormRefusesEmptyShortAndMismatchedPin() throws Exception {
        PinCodeToLoginActivity form = pinForm();
        TextView pin = form.findViewById(R.id.etPin);
        TextView repeat = form.findViewById(R.id.etRePin);

        // Empty entries mark both fields.
        enterPins(form, "", "");
        assertEquals(form.getString(R.string.empty_field), pin.getError().toString());
        assertEquals(form.getString(R.string.empty_field), repeat.getError().toString());

        // Errors are cleared between attempts, so a stale error cannot satisfy the next checks.
        pin.setError(null);
        repeat.setError(null);
        // A three-digit PIN is refused with pin_invalid on the first field only.
        enterPins(form, "123", "123");
        assertEquals(form.getString(R.string.pin_invalid), pin.getError().toString());
        assertNull(repeat.getError());

        pin.setError(null);
        // Equal lengths but different digits mark only the repeat field.
        enterPins(form, "1234", "1235");
        assertNull(pin.getError());
        assertEquals(form.getString(R.string.pin_mismatch), repeat.getError().toString());

        AppHost.waitFor(() -> true);
        assertNull(Shadows.shadowOf(form).getNextStartedActivity());
        // nothing was sent: the server still has the seeded PIN
        assertEquals(200, serverPinCheck(form, "1111"));
    }

    @Test
    public void chooseFingerprintLogsInWithFinger() {
        ShadowFingerprintManager sensor = fingerprintSensor();
        LoginOptionsActivity options = loginOptions();
        options.findViewById(R.id.ivFingerPrint).performClick();
        FingerprintLoginActivity screen = AppHost.follow(options, FingerprintLoginActivity.class);
        touchSensor(sensor);
        assertOpensHome(screen, UserPref.FINGER_PRINT);
    }

    @Test
    public void fingerprintNeedsASensorAndARecognisedFinger() {
        // The permission is granted but no sensor is installed yet, so the fingerprint option
        // reports that there is no sensor.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        LoginOptionsActivity options = loginOptions();
        options.findViewById(R.id.ivFingerPrint).performClick();
        assertEquals(options.getString(R.string.no_fingerprint_sensor), ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(options).getNextStartedActivity());

        // Installing the sensor lets the same tap open the fingerprint screen.
        ShadowFingerprintManager sensor = fingerprintSensor();
        options.findViewById(R.id.ivFingerPrint).performClick();
        FingerprintLoginActivity screen = AppHost.follow(options, FingerprintLoginActivity.class);
        // A failed touch changes only the screen's text; no login happens.
        sensor.authenticationFails();
        AppHost.waitFor(() -> true);
        assertEquals(screen.getString(R.string.fingerprint_not_recognized),
                ((TextView) screen.findViewById(R.id.tvFingerPrintText)).getText().toString());
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
        assertFalse(UserPref.getInstance().isLogin(screen));
    }

    @Test
    public void refusedFingerprintLoginShowsTheServersMessage() {
        ShadowFingerprintManager sensor = fingerprintSensor();
        LoginOptionsActivity options = loginOptions();
        options.findViewById(R.id.ivFingerPrint).performClick();
        FingerprintLoginActivity screen = AppHost.follow(options, FingerprintLoginActivity.class);
        // the phone now reports another device id than at the password login, which the server refuses
        Settings.Secure.putString(screen.getContentResolver(), Settings.Secure.ANDROID_ID, "another-device");
        // The current alert is kept so nextAlert can pick out the refusal's alert.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        touchSensor(sensor);
        assertEquals("This device is not registered for the account. Please log in with your password.",
                message(nextAlert(before)));
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
        assertFalse(UserPref.getInstance().isLogin(screen));
    }

    @Test
    public void pinLoginAgainOpensHome() {
        LoginActivity login = pinSetThenLoggedOut("4821");
        // With a PIN chosen, the login screen shows the PIN form and hides the password.
        assertEquals(View.VISIBLE, login.findViewById(R.id.pinCodeLayout).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.passwordLayout).getVisibility());
        ((TextView) login.findViewById(R.id.etPin)).setText("4821");
        login.findViewById(R.id.enterBtn).performClick();
        assertOpensHome(login, UserPref.PIN_CODE);
    }

    @Test
    public void pinLoginRefusesEmptyAndWrongPin() {
        LoginActivity login = pinSetThenLoggedOut("4821");
        TextView pin = login.findViewById(R.id.etPin);
        // An empty PIN marks the field and is not sent.
        login.findViewById(R.id.enterBtn).performClick();
        assertEquals(login.getString(R.string.empty_field), pin.getError().toString());

        pin.setText("1111");
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        login.findViewById(R.id.enterBtn).performClick();
        // The server's refusal message is shown in an alert, and the session stays logged out.
        assertEquals("The PIN is incorrect.", message(nextAlert(before)));
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        assertFalse(UserPref.getInstance().isLogin(login));
    }

    @Test
    public void fingerprintLoginAgainOpensHome() {
        ShadowFingerprintManager sensor = fingerprintSensor();
        LoginOptionsActivity options = loginOptions();
        options.findViewById(R.id.ivFingerPrint).performClick();
        FingerprintLoginActivity screen = AppHost.follow(options, FingerprintLoginActivity.class);
        touchSensor(sensor);
        AppHost.waitFor(() -> Shadows.shadowOf(screen).peekNextStartedActivity() != null);
        // As in pinSetThenLoggedOut, the home intent is consumed so the login intent is read next.
        Shadows.shadowOf(screen).getNextStartedActivity();
        screen.goToLogin(false);
        LoginActivity login = AppHost.follow(screen, LoginActivity.class);
        // With fingerprint chosen, the login screen shows the fingerprint form instead of the PIN.
        assertEquals(View.VISIBLE, login.findViewById(R.id.fingerPrintLayout).getVisibility());
        assertEquals(View.GONE, login.findViewById(R.id.pinCodeLayout).getVisibility());
        touchSensor(sensor);
        assertOpensHome(login, UserPref.FINGER_PRINT);
    }

    @Test
    public void quickLoginsSendThePushToken() {
        LoginActivity login = pinSetThenLoggedOut("4821");
        // The PIN setup login has already reported the push token once.
        AppHost.waitFor(() -> pushKeyLines().size() == 1);
        ((TextView) login.findViewById(R.id.etPin)).setText("4821");
        login.findViewById(R.id.enterBtn).performClick();
        // The PIN login adds a second report.
        AppHost.waitFor(() -> pushKeyLines().size() == 2);
        // Both reports carry the device's current push token.
        String token = FirebaseInstanceId.getInstance().getToken();
        for (String line : pushKeyLines())
            assertTrue(line.endsWith(": " + token));
    }
}
