/*
 * Drives the app's recharge screens end to end against the server that AppHost.server() sets up
 * before each test, with Robolectric running the activities. home logs in with a password and then
 * a PIN and returns the main screen. tile, pick and AppHost.follow then walk from a home tile to
 * an operator and on to a plan, and buy answers the purchase question and passes the PIN stage of
 * the "FingerprintUtil" dialog. Each result is checked three ways: the result alert's text and
 * buttons, the balance the home screen shows after it reloads, and the server's own records read
 * through api, lastTransaction and balance. All balance checks count from the agent's 500000.00.
 */
package agent.fastpay.cash.fastpayagentapp;

import static agent.fastpay.cash.fastpayagentapp.MoneyTest.message;
import static agent.fastpay.cash.fastpayagentapp.MoneyTest.nextAlert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import agent.fastpay.cash.fastpayagentapp.model.basic.TransactionModel;
import agent.fastpay.cash.fastpayagentapp.model.response.RechargePinModel;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.UserPref;
import agent.fastpay.cash.fastpayagentapp.view.activities.MainActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.login.LoginActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.login.LoginOptionsActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.login.PinCodeToLoginActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.internet.BuyBundleActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.internet.InternetActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.internet.InternetOperatorActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.mobilerecharge.GetPinActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.mobilerecharge.MobileRechargeActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.mobilerecharge.MobileRechargeFinalStepActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.onlinecard.OnlineCardProviderListActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.onlinecard.OnlineCardProviderPlanActivity;
import agent.fastpay.cash.fastpayagentapp.viewmodel.controller.EncryptionController;
import agent.fastpay.cash.fastpayagentapp.viewmodel.network.ApiClient;
import agent.fastpay.cash.fastpayagentapp.viewmodel.network.ApiInterface;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;
import java.util.List;

