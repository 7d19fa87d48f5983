/*
 * Robolectric tests of the splash screen's routing and of password login, run against the server
 * that AppHost.server() sets up before each test. logIn drives LoginActivity the way a user would.
 * The login finishes later, so each test waits with AppHost.waitFor for its visible outcome before
 * asserting: a started activity or an alert dialog. Results are read back through the UserPref
 * singleton, which also carries the logged-in flag that the splash screen checks.
 */
package agent.fastpay.cash.fastpayagentapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import agent.fastpay.cash.fastpayagentapp.model.staticmodel.UserPref;
import agent.fastpay.cash.fastpayagentapp.view.activities.MainActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.SplashScreenActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.login.LoginActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.login.LoginOptionsActivity;
import agent.fastpay.cash.fastpayagentapp.viewmodel.controller.EncryptionController;
import agent.fastpay.cash.fastpayagentapp.viewmodel.network.ApiClient;

import android.app.AlertDialog;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

/** The start and its routing, and password login. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {
    /**
     * The login tests expect the server to accept this number and password pair. The number is
     * typed without a country code, and the stored mobile number comes back with +964 in front of
     * it.
     */
    static final String AGENT = "7501111111";
    static final String AGENT_PASSWORD = "Agent@1234";

    /**
     * Runs before every test, so each login below has AppHost.server() called first.
     */
    @Before
    public void server() {
        AppHost.server();
    }

    /** Types the number and password on the login screen and presses the button. */
    static LoginActivity logIn(String number, String password) {
        // setup() takes the activity through create, start and resume, so its views exist before
        // findViewById is called.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.phoneNumber)).setText(number);
        ((TextView) login.findViewById(R.id.password)).setText(password);
        // The click only starts the login, which is why every caller waits with AppHost.waitFor
        // before it checks anything.
        login.findViewById(R.id.loginBtn).performClick();
        return login;
    }

    @Test
    public void launcherOpensLoginWhenLoggedOut() {
        // No login happens in this test, so the splash screen should start LoginActivity and
        // finish itself.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void launcherOpensHomeWhenLoggedIn() {
        LoginActivity login = logIn(AGENT, AGENT_PASSWORD);
        // peekNextStartedActivity leaves the intent queued, unlike getNextStartedActivity, which
        // removes it.
        AppHost.waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        // A successful password login leads to LoginOptionsActivity, as the next test checks. This
        // sets the logged-in flag by hand so the splash screen takes its home route.
        UserPref.getInstance().putBoolean(login, UserPref.IS_LOGIN, true);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(),
                Shadows.shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void passwordLoginStoresUserAndEncryptedToken() throws Exception {
        LoginActivity login = logIn(AGENT, AGENT_PASSWORD);
        AppHost.waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(LoginOptionsActivity.class.getName(),
                Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        UserPref pref = UserPref.getInstance();
        // The number was typed as 7501111111 and is stored as +9647501111111.
        assertEquals("+964" + AGENT, pref.getUserInformation(login).getMobileNo());
        assertEquals("Agent", pref.getString(login, UserPref.USER_TYPE, ""));
        String stored = pref.getToken(login);
        String token = EncryptionController.decrypt(stored);
        // A stored value that differs from its decryption shows the token was saved encrypted
        // rather than as issued.
        assertNotEquals(token, stored);
        // the stored token is the one the server issued: an authenticated call goes through
        assertEquals(200, new ApiClient().callRetrofit(login, token).getUserInformation("en").execute().code());
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        LoginActivity login = logIn(AGENT, "wrong");
        // The message view is checked as well, because findViewById on a dialog gives null until
        // its content view is in place.
        AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.alertMessage) != null);
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        TextView message = alert.findViewById(R.id.alertMessage);
        assertFalse(message.getText().toString().isEmpty());
        // A rejected login starts no activity and saves no user information.
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        assertNull(UserPref.getInstance().getUserInformation(login));
    }
}
