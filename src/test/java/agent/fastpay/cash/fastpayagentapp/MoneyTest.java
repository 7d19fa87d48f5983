package agent.fastpay.cash.fastpayagentapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import agent.fastpay.cash.fastpayagentapp.view.activities.MainActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.TransferBalanceActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.login.LoginActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.login.LoginOptionsActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.login.PinCodeToLoginActivity;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

/** J10 home, J11-J16 money movements, J20 confirmation, J21 history. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {
    static final String SALES_REP = "7504444444";

    @Before
    public void server() {
        AppHost.server();
    }

    /** Logs in with the password, sets the quick-login PIN and reaches the home screen. */
    static MainActivity home(String number, String password, String pin) {
        LoginActivity login = StartAndLoginTest.logIn(number, password);
        AppHost.waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        LoginOptionsActivity options = AppHost.follow(login, LoginOptionsActivity.class);
        options.findViewById(R.id.llPin).performClick();
        PinCodeToLoginActivity pinScreen = AppHost.follow(options, PinCodeToLoginActivity.class);
        ((TextView) pinScreen.findViewById(R.id.etPin)).setText(pin);
        ((TextView) pinScreen.findViewById(R.id.etRePin)).setText(pin);
        pinScreen.findViewById(R.id.enterBtn).performClick();
        AppHost.waitFor(() -> Shadows.shadowOf(pinScreen).peekNextStartedActivity() != null);
        MainActivity main = AppHost.follow(pinScreen, MainActivity.class);
        AppHost.waitFor(() -> text(main, R.id.tvUserName).startsWith("Hi, "));
        return main;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The message of the alert on top, once it shows. */
    static AlertDialog alert() {
        AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String message(AlertDialog alert) {
        return ((TextView) alert.findViewById(R.id.alertMessage)).getText().toString();
    }

    @Test
    public void homeShowsSalesRepBalance() {
        MainActivity main = home(SALES_REP, "Sales@1234", "4444");
        assertEquals("Hi, Omar Sales", text(main, R.id.tvUserName));
        assertEquals(".00", text(main, R.id.tvUserBalanceDecimal));
        assertEquals(View.VISIBLE, main.findViewById(R.id.transferBalance).getVisibility());
        main.findViewById(R.id.transferBalance).performClick();
        TransferBalanceActivity transfer = AppHost.follow(main, TransferBalanceActivity.class);
        ((TextView) transfer.findViewById(R.id.mobileNumber)).setText("750 111 1111");
        ((TextView) transfer.findViewById(R.id.amount)).setText("5000");
        transfer.findViewById(R.id.send).performClick();
        AlertDialog confirm = alert();
        assertTrue(message(confirm), message(confirm).contains("Karim Agent"));
    }
}