/** Mobile recharge, internet bundle and online card, each confirmed at the PIN stage. */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    /**
     * The agent's number. With +964 in front it becomes the +9647501111111 that the bundle
     * question and the direct API calls use.
     */
    static final String AGENT = "7501111111";

    @Before
    public void server() {
        // Runs before every test. The balance checks below assume the agent account starts at
        // 500000.00 each time.
        AppHost.server();
    }

    /** Password login, then the PIN option with the account's PIN, as a user starts the app. */
    static MainActivity home(String number, String password, String pin) {
        // Drains the intents an earlier screen queued, so that the waits below on
        // peekNextStartedActivity react only to what this login starts.
        ShadowApplication started = Shadows.shadowOf(RuntimeEnvironment.getApplication());
        while (started.getNextStartedActivity() != null) {
            // what an earlier screen of the test started is not this login's
        }
        LoginActivity login = StartAndLoginTest.logIn(number, password);
        // Password login finishes asynchronously. Waiting until the login screen has started
        // something keeps follow from looking before the next screen exists.
        AppHost.waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        LoginOptionsActivity options = AppHost.follow(login, LoginOptionsActivity.class);
        // Choosing the PIN option opens the PIN screen, where the same PIN goes into both the PIN
        // field and the repeat field before Enter.
        options.findViewById(R.id.llPin).performClick();
        PinCodeToLoginActivity pinScreen = AppHost.follow(options, PinCodeToLoginActivity.class);
        ((TextView) pinScreen.findViewById(R.id.etPin)).setText(pin);
        ((TextView) pinScreen.findViewById(R.id.etRePin)).setText(pin);
        pinScreen.findViewById(R.id.enterBtn).performClick();
        AppHost.waitFor(() -> Shadows.shadowOf(pinScreen).peekNextStartedActivity() != null);
        return AppHost.follow(pinScreen, MainActivity.class);
    }

    static MainActivity agentHome() {
        // The agent's password, and the 1111 PIN that buy also enters at the PIN stage.
        return home(AGENT, "Agent@1234", "1111");
    }

    /** Taps a home tile once the profile load has made it clickable. */
    static <T extends Activity> T tile(MainActivity home, int id, Class<T> next) {
        View tile = home.findViewById(id);
        // The tiles stay unclickable until the profile load enables them, so a click made at once
        // would do nothing.
        AppHost.waitFor(tile::isClickable);
        tile.performClick();
        return AppHost.follow(home, next);
    }

    /** Taps the grid row at the given position once the server's list is shown. */
    static void pick(Activity screen, int listId, int position) {
        RecyclerView list = screen.findViewById(listId);
        // The adapter is set only once the server's list has arrived, so a null adapter means the
        // wait goes on.
        AppHost.waitFor(() -> {
            if (list.getAdapter() == null)
                return false;
            // Robolectric gives the list no size, so it is measured and laid out at 1080 by 1920
            // on each poll. Without that no view holder is bound and the position lookup stays
            // null.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }


    /** The PIN stage of the confirmation dialog. */
    static void confirmWithPin(FragmentActivity screen, String pin) {
        // Waits for both the fragment and its view, because the tag lookup can succeed before the
        // view exists, and the steps below need the view.
        AppHost.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("FingerprintUtil") != null
                && screen.getSupportFragmentManager().findFragmentByTag("FingerprintUtil").getView() != null);
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("FingerprintUtil");
        // A visible backup container shows that the PIN-entry part of the dialog is up.
        assertEquals(View.VISIBLE, dialog.getView().findViewById(R.id.backup_container).getVisibility());
        ((TextView) dialog.getView().findViewById(R.id.etPin)).setText(pin);
        // second_dialog_button submits the typed PIN. The caller reads the alert that follows.
        dialog.getView().findViewById(R.id.second_dialog_button).performClick();
    }

    /** Confirms the check=0 question, enters the PIN and returns the result alert. */
    static AlertDialog buy(FragmentActivity screen, String expectedQuestion) {
        // The first alert must be the purchase question. Its text checks the operator, plan,
        // target and price together.
        AlertDialog confirm = nextAlert(null);
        assertEquals(expectedQuestion, message(confirm));
        // btn2 answers yes. In this question btn1 is No, as
        // j19DirectProviderAsksNumberAndNoBuysNothing shows.
        confirm.findViewById(R.id.btn2).performClick();
        confirmWithPin(screen, "1111");
        // Passing confirm asks for an alert other than the question just answered, so the result
        // returned is the alert that follows the PIN.
        return nextAlert(confirm);
    }

    /** The balance the home screen shows once it has reloaded the profile. */
    static String homeBalance(Activity from) {
        MainActivity home = AppHost.follow(from, MainActivity.class);
        // Waits until the stored profile balance differs from the starting 500000.00, which means
        // the home screen has reloaded after the debit. If a purchase debits nothing, this keeps
        // waiting.
        AppHost.waitFor(() -> !"500000.00".equals(UserPref.getInstance().getUserInformation(home).getBalance()));
        // Two more seconds of main-looper time let the reloaded balance reach the text views.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The whole part and the decimal part come from two views and are joined, giving strings
        // such as IQD 495,000.00.
        return ((TextView) home.findViewById(R.id.tvUserBalance)).getText().toString()
                + ((TextView) home.findViewById(R.id.tvUserBalanceDecimal)).getText().toString();
    }

    static ApiInterface api(Context context) throws Exception {
        // UserPref holds the token encrypted, and it is decrypted to build the Retrofit client.
        // lastTransaction, by contrast, passes the stored form straight to getTransactionHistory.
        return new ApiClient().callRetrofit(context, EncryptionController.decrypt(UserPref.getInstance().getToken(context)));
    }

    static TransactionModel lastTransaction(Context context) throws Exception {
        List<TransactionModel> history = api(context)
                .getTransactionHistory(UserPref.getInstance().getToken(context), "en").execute().body().getData();
        // The first entry is taken as the latest transaction. An empty history throws here.
        return history.get(0);
    }

    /** The balance the server holds for the signed-in account. */
    static String balance(Context context) throws Exception {
        return api(context).getUserInformation("en").execute().body().getData().getBalance();
    }

    static String clipboard(Context context) {
        ClipboardManager clip = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // Reads the first item of the primary clip, which the copy-PIN button is expected to have
        // set. With no clip this throws.
        return clip.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void j17MobileRechargeBuysPinCard() throws Exception {
        MainActivity home = agentHome();
        MobileRechargeActivity operators = tile(home, R.id.mobileRecharge, MobileRechargeActivity.class);
        pick(operators, R.id.rvMobile, 0); // Asiacell, a PIN-card operator
        GetPinActivity plans = AppHost.follow(operators, GetPinActivity.class);
        pick(plans, R.id.rvPin, 0); // Asiacell IQD 5,000
        AlertDialog done = buy(plans, "Buy Asiacell IQD 5,000 for IQD 5,000?");
        assertTrue(message(done), message(done).contains("Purchase successful\nPIN: "));
        // (?s) lets .* span the message's lines, so only the 12 digits after "PIN: " are kept.
        // With no match the whole message comes back unchanged, and the clipboard check then
        // fails.
        String pin = message(done).replaceAll("(?s).*PIN: (\\d{12}).*", "$1");
        done.findViewById(R.id.btn1).performClick(); // copy PIN
        assertEquals(pin, clipboard(plans));
        // 500,000 minus the 5,000 plan gives 495,000.00.
        assertEquals("IQD 495,000.00", homeBalance(plans));
        TransactionModel tx = lastTransaction(plans);
        assertEquals("Mobile Recharge", tx.getType());
        assertEquals("out", tx.getFlow());
        assertEquals("5000.00", tx.getAmount());
    }

    @Test
    public void j17DirectOperatorTopsUpTypedNumber() throws Exception {
        MainActivity home = agentHome();
        MobileRechargeActivity operators = tile(home, R.id.mobileRecharge, MobileRechargeActivity.class);
        pick(operators, R.id.rvMobile, 1); // Zain, has_direct_api "1"
        GetPinActivity plans = AppHost.follow(operators, GetPinActivity.class);
        // For a direct-API operator the plan screen must stay open until the number screen has
        // been started.
        assertFalse(plans.isFinishing());
        pick(plans, R.id.rvPin, 0); // Zain IQD 5,000
        MobileRechargeFinalStepActivity number = AppHost.follow(plans, MobileRechargeFinalStepActivity.class);
        TextView field = number.findViewById(R.id.etMobileNo);
        number.findViewById(R.id.btBuy).performClick();
        // An empty number is refused with a field error before any question is shown.
        assertEquals(number.getString(R.string.empty_field), field.getError().toString());
        field.setText("770 555 5555");
        number.findViewById(R.id.btBuy).performClick();
        // The typed "770 555 5555" loses its spaces and gains +964, becoming +9647705555555 in
        // both the question and the transaction.
        AlertDialog done = buy(number, "Top up +9647705555555 with Zain IQD 5,000 for IQD 5,000?");
        assertTrue(message(done), message(done).startsWith("Top-up successful  +9647705555555 received Zain IQD 5,000"));
        // In this result alert btn2 is OK, whereas in the PIN-card alerts btn1 copies the PIN.
        done.findViewById(R.id.btn2).performClick(); // OK
        assertEquals("IQD 495,000.00", homeBalance(number));
        TransactionModel tx = lastTransaction(number);
        assertEquals("Mobile Recharge", tx.getType());
        assertEquals("+9647705555555", tx.getMobileNo());
    }

    @Test
    public void j18InternetBundleBuysPin() throws Exception {
        MainActivity home = agentHome();
        InternetActivity operators = tile(home, R.id.internet, InternetActivity.class);
        pick(operators, R.id.rvInternet, 0); // Asiacell Internet, PIN bundles
        InternetOperatorActivity bundles = AppHost.follow(operators, InternetOperatorActivity.class);
        pick(bundles, R.id.rvInternetOperator, 0); // 1 GB
        AlertDialog done = buy(bundles, "Buy the 1 GB bundle of Asiacell Internet for +9647501111111 at IQD 5,000?");
        // Here the PIN is three groups of four digits joined by dashes. If the replace found
        // nothing, it returns the full message, which the next assertion rejects.
        String pin = message(done).replaceAll("(?s).*PIN: (\\d{4}-\\d{4}-\\d{4}).*", "$1");
        assertTrue(message(done), pin.matches("\\d{4}-\\d{4}-\\d{4}"));
        done.findViewById(R.id.btn1).performClick(); // copy PIN
        assertEquals(pin, clipboard(bundles));
        assertEquals("IQD 495,000.00", homeBalance(bundles));
        assertEquals("Data Bundle", lastTransaction(bundles).getType());
    }

    @Test
    public void j18DirectBundleGoesToTypedAccount() throws Exception {
        MainActivity home = agentHome();
        InternetActivity operators = tile(home, R.id.internet, InternetActivity.class);
        pick(operators, R.id.rvInternet, 1); // Earthlink, has_direct_api 1
        InternetOperatorActivity bundles = AppHost.follow(operators, InternetOperatorActivity.class);
        pick(bundles, R.id.rvInternetOperator, 0); // Monthly 25 Mbps
        BuyBundleActivity account = AppHost.follow(bundles, BuyBundleActivity.class);
        assertEquals("Enter account number", ((TextView) account.findViewById(R.id.enter_account_no)).getText().toString());
        TextView field = account.findViewById(R.id.etAccountNo);
        // An account number of spaces alone counts as empty.
        field.setText("   ");
        account.findViewById(R.id.btBuy).performClick();
        assertEquals(account.getString(R.string.empty_field), field.getError().toString());
        field.setText("1234 5678");
        account.findViewById(R.id.btBuy).performClick();
        // The typed "1234 5678" is sent without its space, as 12345678.
        AlertDialog done = buy(account, "Buy the Monthly 25 Mbps bundle of Earthlink for 12345678 at IQD 35,000?");
        assertTrue(message(done), message(done).startsWith("Bundle activated\nMonthly 25 Mbps for 12345678\n"));
        // A direct bundle returns no PIN, so the copy button is hidden and btn1 closes the alert.
        assertEquals(View.GONE, done.findViewById(R.id.btn2).getVisibility()); // nothing to copy
        done.findViewById(R.id.btn1).performClick(); // OK
        // The 35,000 monthly bundle leaves 465,000.00.
        assertEquals("IQD 465,000.00", homeBalance(account));
        assertEquals("12345678", lastTransaction(account).getMobileNo());
    }

    @Test
    public void j19OnlineCardBuysPin() throws Exception {
        MainActivity home = agentHome();
        OnlineCardProviderListActivity providers = tile(home, R.id.onlineCard, OnlineCardProviderListActivity.class);
        pick(providers, R.id.rvInternetOperator, 0); // iTunes
        OnlineCardProviderPlanActivity plans = AppHost.follow(providers, OnlineCardProviderPlanActivity.class);
        pick(plans, R.id.rvInternetOperator, 0); // iTunes USD 10
        AlertDialog done = buy(plans, "Buy iTunes USD 10 for IQD 15,000?");
        String pin = message(done).replaceAll("(?s).*PIN: (\\d{12}).*", "$1");
        done.findViewById(R.id.btn1).performClick(); // copy PIN
        assertEquals(pin, clipboard(plans));
        // The card costs IQD 15,000, which leaves 485,000.00.
        assertEquals("IQD 485,000.00", homeBalance(plans));
        TransactionModel tx = lastTransaction(plans);
        assertEquals("Online Card", tx.getType());
        assertEquals("15000.00", tx.getAmount());
    }

    /** has_direct_api "1" of a provider leads to the number screen; "No" at the question buys nothing. */
    @Test
    public void j19DirectProviderAsksNumberAndNoBuysNothing() throws Exception {
        MainActivity home = agentHome();
        OnlineCardProviderListActivity providers = tile(home, R.id.onlineCard, OnlineCardProviderListActivity.class);
        pick(providers, R.id.rvInternetOperator, 1); // Google Play
        OnlineCardProviderPlanActivity plans = AppHost.follow(providers, OnlineCardProviderPlanActivity.class);
        pick(plans, R.id.rvInternetOperator, 0);
        MobileRechargeFinalStepActivity number = AppHost.follow(plans, MobileRechargeFinalStepActivity.class);
        // The number screen, reused for online cards, shows the online card title.
        assertEquals(number.getString(R.string.online_card), ((TextView) number.findViewById(R.id.pageTitle)).getText().toString());
        ((TextView) number.findViewById(R.id.etMobileNo)).setText("7705555555");
        number.findViewById(R.id.btBuy).performClick();
        AlertDialog confirm = nextAlert(null);
        assertEquals("Top up +9647705555555 with Google Play USD 10 for IQD 15,000?", message(confirm));
        // btn1 is No. The checks that follow confirm that the question closes, no PIN dialog is
        // added and the server balance stays 500000.00.
        confirm.findViewById(R.id.btn1).performClick(); // No
        AppHost.waitFor(() -> !confirm.isShowing());
        assertNull(number.getSupportFragmentManager().findFragmentByTag("FingerprintUtil"));
        assertEquals("500000.00", balance(number));
    }

    /** Refusals shown with the server's message: too little balance, a wrong PIN at the PIN stage; nothing is debited. */
    @Test
    public void insufficientBalanceAndWrongPinAreRefused() throws Exception {
        MainActivity home = agentHome();
        OnlineCardProviderListActivity providers = tile(home, R.id.onlineCard, OnlineCardProviderListActivity.class);
        pick(providers, R.id.rvInternetOperator, 0); // iTunes
        OnlineCardProviderPlanActivity plans = AppHost.follow(providers, OnlineCardProviderPlanActivity.class);
        // The third plan costs 740,000, more than the 500,000 balance. The refusal therefore
        // appears right after the pick, with no question and no PIN stage.
        pick(plans, R.id.rvInternetOperator, 2); // iTunes USD 500 at IQD 740,000
        AlertDialog refused = nextAlert(null);
        assertEquals("Your balance of IQD 500,000 is not enough for IQD 740,000.", message(refused));
        // Only btn1 remains, and it closes the refusal.
        assertEquals(View.GONE, refused.findViewById(R.id.btn2).getVisibility());
        refused.findViewById(R.id.btn1).performClick();

        pick(plans, R.id.rvInternetOperator, 0); // iTunes USD 10
        // Passing refused skips the refusal that was just closed.
        AlertDialog confirm = nextAlert(refused);
        confirm.findViewById(R.id.btn2).performClick();
        // 9999 differs from the agent's PIN 1111, so the server refuses the purchase and debits
        // nothing.
        confirmWithPin(plans, "9999");
        AlertDialog wrongPin = nextAlert(confirm);
        assertEquals("The PIN is incorrect.", message(wrongPin));
        assertEquals("500000.00", balance(plans));
    }

    /** The server refuses an unknown plan or bundle and a direct top-up at a PIN-card operator. */
    @Test
    public void unknownPlanIsRefused() throws Exception {
        // Only the password step is done here. Waiting for the next screen makes sure the token
        // that api reads has been stored.
        LoginActivity login = StartAndLoginTest.logIn(AGENT, "Agent@1234");
        AppHost.waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        String own = "+964" + AGENT;
        // The calls go straight to the API, bypassing the screens that offer only listed plans.
        // Each must come back with code 422 and the server's first message.
        RechargePinModel plan = api(login).rechargePin("mobile-operator-pin", own, "1", "201", "en", 0).execute().body();
        assertEquals(422, plan.getCode());
        assertEquals("Unknown plan for Asiacell.", plan.getMessages().get(0));
        RechargePinModel bundle = api(login).buyBundle(own, 2201, 21, "en", 1).execute().body();
        assertEquals(422, bundle.getCode());
        assertEquals("Unknown plan for Asiacell Internet.", bundle.getMessages().get(0));
        RechargePinModel direct = api(login).rechargePinDirect("mobile-operator-pin", own, "+9647705555555", "1", "101", "en", 1).execute().body();
        assertEquals(422, direct.getCode());
        assertEquals("Asiacell does not support direct top-up.", direct.getMessages().get(0));
        // None of the three refusals changes the balance.
        assertEquals("500000.00", balance(login));
    }

    /** A tile works only with its permission: disabled for the merchant, hidden for the sales rep. */
    @Test
    public void tilesFollowPermissions() {
        MainActivity merchant = home("7502222222", "Merchant@1234", "2222");
        // Waiting for mobileRecharge to become clickable shows the profile and its permissions
        // have loaded before the other tiles are judged.
        AppHost.waitFor(() -> merchant.findViewById(R.id.mobileRecharge).isClickable());
        assertTrue(merchant.findViewById(R.id.onlineCard).isClickable());
        // The merchant's internet tile is shown but stays disabled.
        assertFalse(merchant.findViewById(R.id.internet).isClickable());
        assertEquals(View.VISIBLE, merchant.findViewById(R.id.internet).getVisibility());

        MainActivity salesRep = home("7504444444", "Sales@1234", "4444");
        AppHost.waitFor(() -> salesRep.findViewById(R.id.mobileRecharge).isClickable());
        // For the sales rep the online card tile is removed from the layout, while the internet
        // tile stays visible.
        assertEquals(View.GONE, salesRep.findViewById(R.id.onlineCard).getVisibility());
        assertEquals(View.VISIBLE, salesRep.findViewById(R.id.internet).getVisibility());
    }
}
