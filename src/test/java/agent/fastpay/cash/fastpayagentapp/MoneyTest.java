/*
 * Drives the app's home and money screens end to end under Robolectric against a local API server
 * whose balances the tests read back, so each test acts through the UI and then checks the ledger.
 * The helpers log in by password and then by PIN or fingerprint to reach a loaded home screen.
 * They open a tile's screen, fill its form and send it, then pass through the confirmation alert
 * and the PIN or fingerprint dialog. Alerts are found relative to the previous one, so helpers
 * take the last seen alert. The static server field set before each test is what balance reads.
 */
package agent.fastpay.cash.fastpayagentapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import agent.fastpay.cash.fastpayagentapp.model.response.VerificationInfoModel;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.UserPref;
import agent.fastpay.cash.fastpayagentapp.view.activities.MainActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.TransferBalanceActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.fingerprint.FingerprintLoginActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.login.LoginActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.login.LoginOptionsActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.login.PinCodeToLoginActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.buybalance.BuyBalanceActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.cashout.MerchantCashOutActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.cashout.WithdrawInitialScreenActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.cashout.WithdrawQRScanActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.receivepayment.ReceiveMoneyQrResult;
import agent.fastpay.cash.fastpayagentapp.view.activities.receivepayment.ReceivePaymentActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.refundpayment.RefundPaymentActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.sellbalance.SellBalanceActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.transaction.TransactionsActivity;
import agent.fastpay.cash.fastpayagentapp.viewmodel.network.ApiClient;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.KeyguardManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubApiServer;

import java.lang.reflect.Field;
import java.security.KeyStore;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

/** Home, the money movements, the PIN confirmation and the history. */
@RunWith(RobolectricTestRunner.class)
public class MoneyTest {
    /**
     * Full international numbers as the server stores them; screens are typed the local part, and
     * the login helpers drop the first four characters, so AGENT.substring(4) gives "7501111111".
     */
    static final String AGENT = "+9647501111111", MERCHANT = "+9647502222222", DEALER = "+9647503333333",
            SALES_REP = "+9647504444444", HUDA = "+9647705555555", YUSUF = "+9647806666666";

    /**
     * Static so the static helpers, balance in particular, can reach it; it is reassigned before
     * every test.
     */
    static StubApiServer server;

    @Before
    public void server() {
        // Runs before each test, before any screen is built, so the app's calls find a server to
        // answer them.
        server = AppHost.server();
    }

    // ------------------------------------------------------------------ helpers

    /** Logs in with the password, sets the quick-login PIN and reaches the loaded home screen. */
    static MainActivity home(String number, String password, String pin) {
        // Consumes every intent still queued on the application, such as those from an earlier
        // login in the same test, so the login below is not mixed up with a leftover screen; the
        // loop body is empty because getNextStartedActivity removes as it reads.
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        // logIn takes the number without its country prefix, as the login form expects it.
        LoginActivity login = StartAndLoginTest.logIn(number.substring(4), password);
        // peekNextStartedActivity leaves the intent queued, so follow can still take it once it
        // exists.
        AppHost.waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        LoginOptionsActivity options = AppHost.follow(login, LoginOptionsActivity.class);
        // The PIN option leads to the screen where the quick-login PIN is set.
        options.findViewById(R.id.llPin).performClick();
        PinCodeToLoginActivity pinScreen = AppHost.follow(options, PinCodeToLoginActivity.class);
        // The PIN is typed twice, once as the PIN and once as its repeat; a mismatch would keep
        // the screen from moving on.
        type(pinScreen, R.id.etPin, pin);
        type(pinScreen, R.id.etRePin, pin);
        pinScreen.findViewById(R.id.enterBtn).performClick();
        // Waits for the PIN screen to start its next screen before following it, since the step
        // may answer later than the click.
        AppHost.waitFor(() -> Shadows.shadowOf(pinScreen).peekNextStartedActivity() != null);
        return loaded(AppHost.follow(pinScreen, MainActivity.class));
    }

    /** Waits until the home screen's user call has answered (the refresh icon stops turning). */
    static MainActivity loaded(MainActivity main) {
        // Polls until the refresh icon has no animation, which marks the user call as answered;
        // reading the name or balance earlier would see the placeholder values.
        AppHost.waitFor(() -> main.findViewById(R.id.ivRefresh).getAnimation() == null);
        return main;
    }

    /** The balance the home screen shows once its count-up animation has run. */
    static String shownBalance(MainActivity main) {
        // Advances the main looper's clock by two seconds so the count-up animation reaches its
        // end value; the result joins the whole part and the decimal view, for example "IQD
        // 500,000" and ".00" give "IQD 500,000.00".
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return text(main, R.id.tvUserBalance) + text(main, R.id.tvUserBalanceDecimal);
    }

    /**
     * Sets the text directly with no key events, so text watchers still run but the keyboard is
     * never involved.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        // The field must be a TextView or the cast fails.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String error(Activity activity, int id) {
        // getError is null when the field shows no error, which is turned into a null result so
        // assertions can compare it with a message or with null.
        CharSequence error = ((TextView) activity.findViewById(id)).getError();
        return error == null ? null : error.toString();
    }

    static String balance(String number) {
        // Reads the server's own ledger, not the screen, as a string with two decimals such as
        // "2000000.00".
        return server.balance(number);
    }

    /** The next custom alert (one with a message view) shown after the given one. */
    static AlertDialog nextAlert(AlertDialog previous) {
        // Accepts only a dialog that is newer than the given one, still showing and built with the
        // alert message view, so progress or other dialogs are skipped; passing null accepts any
        // such alert.
        BooleanSupplier shown = () -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != null && d != previous && d.isShowing() && d.findViewById(R.id.alertMessage) != null;
        };
        AppHost.waitFor(shown);
        // Returns the latest dialog after the wait; it is the one that met the condition unless
        // another appeared in between.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    static String message(AlertDialog alert) {
        return ((TextView) alert.findViewById(R.id.alertMessage)).getText().toString();
    }

    static void press(AlertDialog alert, int button) {
        // btn2 is pressed as the Yes or confirm button and btn1 to close a result alert, as the
        // tests below use them.
        alert.findViewById(button).performClick();
    }

    /** Presses the screen's send button and returns the confirmation (or refusal) alert. */
    static AlertDialog send(Activity screen, String number, String amount) {
        // Recorded before the click so that nextAlert cannot return an older alert; if the form
        // fails its own checks and shows no alert, the wait below never succeeds.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        type(screen, R.id.mobileNumber, number);
        type(screen, R.id.amount, amount);
        screen.findViewById(R.id.send).performClick();
        return nextAlert(before);
    }

    /** Taps Yes on the confirmation and types the PIN into the confirmation dialog's PIN stage. */
    static AlertDialog confirmWithPin(FragmentActivity screen, AlertDialog confirmation, String pin) {
        // Yes on the confirmation opens the confirmation dialog fragment rather than an alert.
        press(confirmation, R.id.btn2);
        // The fragment is added and gets its view asynchronously, so both must exist before any
        // field is reached.
        AppHost.waitFor(() -> pinDialog(screen) != null && pinDialog(screen).getView() != null);
        View dialog = pinDialog(screen).getView();
        // The backup container is the PIN stage; it is visible here because the session was
        // started by PIN, and this assertion fails for a fingerprint login.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.backup_container).getVisibility());
        ((TextView) dialog.findViewById(R.id.etPin)).setText(pin);
        // Submits the typed PIN; the dialog checks it locally and then asks the server.
        dialog.findViewById(R.id.second_dialog_button).performClick();
        // The confirmation is the previous alert, so the result or refusal alert that follows is
        // returned.
        return nextAlert(confirmation);
    }

    static DialogFragment pinDialog(FragmentActivity screen) {
        // Finds the dialog by its tag; null before it is added, after it is dismissed or when it
        // was not restored.
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("FingerprintUtil");
    }

    /** The row the list shows at the position, bound as the list binds it. */
    static View row(RecyclerView list, int position) {
        // Builds and binds a fresh holder outside the list's layout, so a row can be read whether
        // or not the list has placed it on screen.
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        // Data binding normally defers writing values to the next frame; executing pending
        // bindings writes them now, and getBinding returns null when the row was not inflated
        // through data binding.
        DataBindingUtil.getBinding(holder.itemView).executePendingBindings();
        return holder.itemView;
    }

    static String text(View view, int id) {
        // Same as the activity version, for a row or dialog view.
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Forgets the screens asked for so far (the home screen's location permission request). */
    static void drainStarted(Activity activity) {
        // Empties the screen's queue so a later peekNextStartedActivity check sees only intents
        // started after this call.
        while (Shadows.shadowOf(activity).getNextStartedActivity() != null) {
        }
    }

    static <T extends Activity> T tile(MainActivity main, int id, Class<T> screen) {
        // The clicked tile must start a screen of the given class, or follow cannot return it.
        main.findViewById(id).performClick();
        return AppHost.follow(main, screen);
    }

    // ------------------------------------------------------------------ home

    @Test
    public void homeShowsNameBalanceAndTilesOfTheRole() {
        MainActivity main = home(AGENT, "Agent@1234", "1111");
        // The greeting is built from the name the user call returned.
        assertEquals("Hi, Karim Agent", text(main, R.id.tvUserName));
        // The seeded agent balance is 500,000.
        assertEquals("IQD 500,000.00", shownBalance(main));
        assertEquals(View.VISIBLE, main.findViewById(R.id.agentLayout).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.buyBalance).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.merchantLayout).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.transferBalance).getVisibility());
        // Agent tiles backed by a permission stay usable.
        assertTrue(main.findViewById(R.id.internet).isClickable());
        assertTrue(main.findViewById(R.id.onlineCard).isClickable());

        // the badge tells the verification status in the app's language (Kurdish unless chosen)
        main.findViewById(R.id.verificationImage).performClick();
        // The expected text comes from the stored user information, not a literal, so the test
        // follows whatever texts the server sent.
        VerificationInfoModel verification = UserPref.getInstance().getUserInformation(main).getVerification_info();
        // nextAlert(null) takes any showing custom alert, since none was recorded before the badge
        // was clicked.
        assertEquals(verification.getTexts().getKu(), message(nextAlert(null)));
        // The status value is checked along with the text so the badge message belongs to that
        // status.
        assertEquals(Integer.valueOf(1), verification.getStatus());
    }

    @Test
    public void homeTilesFollowRoleAndPermissions() {
        // The merchant role shows the merchant tile group in place of the agent group.
        MainActivity merchant = home(MERCHANT, "Merchant@1234", "2222");
        assertEquals(View.VISIBLE, merchant.findViewById(R.id.merchantLayout).getVisibility());
        assertEquals(View.GONE, merchant.findViewById(R.id.agentLayout).getVisibility());
        // no internet-plan permission: the tile stays but cannot be used
        assertFalse(merchant.findViewById(R.id.internet).isClickable());
        // The availability marker is shown on the tile that cannot be used.
        assertEquals(View.VISIBLE, merchant.findViewById(R.id.internetAvailability).getVisibility());
        // A tile the merchant has permission for stays clickable.
        assertTrue(merchant.findViewById(R.id.mobileRecharge).isClickable());

        // A second login in the same test; home drains the queued intents of the first one before
        // logging in again.
        MainActivity salesRep = home(SALES_REP, "Sales@1234", "4444");
        assertEquals(View.VISIBLE, salesRep.findViewById(R.id.transferBalance).getVisibility());
        assertEquals(View.GONE, salesRep.findViewById(R.id.buyBalance).getVisibility());
        // The task tile is part of the sales rep's set.
        assertEquals(View.VISIBLE, salesRep.findViewById(R.id.task).getVisibility());
        // a sales rep does not see a tile it has no permission for
        assertEquals(View.GONE, salesRep.findViewById(R.id.onlineCard).getVisibility());
    }

    // ------------------------------------------------------------------ transfer, PIN confirmation

    @Test
    public void transferMovesBalanceAfterPin() {
        MainActivity main = home(SALES_REP, "Sales@1234", "4444");
        TransferBalanceActivity transfer = tile(main, R.id.transferBalance, TransferBalanceActivity.class);
        // The number is typed in the local grouped form; the confirmation shows it in full with
        // the country code.
        AlertDialog confirm = send(transfer, "750 111 1111", "5000");
        assertEquals("Transfer IQD 5,000 to Karim Agent (+9647501111111)?", message(confirm));
        // Confirming the text alone moves nothing: the sales rep still holds the seeded 2,000,000.
        assertEquals("2000000.00", balance(SALES_REP));

        // After the PIN the server moves the amount: 2,000,000 - 5,000 = 1,995,000 for the sales
        // rep and 500,000 + 5,000 = 505,000 for the agent.
        AlertDialog done = confirmWithPin(transfer, confirm, "4444");
        assertTrue(message(done), message(done).startsWith("IQD 5,000 has been transferred to Karim Agent"));
        assertEquals("1995000.00", balance(SALES_REP));
        assertEquals("505000.00", balance(AGENT));

        // Closing the result alert returns to a new home screen, which must be followed and loaded
        // before its balance is read.
        press(done, R.id.btn1);
        MainActivity back = loaded(AppHost.follow(transfer, MainActivity.class));
        // The new home screen loads its balance from the server, so it shows the moved amount.
        assertEquals("IQD 1,995,000.00", shownBalance(back));
    }

    @Test
    public void transferRefusesEmptyFieldUnknownReceiverAndOverdraft() {
        MainActivity main = home(SALES_REP, "Sales@1234", "4444");
        TransferBalanceActivity transfer = tile(main, R.id.transferBalance, TransferBalanceActivity.class);
        // Kept so the end of the block can prove that no alert appeared during the field checks.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        type(transfer, R.id.amount, "5000");
        transfer.findViewById(R.id.send).performClick();
        // With the number empty the send is stopped on the phone with a field error.
        assertEquals("This field is required", error(transfer, R.id.mobileNumber));
        type(transfer, R.id.mobileNumber, "750 111 1111");
        type(transfer, R.id.amount, "");
        transfer.findViewById(R.id.send).performClick();
        // With the amount empty the same field error appears on the amount.
        assertEquals("This field is required", error(transfer, R.id.amount));
        // The same dialog object as before means neither invalid send reached the confirmation
        // step.
        assertSame(before, ShadowAlertDialog.getLatestAlertDialog());

        // A number with no wallet is refused by the server before any confirmation.
        AlertDialog unknown = send(transfer, "770 999 9999", "5000");
        assertEquals("No wallet account is registered with +9647709999999.", message(unknown));
        // One dinar above the sales rep's 2,000,000 balance, so the server refuses it as an
        // overdraft.
        AlertDialog overdraft = send(transfer, "750 111 1111", "2000001");
        assertEquals("Your balance of IQD 2,000,000 is not enough for IQD 2,000,001.", message(overdraft));
        // Neither refusal moved any money.
        assertEquals("2000000.00", balance(SALES_REP));
    }

    @Test
    public void wrongPinStopsTheMovement() {
        MainActivity main = home(SALES_REP, "Sales@1234", "4444");
        TransferBalanceActivity transfer = tile(main, R.id.transferBalance, TransferBalanceActivity.class);
        AlertDialog confirm = send(transfer, "750 111 1111", "5000");

        // a PIN of the wrong length is refused on the phone
        press(confirm, R.id.btn2);
        // Same wait as in confirmWithPin, done by hand here so the wrong PIN can be typed.
        AppHost.waitFor(() -> pinDialog(transfer) != null && pinDialog(transfer).getView() != null);
        View dialog = pinDialog(transfer).getView();
        ((TextView) dialog.findViewById(R.id.etPin)).setText("44");
        dialog.findViewById(R.id.second_dialog_button).performClick();
        // Two digits fail the length check on the phone, a toast is shown and no server call is
        // made.
        assertEquals("The PIN must have 4 digits", ShadowToast.getTextOfLatestToast());
        // The dialog stays open after the length error so the PIN can be typed again.
        assertTrue(pinDialog(transfer).getDialog().isShowing());

        ((TextView) dialog.findViewById(R.id.etPin)).setText("1234");
        // Four digits pass the local check but differ from the PIN set at login, so the server
        // refuses them.
        dialog.findViewById(R.id.second_dialog_button).performClick();
        AlertDialog failed = nextAlert(confirm);
        // The server's refusal comes back as an alert following the confirmation.
        assertEquals("The PIN is incorrect.", message(failed));
        // Both balances keep their seeded values after the refused PIN.
        assertEquals("2000000.00", balance(SALES_REP));
        assertEquals("500000.00", balance(AGENT));
    }

    @Test
    public void refusedSessionAtThePinStepLogsOut() throws Exception {
        // The session is started by password and PIN as in the other tests.
        MainActivity main = home(SALES_REP, "Sales@1234", "4444");
        TransferBalanceActivity transfer = tile(main, R.id.transferBalance, TransferBalanceActivity.class);
        AlertDialog confirm = send(transfer, "750 111 1111", "5000");
        press(confirm, R.id.btn2);
        // The dialog is open before the session is ended, so the refusal arrives at the PIN step
        // itself.
        AppHost.waitFor(() -> pinDialog(transfer) != null && pinDialog(transfer).getView() != null);
        // the same account signs in on another phone, which ends this phone's session
        assertEquals(200, new ApiClient().callRetrofit(main, "")
                .makeLogin(SALES_REP, "Sales@1234", "another-phone", "B", "x", "en").execute().body().getCode());
        // The dialog survives the server-side logout until the PIN is submitted.
        View dialog = pinDialog(transfer).getView();
        ((TextView) dialog.findViewById(R.id.etPin)).setText("4444");
        // A correct PIN is sent with the now refused session.
        dialog.findViewById(R.id.second_dialog_button).performClick();
        // The refused session sends the app to the login screen instead of showing a result alert.
        AppHost.waitFor(() -> AppHost.started(transfer, LoginActivity.class));
        // Takes the login intent off the queue and checks it is the screen that was started.
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(transfer).getNextStartedActivity().getComponent().getClassName());
        // The toast text comes from the app's own token_invalid string.
        assertEquals(main.getString(R.string.token_invalid), ShadowToast.getTextOfLatestToast());
        // The refused session moved nothing.
        assertEquals("2000000.00", balance(SALES_REP));
    }

    @Test
    public void refusedSessionOnTheMoneyScreensLogsOut() throws Exception {
        // Each call logs in again, so every screen is checked with a fresh session; the cash-out
        // screen is reached through the withdraw start screen's enter-details button.
        loggedOutOnSend(SALES_REP, "Sales@1234", "4444", main -> tile(main, R.id.transferBalance, TransferBalanceActivity.class));
        loggedOutOnSend(AGENT, "Agent@1234", "1111", main -> tile(main, R.id.sellBalance, SellBalanceActivity.class));
        loggedOutOnSend(MERCHANT, "Merchant@1234", "2222", main -> tile(main, R.id.refundPayment, RefundPaymentActivity.class));
        loggedOutOnSend(MERCHANT, "Merchant@1234", "2222", main -> {
            WithdrawInitialScreenActivity withdraw = tile(main, R.id.cashOut, WithdrawInitialScreenActivity.class);
            withdraw.findViewById(R.id.enterDetails).performClick();
            return AppHost.follow(withdraw, MerchantCashOutActivity.class);
        });
    }

    /** Opens the screen, ends the session from another phone, presses send: the login screen. */
    static void loggedOutOnSend(String number, String password, String pin, Function<MainActivity, Activity> open) throws Exception {
        // Each call starts a full login first, so the session ended below is the one this call
        // created.
        MainActivity main = home(number, password, pin);
        // The function opens the screen under test from the home screen and returns it.
        Activity screen = open.apply(main);
        // A direct login through the app's own client with a different device value; the server's
        // answer code must be 200 for the session on this phone to be ended.
        assertEquals(200, new ApiClient().callRetrofit(main, "")
                .makeLogin(number, password, "another-phone", "B", "x", "en").execute().body().getCode());
        // Valid values, so the send passes the phone's checks and reaches the server with the
        // ended session.
        type(screen, R.id.mobileNumber, "750 111 1111");
        type(screen, R.id.amount, "5000");
        screen.findViewById(R.id.send).performClick();
        // started checks for the login screen without the test choosing the path the app takes to
        // it.
        AppHost.waitFor(() -> AppHost.started(screen, LoginActivity.class));
        // The same token_invalid toast as at the PIN step.
        assertEquals(main.getString(R.string.token_invalid), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fingerprintConfirmsForFingerprintLogin() {
        // Must run before the login, since fingerprintHome chooses the fingerprint option and
        // touches this sensor.
        ShadowFingerprintManager sensor = fingerprintSensor();
        // Logs in with the sensor set up above, so the session is started by fingerprint.
        MainActivity main = fingerprintHome(sensor);

        TransferBalanceActivity transfer = tile(main, R.id.transferBalance, TransferBalanceActivity.class);
        AlertDialog confirm = send(transfer, "750 111 1111", "5000");
        press(confirm, R.id.btn2);
        AppHost.waitFor(() -> pinDialog(transfer) != null && pinDialog(transfer).getView() != null);
        View dialog = pinDialog(transfer).getView();
        // A fingerprint session makes the confirmation dialog open on its fingerprint stage with
        // the PIN stage hidden.
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.fingerprint_container).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.backup_container).getVisibility());
        // Nothing moves until the finger is recognised.
        assertEquals("2000000.00", balance(SALES_REP));
        // The touch confirms the transfer in place of a PIN.
        touch(sensor);
        AlertDialog done = nextAlert(confirm);
        assertTrue(message(done), message(done).startsWith("IQD 5,000 has been transferred to Karim Agent"));
        assertEquals("1995000.00", balance(SALES_REP));
        // The same movement as the PIN path: 1,995,000 and 505,000.
        assertEquals("505000.00", balance(AGENT));
    }

    @Test
    public void invalidatedFingerprintKeyFallsBackToThePin() throws Exception {
        ShadowFingerprintManager sensor = fingerprintSensor();
        MainActivity main = fingerprintHome(sensor);

        TransferBalanceActivity transfer = tile(main, R.id.transferBalance, TransferBalanceActivity.class);
        AlertDialog confirm = send(transfer, "750 111 1111", "5000");
        press(confirm, R.id.btn2);
        AppHost.waitFor(() -> pinDialog(transfer) != null && pinDialog(transfer).getView() != null);
        // Cancel closes the first dialog so the transfer can be sent again after the key is
        // removed.
        pinDialog(transfer).getView().findViewById(R.id.cancel_button).performClick();
        // a finger enrolled on the phone since invalidates the fingerprint key
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // The key store must be loaded, here with no parameters, before entries can be deleted.
        keyStore.load(null);
        // Deletes the entry under the alias "default_key"; the next confirmation can no longer use
        // the fingerprint.
        keyStore.deleteEntry("default_key");
        // A new send and confirmation; confirmWithPin asserts the PIN stage is visible, so the
        // dialog fell back to it.
        AlertDialog done = confirmWithPin(transfer, send(transfer, "750 111 1111", "5000"), "4444");
        assertTrue(message(done), message(done).startsWith("IQD 5,000 has been transferred to Karim Agent"));
        assertEquals("1995000.00", balance(SALES_REP));
    }

    @Test
    public void pinDialogRestoredAfterTheAppWasKilledCloses() {
        MainActivity main = home(SALES_REP, "Sales@1234", "4444");
        main.findViewById(R.id.transferBalance).performClick();
        // The intent is taken by hand instead of through follow so the ActivityController is kept
        // for driving the lifecycle.
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        ActivityController<TransferBalanceActivity> controller =
                Robolectric.buildActivity(TransferBalanceActivity.class, intent).setup();
        TransferBalanceActivity transfer = controller.get();
        // Yes is pressed on the confirmation so the PIN dialog is open when the state is saved.
        press(send(transfer, "750 111 1111", "5000"), R.id.btn2);
        AppHost.waitFor(() -> pinDialog(transfer) != null && pinDialog(transfer).getView() != null);
        // the system kills the app in the background, then restores the screen from its saved state
        Bundle saved = new Bundle();
        // Pause, save and stop, in that order, as the system does when the app goes to the
        // background.
        controller.pause().saveInstanceState(saved).stop();
        // A new instance is created from the same intent and the saved bundle, which is how the
        // screen returns after the process was killed.
        TransferBalanceActivity restored = Robolectric.buildActivity(TransferBalanceActivity.class, intent).setup(saved).get();
        AppHost.waitFor(() -> true);
        // The fragment is not restored, so a confirmation cannot continue after a restart.
        assertNull(pinDialog(restored));
        // The interrupted confirmation moved nothing.
        assertEquals("2000000.00", balance(SALES_REP));
    }

    /** The sales rep logs in with the password, chooses the fingerprint and touches it: home. */
    static MainActivity fingerprintHome(ShadowFingerprintManager sensor) {
        // Same draining as in home, so no leftover intent from an earlier login is followed.
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
        }
        // Only the sales rep is used here, with its password.
        LoginActivity login = StartAndLoginTest.logIn(SALES_REP.substring(4), "Sales@1234");
        AppHost.waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        LoginOptionsActivity options = AppHost.follow(login, LoginOptionsActivity.class);
        // The fingerprint option leads to the fingerprint login screen instead of the PIN one.
        options.findViewById(R.id.ivFingerPrint).performClick();
        FingerprintLoginActivity finger = AppHost.follow(options, FingerprintLoginActivity.class);
        // The recognised finger finishes the login; the wait below lets the screen start home.
        touch(sensor);
        AppHost.waitFor(() -> Shadows.shadowOf(finger).peekNextStartedActivity() != null);
        return loaded(AppHost.follow(finger, MainActivity.class));
    }

    /** The device's part: a fingerprint sensor with one enrolled finger, a secure lock screen. */
    static ShadowFingerprintManager fingerprintSensor() {
        Application app = RuntimeEnvironment.getApplication();
        // The package manager must report the fingerprint feature, besides the manager's own
        // state.
        Shadows.shadowOf(app.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        // Shadow.extract gives the Robolectric shadow of the real manager, which the tests then
        // drive.
        ShadowFingerprintManager sensor = Shadow.extract(app.getSystemService(FingerprintManager.class));
        sensor.setIsHardwareDetected(true);
        // One enrolled finger, so the device counts as having fingerprints.
        sensor.setDefaultFingerprints(1);
        // A secure lock screen is set as well as the enrolled finger.
        Shadows.shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        // a normal permission, granted when the app is installed
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        return sensor;
    }

    /** A recognised finger on the sensor, and the short pause the screen shows its success. */
    static void touch(ShadowFingerprintManager sensor) {
        // Calls the success callback of the authentication now running.
        sensor.authenticationSucceeds();
        // Idles the main looper for 1.5 seconds so the delayed step after the success display
        // runs.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    // ------------------------------------------------------------------ sell, refund

    @Test
    public void sellBalanceToCustomer() {
        MainActivity main = home(AGENT, "Agent@1234", "1111");
        // The agent's sell tile opens the sell screen.
        SellBalanceActivity sell = tile(main, R.id.sellBalance, SellBalanceActivity.class);
        AlertDialog confirm = send(sell, "770 555 5555", "10000");
        // The customer's number and name come from the server's lookup.
        assertEquals("Sell IQD 10,000 balance to Huda Customer (+9647705555555)?", message(confirm));
        AlertDialog done = confirmWithPin(sell, confirm, "1111");
        // The sell result alert follows the PIN step.
        assertTrue(message(done), message(done).startsWith("IQD 10,000 balance has been sold to Huda Customer"));
        assertEquals("490000.00", balance(AGENT));
        // 500,000 - 10,000 = 490,000 for the agent; the customer ends at 90,000 after receiving
        // 10,000.
        assertEquals("90000.00", balance(HUDA));
    }

    @Test
    public void refundPaymentToCustomer() {
        MainActivity main = home(MERCHANT, "Merchant@1234", "2222");
        RefundPaymentActivity refund = tile(main, R.id.refundPayment, RefundPaymentActivity.class);
        // the contact icon opens the contact picker, as on the other money screens
        Shadows.shadowOf(refund.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        refund.findViewById(R.id.pickContactNumber).performClick();
        // The picker is started for a result, and its intent's action is ACTION_PICK.
        assertEquals(Intent.ACTION_PICK, Shadows.shadowOf(refund).getNextStartedActivityForResult().intent.getAction());
        AlertDialog confirm = send(refund, "780 666 6666", "3000");
        // The customer's number and name come from the server's lookup.
        assertEquals("Refund IQD 3,000 to Yusuf Customer (+9647806666666)?", message(confirm));
        AlertDialog done = confirmWithPin(refund, confirm, "2222");
        // The refund result alert follows the PIN step.
        assertTrue(message(done), message(done).startsWith("IQD 3,000 has been refunded to Yusuf Customer"));
        assertEquals("247000.00", balance(MERCHANT));
        // 250,000 - 3,000 = 247,000 for the merchant and 20,000 + 3,000 = 23,000 for the customer.
        assertEquals("23000.00", balance(YUSUF));
    }

    // ------------------------------------------------------------------ cash-out, buy balance

    @Test
    public void cashOutRequestIsPaidWhenTheAgentConfirmsIt() {
        MainActivity merchant = home(MERCHANT, "Merchant@1234", "2222");
        WithdrawInitialScreenActivity withdraw = tile(merchant, R.id.cashOut, WithdrawInitialScreenActivity.class);
        // The enter-details button leads to the typed cash-out form.
        withdraw.findViewById(R.id.enterDetails).performClick();
        MerchantCashOutActivity cashOut = AppHost.follow(withdraw, MerchantCashOutActivity.class);
        AlertDialog confirm = send(cashOut, "750 111 1111", "20000");
        // Only an agent's number is accepted here, with its name shown from the server.
        assertEquals("Cash out IQD 20,000 through agent Karim Agent (+9647501111111)?", message(confirm));
        AlertDialog sent = confirmWithPin(cashOut, confirm, "2222");
        // The request is sent, not paid.
        assertTrue(message(sent), message(sent).startsWith("Your cash-out request of IQD 20,000 has been sent"));
        // The merchant keeps 250,000 after the request; money moves only when the agent confirms.
        assertEquals("250000.00", balance(MERCHANT));

        // The agent logs in within the same test to see the request.
        MainActivity agent = home(AGENT, "Agent@1234", "1111");
        BuyBalanceActivity buy = tile(agent, R.id.buyBalance, BuyBalanceActivity.class);
        RecyclerView list = buy.findViewById(R.id.recyclerView);
        // The adapter is set only once the list call has answered.
        AppHost.waitFor(() -> list.getAdapter() != null);
        // Three rows: the two seeded requests and the one just sent.
        assertEquals(3, list.getAdapter().getItemCount());
        // The new request is the last row, at position 2.
        View request = row(list, 2);
        // The amount is shown as raw digits followed by the currency, without grouping.
        assertEquals("20000 IQD", text(request, R.id.amount));
        // The number is shown grouped with its country code.
        assertEquals("+964 750 222 2222", text(request, R.id.mobileNumber));

        // Confirm on the row asks first; btn2 on that question runs the payment.
        request.findViewById(R.id.btnConfirm).performClick();
        // The confirmation from the merchant's step is still the latest alert, so it serves as the
        // previous one.
        AlertDialog ask = nextAlert(confirm);
        press(ask, R.id.btn2);
        AlertDialog done = nextAlert(ask);
        assertTrue(message(done), message(done).startsWith("Cash-out of IQD 20,000 for Layla Store"));
        // Closing the result alert removes the paid row.
        press(done, R.id.btn1);
        // Three rows less the paid one.
        assertEquals(2, list.getAdapter().getItemCount());
        // 250,000 - 20,000 = 230,000 for the merchant and 500,000 + 20,000 = 520,000 for the
        // agent.
        assertEquals("230000.00", balance(MERCHANT));
        assertEquals("520000.00", balance(AGENT));

        // the home screen's refresh icon reloads the balance
        agent.findViewById(R.id.ivRefresh).performClick();
        // The refresh starts the user call again, so loaded waits for its animation to stop.
        loaded(agent);
        // The reloaded balance shows the 20,000 received.
        assertEquals("IQD 520,000.00", shownBalance(agent));
    }

    @Test
    public void cancelledBuyRequestLeavesTheListAndMovesNothing() {
        MainActivity agent = home(AGENT, "Agent@1234", "1111");
        BuyBalanceActivity buy = tile(agent, R.id.buyBalance, BuyBalanceActivity.class);
        RecyclerView list = buy.findViewById(R.id.recyclerView);
        // The adapter is set only once the list call has answered.
        AppHost.waitFor(() -> list.getAdapter() != null);
        // Row 1 is the customer's request of 10,000.
        View yusuf = row(list, 1);
        assertEquals("10000 IQD", text(yusuf, R.id.amount));
        yusuf.findViewById(R.id.btnCancel).performClick();
        // No alert was recorded before, so any showing custom alert is taken.
        AlertDialog ask = nextAlert(null);
        // The cancel question ends with the customer's full number.
        assertTrue(message(ask), message(ask).endsWith(YUSUF + "?"));
        // btn2 answers yes to the cancel question.
        press(ask, R.id.btn2);
        AlertDialog done = nextAlert(ask);
        // The server confirms the cancellation in the result alert.
        assertTrue(message(done), message(done).contains("has been cancelled"));
        press(done, R.id.btn1);
        // One of the two seeded rows remains.
        assertEquals(1, list.getAdapter().getItemCount());

        // Kept so the wait can tell when the refresh has set a new adapter.
        RecyclerView.Adapter before = list.getAdapter();
        buy.findViewById(R.id.ivRefreshBuy).performClick();
        // The refresh sets a new adapter object, so waiting for a different instance means the
        // reload has answered.
        AppHost.waitFor(() -> list.getAdapter() != before);
        // The reloaded list still has one row, so the server removed the request, not only the
        // screen.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("20000.00", balance(YUSUF));
        // The customer keeps 20,000 and the agent 500,000: cancelling moves nothing.
        assertEquals("500000.00", balance(AGENT));
    }

    @Test
    public void scannedAgentNumberOpensCashOutWithTheNumberLocked() throws Exception {
        MainActivity merchant = home(MERCHANT, "Merchant@1234", "2222");
        // The camera feature and permission are set so the scan screen can start its reader.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        WithdrawInitialScreenActivity withdraw = tile(merchant, R.id.cashOut, WithdrawInitialScreenActivity.class);
        withdraw.findViewById(R.id.scanQrCode).performClick();
        WithdrawQRScanActivity scan = AppHost.follow(withdraw, WithdrawQRScanActivity.class);
        // Idles the main looper for one second, so the scan screen's delayed main-thread work runs
        // before any text is delivered.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // a payload too short for a number is refused; text that is no number is ignored
        decoded(scan, "12345");
        // "12345" is too short for a phone number and gets the validation toast.
        assertEquals("Please enter a valid phone number", ShadowToast.getTextOfLatestToast());
        // Clears any intent the first payload left, so the next check sees only what the second
        // starts.
        drainStarted(scan);
        decoded(scan, "card=abc");
        // A payload that is no number starts nothing and shows no further screen.
        assertNull(Shadows.shadowOf(scan).peekNextStartedActivity());

        decoded(scan, "+9647501111111");
        // A full number opens the cash-out form.
        MerchantCashOutActivity cashOut = AppHost.follow(scan, MerchantCashOutActivity.class);
        // The scanned number is shown in the local grouped form.
        assertEquals("750 111 1111", text(cashOut, R.id.mobileNumber));
        // The field is disabled, so the scanned agent cannot be changed.
        assertFalse(cashOut.findViewById(R.id.mobileNumber).isEnabled());
        // The same number is typed again into the disabled field before sending.
        AlertDialog confirm = send(cashOut, "750 111 1111", "5000");
        assertEquals("Cash out IQD 5,000 through agent Karim Agent (+9647501111111)?", message(confirm));
    }

    @Test
    public void cashOutOnlyThroughAnAgent() {
        MainActivity merchant = home(MERCHANT, "Merchant@1234", "2222");
        WithdrawInitialScreenActivity withdraw = tile(merchant, R.id.cashOut, WithdrawInitialScreenActivity.class);
        withdraw.findViewById(R.id.enterDetails).performClick();
        MerchantCashOutActivity cashOut = AppHost.follow(withdraw, MerchantCashOutActivity.class);
        AlertDialog refused = send(cashOut, "750 333 3333", "5000");
        // The dealer's number is refused by the server, since only an agent can pay out.
        assertEquals("+9647503333333 is not an agent.", message(refused));
    }

    /** The camera's decoded text, as QRCodeReaderView hands it to its read listener. */
    static void decoded(WithdrawQRScanActivity scan, String text) throws Exception {
        // A null reader, when the screen has no QRCodeReaderView, fails here.
        QRCodeReaderView reader = findReader(scan.getWindow().getDecorView());
        // Reads the library view's private listener field by its name; if the field were renamed
        // the lookup would throw NoSuchFieldException.
        Field listener = QRCodeReaderView.class.getDeclaredField("mOnQRCodeReadListener");
        listener.setAccessible(true);
        ((QRCodeReaderView.OnQRCodeReadListener) listener.get(reader)).onQRCodeRead(text, new PointF[0]);
    }

    static QRCodeReaderView findReader(View view) {
        // Depth-first search over the view tree; the first reader in child order is returned.
        if (view instanceof QRCodeReaderView)
            return (QRCodeReaderView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                QRCodeReaderView found = findReader(group.getChildAt(i));
                if (found != null)
                    return found;
            }
        }
        // No reader anywhere under this view.
        return null;
    }

    // ------------------------------------------------------------------ receive

    @Test
    public void receivePaymentShowsQrOfNumberNameAndAmount() throws Exception {
        MainActivity merchant = home(MERCHANT, "Merchant@1234", "2222");
        ReceivePaymentActivity receive = tile(merchant, R.id.receivePayment, ReceivePaymentActivity.class);
        // The screen shows the merchant's full number.
        assertEquals(MERCHANT, text(receive, R.id.myNumber));
        receive.findViewById(R.id.generateQrCode).performClick();
        // An empty amount sets the field error and starts nothing.
        assertEquals("This field is required", error(receive, R.id.amount));
        // Empties the queue so the checks below see only new intents.
        drainStarted(receive);
        type(receive, R.id.amount, "999");
        receive.findViewById(R.id.generateQrCode).performClick();
        // 999 is one below the 1000 minimum, so a toast is shown instead of the QR screen.
        assertEquals("The amount must be at least 1000 IQD", ShadowToast.getTextOfLatestToast());
        assertNull(Shadows.shadowOf(receive).peekNextStartedActivity());
        // the keyboard's Go action runs the same checks
        ((TextView) receive.findViewById(R.id.amount)).onEditorAction(EditorInfo.IME_ACTION_GO);
        // The Go action with 999 also starts nothing.
        assertNull(Shadows.shadowOf(receive).peekNextStartedActivity());
        type(receive, R.id.amount, "");
        ((TextView) receive.findViewById(R.id.amount)).onEditorAction(EditorInfo.IME_ACTION_GO);
        // The Go action with an empty amount also starts nothing.
        assertNull(Shadows.shadowOf(receive).peekNextStartedActivity());

        type(receive, R.id.amount, "1000");
        // 1000 is the minimum, so the check passes and the QR screen starts.
        receive.findViewById(R.id.generateQrCode).performClick();
        ReceiveMoneyQrResult result = AppHost.follow(receive, ReceiveMoneyQrResult.class);
        // The QR is read from the ImageView's drawable, which must be a BitmapDrawable.
        Bitmap qr = ((BitmapDrawable) ((ImageView) result.findViewById(R.id.showQrCode)).getDrawable()).getBitmap();
        // One int per pixel; getPixels with a stride of the width fills the array row by row.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // Decodes the shown bitmap back with ZXing, so the test checks what a scanner would read,
        // not only what the app meant to draw.
        String payload = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The whole decoded text is compared, so any change to what the app encodes fails the
        // test.
        assertEquals("2?" + MERCHANT + "?Layla Store??1000", payload);
    }

    // ------------------------------------------------------------------ history

    @Test
    public void historyShowsTheTransferAsDebitAndCreditNewestFirst() {
        MainActivity salesRep = home(SALES_REP, "Sales@1234", "4444");
        TransferBalanceActivity transfer = tile(salesRep, R.id.transferBalance, TransferBalanceActivity.class);
        // A transfer of 7,500 so the history rows can be matched to it.
        AlertDialog done = confirmWithPin(transfer, send(transfer, "750 111 1111", "7500"), "4444");
        press(done, R.id.btn1);
        // The new home screen must load before its history tile is used.
        MainActivity back = loaded(AppHost.follow(transfer, MainActivity.class));
        // On the sales rep's home this id is the history tile.
        RecyclerView sent = history(back, R.id.dummy_tile);
        // The sales rep's history holds only this transfer.
        assertEquals(1, sent.getAdapter().getItemCount());
        View out = row(sent, 0);
        // The sender's side shows the amount as a debit.
        assertEquals("Debit: IQD 7,500", text(out, R.id.tvAmount1));
        assertEquals("Karim Agent", text(out, R.id.name));

        MainActivity agent = home(AGENT, "Agent@1234", "1111");
        // The agent's history tile has a different id from the sales rep's.
        RecyclerView received = history(agent, R.id.transactionAgent);
        // The new credit and one seeded transfer.
        assertEquals(2, received.getAdapter().getItemCount());
        View in = row(received, 0);
        // The receiver's side shows the same amount as a credit.
        assertEquals("Credit: IQD 7,500", text(in, R.id.tvAmount1));
        assertEquals("Omar Sales", text(in, R.id.name));
        // Both sides show the same transaction id.
        assertEquals(text(out, R.id.tvTxId), text(in, R.id.tvTxId));
        // the seeded transfer from the reseller is older
        assertEquals("Sami Reseller", text(row(received, 1), R.id.name));
    }

    static RecyclerView history(MainActivity main, int tileId) {
        // The tile's screen must be the transactions screen.
        TransactionsActivity history = tile(main, tileId, TransactionsActivity.class);
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // The adapter is set only once the history call has answered, so callers can count rows at
        // once.
        AppHost.waitFor(() -> list.getAdapter() != null);
        return list;
    }
}
