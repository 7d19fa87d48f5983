/*
 * Robolectric tests that drive the app's screens as a reseller (dealer) or a sales rep. A second
 * account plays the other side of each request or task through the app's own API client, signed in
 * separately. Each test reaches home from the splash screen through password login and a new PIN.
 * It then taps tiles, follows the activities they start with AppHost.follow and waits for
 * asynchronous server answers with AppHost.waitFor before reading rows, dialogs and toasts. The
 * expected amounts, statuses, counts and request numbers assume the data the server holds when
 * each test starts.
 */
package agent.fastpay.cash.fastpayagentapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import agent.fastpay.cash.fastpayagentapp.model.response.LoginResponseModel;
import agent.fastpay.cash.fastpayagentapp.model.response.requestMoneyHistory.HistoriesItem;
import agent.fastpay.cash.fastpayagentapp.model.response.taskList.TaskListsItem;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.UserPref;
import agent.fastpay.cash.fastpayagentapp.view.activities.MainActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.SplashScreenActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.TransferBalanceActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.login.LoginActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.login.LoginOptionsActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.fingerprint.FingerprintDialogFragment;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.login.PinCodeToLoginActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.notification.NotificationActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.requestMoney.RequestMoneyActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.task.TaskActivity;
import agent.fastpay.cash.fastpayagentapp.viewmodel.fcm.FcmMessagingService;
import agent.fastpay.cash.fastpayagentapp.viewmodel.network.ApiClient;
import agent.fastpay.cash.fastpayagentapp.viewmodel.network.ApiInterface;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.time.Duration;
import java.util.List;

import stubserver.StubApiServer;

/** Request money, a reseller settles a cash request, sales-rep tasks, notifications and push. */
@RunWith(RobolectricTestRunner.class)
public class RequestsAndTasksTest {
    /**
     * Local numbers without the country prefix: the login form takes them as typed, while API
     * calls and transfers add "+964" in front.
     */
    static final String DEALER = "7503333333";
    static final String SALES_REP = "7504444444";
    static final String AGENT = "7501111111";

    /**
     * Fetched again before every test. requestBeforeTheSalesRepsAnswerAsksForARep locks on this
     * object to hold back the screen's sales-rep lookup while the form is filled in.
     */
    private StubApiServer server;

    @Before
    public void server() {
        server = AppHost.server();
    }

    // ------------------------------------------------------------------ the jobs

    @Test
    public void j22DealerRequestsMoneyFromTheChosenSalesRep() throws IOException {
        // Each test logs in from scratch through home, so the order in which tests run does not
        // leave one of them already signed in.
        RequestMoneyActivity screen = open(home(DEALER, "Dealer@1234", "3333"), R.id.requestMoney, RequestMoneyActivity.class);
        Spinner reps = screen.findViewById(R.id.srMobileNo);
        // The spinner gets an adapter only once the sales-rep list has come back, so reading item
        // 0 earlier would fail.
        AppHost.waitFor(() -> reps.getAdapter() != null);
        // The spinner item shows the rep's name and the full number with the 964 prefix, unlike
        // the local SALES_REP constant.
        assertEquals("Omar Sales ( 9647504444444 )", text(reps.getAdapter().getView(0, null, reps), R.id.srMobileNo));

        type(screen, R.id.amount, "15000");
        screen.findViewById(R.id.cash).performClick();
        screen.findViewById(R.id.next).performClick();
        // Passing null accepts any showing custom alert, which here is the confirmation built from
        // the amount, the cash option and the chosen rep.
        Dialog confirm = waitForAlert(null);
        assertEquals("Request IQD 15000 in cash from 9647504444444", text(confirm, R.id.alertTitle));
        RecyclerView history = screen.findViewById(R.id.recyclerHistory);
        // btn1 is the confirming button. The history list is filled once the request has been
        // sent, so its adapter appearing marks the server's answer.
        confirm.findViewById(R.id.btn1).performClick();
        AppHost.waitFor(() -> history.getAdapter() != null);

        // The toast formats the amount with a thousands separator (15,000), while the history row
        // shows 15000.00. The regex allows any decimals and text around the rep's name.
        assertTrue(ShadowToast.getTextOfLatestToast().matches("Your request of IQD 15,000.* \\(cash\\) has been sent to Omar Sales.*"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.historyLayout).getVisibility());
        View row = row(history, R.id.amount, "IQD 15000.00");
        assertEquals("cash", text(row, R.id.type));
        assertEquals("Pending", text(row, R.id.taskStatus));
        // A cash request that is still pending gives the dealer no transfer button. Compare the
        // accepted 25000 request in the next test, where it is visible.
        assertEquals(View.GONE, row.findViewById(R.id.taskTransfer).getVisibility());

        // the sales rep sees it as a pending task
        TaskListsItem task = api(SALES_REP, "Sales@1234").getTaskList("en").execute().body().getData().getTaskLists().get(0);
        // Index 0 is expected to be the request just made. The rep's view names the requesting
        // reseller and gives the amount without the currency prefix, with status code 0 for
        // pending.
        assertEquals("Sami Reseller", task.getName());
        assertEquals("15000.00", task.getAmount());
        assertEquals("cash", task.getType());
        assertEquals(0, task.getStatusCode());
    }

    @Test
    public void j23DealerSettlesAnAcceptedCashRequest() throws IOException {
        MainActivity home = home(DEALER, "Dealer@1234", "3333");
        RequestMoneyActivity screen = open(home, R.id.requestMoney, RequestMoneyActivity.class);
        RecyclerView history = screen.findViewById(R.id.recyclerHistory);
        screen.findViewById(R.id.history).performClick();
        AppHost.waitFor(() -> history.getAdapter() != null);
        // The 25000 request is a cash request the rep has already accepted, so its row offers the
        // dealer the transfer button.
        View row = row(history, R.id.amount, "IQD 25000.00");
        assertEquals(View.VISIBLE, row.findViewById(R.id.taskTransfer).getVisibility());
        row.findViewById(R.id.taskTransfer).performClick();

        // The transfer screen opens with the rep's local number and the request amount filled in.
        // The amount field is disabled, so the sent sum must match the request.
        TransferBalanceActivity transfer = AppHost.follow(screen, TransferBalanceActivity.class);
        assertEquals("7504444444", text(transfer, R.id.mobileNumber));
        assertEquals("25000", text(transfer, R.id.amount));
        assertFalse(transfer.findViewById(R.id.amount).isEnabled());
        Dialog success = sendWithPin(transfer, "3333");
        assertTrue(text(success, R.id.alertMessage).matches("IQD 25,000.* has been transferred to Omar Sales.*"));
        // The request-status toast comes after the success alert. The wait checks the prefix so an
        // earlier toast is not read by mistake.
        AppHost.waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("Request #2"));
        assertEquals("Request #2: Reseller Sent Virtual Money. The sales rep will bring the cash.",
                ShadowToast.getTextOfLatestToast());

        // money moved, the history shows the new status, the sales rep's task now offers Complete
        MainActivity back = doneGoesHome(success, transfer);
        // 1,000,000 minus the 25,000 sent gives 975,000. The other tests show the dealer holding
        // IQD 1,000,000 before any transfer.
        assertEquals("IQD 975,000", text(back, R.id.tvUserBalance));
        RequestMoneyActivity again = open(back, R.id.requestMoney, RequestMoneyActivity.class);
        RecyclerView list = again.findViewById(R.id.recyclerHistory);
        again.findViewById(R.id.history).performClick();
        AppHost.waitFor(() -> list.getAdapter() != null);
        assertEquals("Reseller sent virtual money", text(row(list, R.id.amount, "IQD 25000.00"), R.id.taskStatus));
        // Status 3 is the rep-side code for "Reseller sent virtual money", the same code the
        // stale-task test reads after a transfer.
        assertEquals(3, taskOf(api(SALES_REP, "Sales@1234"), "25000.00").getStatusCode());
    }

    @Test
    public void j24SalesRepAcceptsAndTransfersAVirtualTask() throws IOException {
        TaskActivity tasks = open(home(SALES_REP, "Sales@1234", "4444"), R.id.task, TaskActivity.class);
        RecyclerView pending = tasks.findViewById(R.id.recycleTask);
        AppHost.waitFor(() -> pending.getAdapter() != null);
        // Task rows show the amount without the "IQD " prefix that the dealer's request history
        // uses.
        View row = row(pending, R.id.amount, "50000.00");
        assertEquals("virtual", text(row, R.id.type));
        assertEquals("Accept", text(row, R.id.transfer));
        row.findViewById(R.id.transfer).performClick();
        Dialog confirm = waitForAlert(null);
        assertEquals("Accept this transaction?", text(confirm, R.id.alertTitle));
        // The screen installs a new adapter when it reloads after a status change. Keeping the old
        // one and waiting for a different instance is how the test knows the reload landed.
        RecyclerView.Adapter<?> before = pending.getAdapter();
        confirm.findViewById(R.id.btn1).performClick();
        AppHost.waitFor(() -> pending.getAdapter() != before);
        assertEquals("Request #1 is now Accepted.", ShadowToast.getTextOfLatestToast());

        // The row must be looked up again because the previous one belonged to the replaced
        // adapter.
        row = row(pending, R.id.amount, "50000.00");
        assertEquals("Transfer", text(row, R.id.transfer));
        row.findViewById(R.id.transfer).performClick();
        TransferBalanceActivity transfer = AppHost.follow(tasks, TransferBalanceActivity.class);
        assertEquals("7503333333", text(transfer, R.id.mobileNumber));
        assertEquals("50000", text(transfer, R.id.amount));
        Dialog success = sendWithPin(transfer, "4444");
        assertTrue(text(success, R.id.alertMessage).matches("IQD 50,000.* has been transferred to Sami Reseller.*"));

        // the server closed the task the transfer named: it moves to the history tab, completed
        RecyclerView history = tasks.findViewById(R.id.recyclerHistory);
        tasks.findViewById(R.id.history).performClick();
        // The adapter is captured after tapping the history tab, so the wait below ends only when
        // that tab's reload has installed a new one.
        RecyclerView.Adapter<?> old = history.getAdapter();
        AppHost.waitFor(() -> history.getAdapter() != old);
        assertEquals("Completed", text(row(history, R.id.amount, "50000.00"), R.id.status));
        // A null here proves the completed task left the pending list, not just that its label
        // changed.
        assertNull(row(pending, R.id.amount, "50000.00"));
        // The dealer's own request history, read through the API, agrees with the rep's screen.
        assertEquals("Completed", historyOf(api(DEALER, "Dealer@1234"), "50000.00").getStatus());
        // The rep sent 50,000, so the 1,950,000 shown at home implies the rep held IQD 2,000,000
        // before.
        assertEquals("IQD 1,950,000", text(doneGoesHome(success, transfer), R.id.tvUserBalance));
    }

    @Test
    public void j28NotificationsShowMovementsAndMarkRead() throws IOException {
        MainActivity home = home(DEALER, "Dealer@1234", "3333");
        // The agent account sends money to the dealer from outside the app's screens, so a
        // notification exists before the list opens. It passes -1 where the other transfers pass a
        // request number.
        ApiInterface agent = api(AGENT, "Agent@1234");
        assertEquals(200, agent.transferMoney(-1, "+964" + AGENT, "+964" + DEALER, "5000", 1, "en").execute().body().getCode());

        home.findViewById(R.id.menuNotification).performClick();
        NotificationActivity screen = AppHost.follow(home, NotificationActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        AppHost.waitFor(() -> list.getAdapter() != null);
        // Two entries: the movement just made and an older one already on the server.
        assertEquals(2, list.getAdapter().getItemCount());
        // Position 0 is the newest entry, the one the transfer created.
        View fresh = rowAt(list, 0);
        assertTrue(text(fresh, R.id.notificationBody).matches("You received IQD 5,000.* from Karim Agent.*"));
        assertEquals(R.drawable.unread_mail, icon(fresh));
        assertEquals("Your request of IQD 30,000 was completed.", text(rowAt(list, 1), R.id.notificationBody));
        // dd-MMM-yyyy  HH:mm:ss, the month named in the app's language (Kurdish by default)
        assertTrue(text(rowAt(list, 1), R.id.createdAt).matches("28-\\S+-2024  12:30:00"));

        // Tapping the row switches the icon at once, without waiting for the server.
        fresh.findViewById(R.id.notificationRow).performClick();
        assertEquals(R.drawable.read_mail, icon(fresh));
        // A fresh activity reloads the list, so the read mark must survive a new load to pass. Row
        // 1, never tapped, stays unread.
        NotificationActivity again = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        RecyclerView reloaded = again.findViewById(R.id.recyclerView);
        AppHost.waitFor(() -> reloaded.getAdapter() != null && isRead(reloaded, 0));
        assertEquals(R.drawable.unread_mail, icon(rowAt(reloaded, 1)));
    }

    @Test
    public void j29PushPostsNotificationAndReloadsHomeAfterEveryReturn() throws IOException {
        // The controller is kept rather than just the activity, so the test can pause and resume
        // home.
        ActivityController<MainActivity> controller = homeController(DEALER, "Dealer@1234", "3333");
        MainActivity home = controller.get();
        // the user leaves home and comes back before the push arrives
        controller.pause().resume();
        waitForReload(home);
        assertEquals("IQD 1,000,000", text(home, R.id.tvUserBalance));

        // The money moves first, so the reload the push triggers has a new balance to fetch.
        api(AGENT, "Agent@1234").transferMoney(-1, "+964" + AGENT, "+964" + DEALER, "7000", 1, "en").execute();
        // The push is simulated by starting the messaging service with an intent that carries the
        // title and body as extras.
        Intent push = new Intent(home, FcmMessagingService.class)
                .putExtra("title", "Money received").putExtra("body", "You received IQD 7,000");
        Robolectric.buildService(FcmMessagingService.class, push).create().startCommand(0, 1);

        NotificationManager manager = (NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE);
        // A push with a title and body results in a posted system notification whose title
        // matches.
        assertFalse(Shadows.shadowOf(manager).getAllNotifications().isEmpty());
        assertEquals("Money received", Shadows.shadowOf(Shadows.shadowOf(manager).getNotification(0)).getContentTitle());
        // The balance stored in UserPref goes from 1,000,000.00 to 1,007,000.00 once the reload
        // triggered by the push has been answered.
        AppHost.waitFor(() -> "1007000.00".equals(UserPref.getInstance().getUserInformation(home).getBalance()));
        // The balance text counts up in an animation, so it is read only after the main looper has
        // run past it.
        settle();
        assertEquals("IQD 1,007,000", text(home, R.id.tvUserBalance));

        // a data-only push (no title or body) reloads home as well and posts no notification
        int posted = Shadows.shadowOf(manager).getAllNotifications().size();
        // Another 3,000 moves first, so a reload after this push must show 1,010,000.00.
        api(AGENT, "Agent@1234").transferMoney(-1, "+964" + AGENT, "+964" + DEALER, "3000", 1, "en").execute();
        // This push carries only a "message" extra. A new start id keeps it a separate command.
        Robolectric.buildService(FcmMessagingService.class, new Intent(home, FcmMessagingService.class)
                .putExtra("message", "CashIn")).create().startCommand(0, 2);
        AppHost.waitFor(() -> "1010000.00".equals(UserPref.getInstance().getUserInformation(home).getBalance()));
        // The same count as before proves the data-only push posted no notification while still
        // reloading the balance.
        assertEquals(posted, Shadows.shadowOf(manager).getAllNotifications().size());
    }

    // ------------------------------------------------------------------ rules and error paths

    @Test
    public void requestWithoutAmountIsRefusedOnTheForm() throws IOException {
        RequestMoneyActivity screen = open(home(DEALER, "Dealer@1234", "3333"), R.id.requestMoney, RequestMoneyActivity.class);
        Spinner reps = screen.findViewById(R.id.srMobileNo);
        // Waiting for the rep list first means the rep check passes, so the empty amount is what
        // gets refused.
        AppHost.waitFor(() -> reps.getAdapter() != null);
        screen.findViewById(R.id.next).performClick();
        AppHost.waitFor(() -> true);
        assertEquals("Please enter an amount", ShadowToast.getTextOfLatestToast());
        // No confirmation alert opened, and the rep's task list still holds 5 tasks, so nothing
        // was sent.
        assertNull(alert(null));
        assertEquals(5, api(SALES_REP, "Sales@1234").getTaskList("en").execute().body().getData().getTaskLists().size());
    }

    @Test
    public void requestBeforeTheSalesRepsAnswerAsksForARep() {
        MainActivity home = home(DEALER, "Dealer@1234", "3333");
        // the stand-in is busy, so the sales-rep list has not answered when Next is tapped
        synchronized (server) {
            RequestMoneyActivity screen = open(home, R.id.requestMoney, RequestMoneyActivity.class);
            type(screen, R.id.amount, "15000");
            screen.findViewById(R.id.next).performClick();
        }
        // The toast is read after the block, once the monitor is released.
        assertEquals("Please select a sales rep", ShadowToast.getTextOfLatestToast());
        assertNull(alert(null));
    }

    @Test
    public void cashTaskButtonsFollowItsStatusAndCompleteOrCancelIsShownOnBothSides() throws IOException {
        TaskActivity tasks = open(home(SALES_REP, "Sales@1234", "4444"), R.id.task, TaskActivity.class);
        RecyclerView pending = tasks.findViewById(R.id.recycleTask);
        AppHost.waitFor(() -> pending.getAdapter() != null);
        View accepted = row(pending, R.id.amount, "25000.00");
        // The rep gets no action button on an accepted cash request until the reseller has sent
        // the money.
        assertEquals(View.GONE, accepted.findViewById(R.id.transfer).getVisibility());
        View paid = row(pending, R.id.amount, "20000.00");
        // The 20000 request, paid by the reseller, offers Complete and hides Cancel.
        assertEquals("Complete", text(paid, R.id.transfer));
        assertEquals(View.GONE, paid.findViewById(R.id.cancel).getVisibility());

        paid.findViewById(R.id.transfer).performClick();
        Dialog confirm = waitForAlert(null);
        assertEquals("Complete this request?", text(confirm, R.id.alertTitle));
        RecyclerView.Adapter<?> before = pending.getAdapter();
        confirm.findViewById(R.id.btn1).performClick();
        AppHost.waitFor(() -> pending.getAdapter() != before);
        // Completing needs a confirmation alert first. Its btn1 sends the update, which is echoed
        // as request #3.
        assertEquals("Request #3 is now Completed.", ShadowToast.getTextOfLatestToast());

        // Cancel on the accepted cash request goes through without a confirmation alert. Only the
        // adapter swap is awaited.
        RecyclerView.Adapter<?> second = pending.getAdapter();
        row(pending, R.id.amount, "25000.00").findViewById(R.id.cancel).performClick();
        AppHost.waitFor(() -> pending.getAdapter() != second);
        assertEquals("Request #2 is now Declined.", ShadowToast.getTextOfLatestToast());
        assertNull(row(pending, R.id.amount, "25000.00"));
        // The history tab is never tapped here. row() lays the list out itself, so its rows can
        // still be read.
        RecyclerView history = tasks.findViewById(R.id.recyclerHistory);
        assertEquals("Completed", text(row(history, R.id.amount, "20000.00"), R.id.status));
        assertEquals("Declined", text(row(history, R.id.amount, "25000.00"), R.id.status));

        ApiInterface dealer = api(DEALER, "Dealer@1234");
        // On the dealer's side, completed is status 9 and declined is status 2.
        assertEquals(9, historyOf(dealer, "20000.00").getStatusCode());
        assertEquals(2, historyOf(dealer, "25000.00").getStatusCode());
    }

    /** A row's views reused for another task while scrolling show that task's own buttons. */
    @Test
    @SuppressWarnings("unchecked")
    public void recycledTaskRowShowsTheButtonsOfItsNewTask() throws IOException {
        // the virtual request #1 was accepted earlier, so it now offers Transfer
        assertEquals(200, api(SALES_REP, "Sales@1234").taskUpdate(1, 1, "", "en").execute().body().getCode());
        TaskActivity tasks = open(home(SALES_REP, "Sales@1234", "4444"), R.id.task, TaskActivity.class);
        RecyclerView pending = tasks.findViewById(R.id.recycleTask);
        AppHost.waitFor(() -> pending.getAdapter() != null);
        // The unchecked cast is needed to call bindViewHolder with an arbitrary ViewHolder.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) pending.getAdapter();
        int accepted = pending.getChildAdapterPosition(row(pending, R.id.amount, "50000.00"));
        int open = pending.getChildAdapterPosition(row(pending, R.id.amount, "10000.00"));
        // These holders come from rows that hid a button: the accepted cash task hides Transfer,
        // and the paid task hides Cancel.
        RecyclerView.ViewHolder cash = pending.getChildViewHolder(row(pending, R.id.amount, "25000.00"));
        RecyclerView.ViewHolder paid = pending.getChildViewHolder(row(pending, R.id.amount, "20000.00"));

        // Binding another task into a holder with a hidden button checks that binding sets the
        // visibility again rather than keeping the old state.
        adapter.bindViewHolder(cash, accepted);
        assertEquals("Transfer", text(cash.itemView, R.id.transfer));
        assertEquals(View.VISIBLE, cash.itemView.findViewById(R.id.transfer).getVisibility());
        adapter.bindViewHolder(paid, open);
        assertEquals("Accept", text(paid.itemView, R.id.transfer));
        assertEquals(View.VISIBLE, paid.itemView.findViewById(R.id.cancel).getVisibility());
    }

    @Test
    public void statusChangeOnAStaleTaskIsRefusedWithTheServersReason() throws IOException {
        TaskActivity tasks = open(home(SALES_REP, "Sales@1234", "4444"), R.id.task, TaskActivity.class);
        RecyclerView pending = tasks.findViewById(R.id.recycleTask);
        AppHost.waitFor(() -> pending.getAdapter() != null);
        // The row is taken before the dealer acts, so the screen still shows the request as
        // accepted when Cancel is tapped.
        View row = row(pending, R.id.amount, "25000.00");
        // meanwhile the reseller sends the virtual money for this cash request
        ApiInterface dealer = api(DEALER, "Dealer@1234");
        // Passing 2 ties the transfer to request #2, which moves that request to status 3 on the
        // server.
        assertEquals(200, dealer.transferMoney(2, "+964" + DEALER, "+964" + SALES_REP, "25000", 1, "en").execute().body().getCode());
        // and a second transfer for the same request is refused
        assertEquals(422, dealer.transferMoney(2, "+964" + DEALER, "+964" + SALES_REP, "25000", 0, "en").execute().body().getCode());

        // The decline reaches the server, which refuses it. The alert shows the server's reason,
        // and the status stays 3.
        row.findViewById(R.id.cancel).performClick();
        Dialog refused = waitForAlert(null);
        assertEquals("Request #2 is Reseller Sent Virtual Money and cannot be set to Declined.", text(refused, R.id.alertMessage));
        assertEquals(3, historyOf(dealer, "25000.00").getStatusCode());
    }

    @Test
    public void transferForARequestThatIsNoLongerOpenIsRefused() throws IOException {
        RequestMoneyActivity screen = open(home(DEALER, "Dealer@1234", "3333"), R.id.requestMoney, RequestMoneyActivity.class);
        RecyclerView history = screen.findViewById(R.id.recyclerHistory);
        screen.findViewById(R.id.history).performClick();
        AppHost.waitFor(() -> history.getAdapter() != null);
        // The transfer screen is opened while the request is still open. The rep declines it
        // afterwards through the API.
        row(history, R.id.amount, "IQD 25000.00").findViewById(R.id.taskTransfer).performClick();
        TransferBalanceActivity transfer = AppHost.follow(screen, TransferBalanceActivity.class);
        // the sales rep declines the request before the reseller sends
        assertEquals(200, api(SALES_REP, "Sales@1234").taskUpdate(2, 2, "", "en").execute().body().getCode());

        // The refusal comes back straight from Send, before any confirmation or PIN step.
        transfer.findViewById(R.id.send).performClick();
        Dialog refused = waitForAlert(null);
        assertEquals("Request #2 is Declined, not open for a transfer.", text(refused, R.id.alertMessage));
        // Reading the balance from the server, not from the screen, proves no money left the
        // dealer.
        assertEquals("1000000.00", api(DEALER, "Dealer@1234").getUserInformation("en").execute().body().getData().getBalance());
    }

    @Test
    public void mapButtonNavigatesToTheResellersLocationOrSaysNoneIsKnown() {
        TaskActivity tasks = open(home(SALES_REP, "Sales@1234", "4444"), R.id.task, TaskActivity.class);
        RecyclerView pending = tasks.findViewById(R.id.recycleTask);
        AppHost.waitFor(() -> pending.getAdapter() != null);
        row(pending, R.id.amount, "50000.00").findViewById(R.id.viewOnMap).performClick();
        // viewIntent drains the activity's queue of started intents, so the next call sees only
        // intents started after this one.
        Intent map = viewIntent(tasks);
        // Navigation goes to the reseller's stored coordinates in driving mode, and the intent
        // targets the maps app package.
        assertEquals("google.navigation:q=33.37,44.36&mode=d", map.getData().toString());
        assertEquals("com.google.android.apps.maps", map.getPackage());

        // Hadi Reseller's location is not known
        row(pending, R.id.amount, "10000.00").findViewById(R.id.viewOnMap).performClick();
        assertEquals("No location found", ShadowToast.getTextOfLatestToast());
        // The drained queue holds no view intent, so the second tap started no navigation.
        assertNull(viewIntent(tasks));
    }

    // ------------------------------------------------------------------ the user's steps

    /** From the launcher: password login, a new PIN, then home. */
    static ActivityController<MainActivity> homeController(String number, String password, String pin) {
        // setup() runs the splash through its lifecycle. AppHost.follow then opens whatever screen
        // it started, which must be the login form.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        LoginActivity login = AppHost.follow(splash, LoginActivity.class);
        type(login, R.id.phoneNumber, number);
        type(login, R.id.password, password);
        login.findViewById(R.id.loginBtn).performClick();
        // The next screen starts only after the server answers the login, so the test waits for a
        // started intent before following it.
        AppHost.waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        LoginOptionsActivity options = AppHost.follow(login, LoginOptionsActivity.class);
        // llPin picks PIN login. The same PIN goes into both fields, as the confirmation needs.
        options.findViewById(R.id.llPin).performClick();
        PinCodeToLoginActivity pinScreen = AppHost.follow(options, PinCodeToLoginActivity.class);
        type(pinScreen, R.id.etPin, pin);
        type(pinScreen, R.id.etRePin, pin);
        pinScreen.findViewById(R.id.enterBtn).performClick();
        AppHost.waitFor(() -> Shadows.shadowOf(pinScreen).peekNextStartedActivity() != null);
        // getNextStartedActivity removes the intent from the queue. Home is built from that intent
        // itself, so any extras it carries reach MainActivity.
        Intent next = Shadows.shadowOf(pinScreen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, next).setup();
        // Returning only after the profile reload keeps the tests from reading the balance before
        // it is shown.
        waitForReload(home.get());
        return home;
    }

    static MainActivity home(String number, String password, String pin) {
        // Drops the controller for tests that do not need to drive home's lifecycle.
        return homeController(number, password, pin).get();
    }

    /** Taps a home tile or drawer item and opens the screen it starts. */
    static <T extends Activity> T open(MainActivity home, int id, Class<T> screen) {
        // Works for any view id on home whose click starts the given activity. AppHost.follow
        // fails if the started screen is of another type.
        home.findViewById(id).performClick();
        return AppHost.follow(home, screen);
    }

    /** Send, Yes on the server's confirmation, the PIN in the confirmation dialog: the success alert. */
    static Dialog sendWithPin(TransferBalanceActivity transfer, String pin) {
        // The server's confirmation alert comes back after Send. btn2 on it is the Yes that leads
        // on to the PIN dialog.
        transfer.findViewById(R.id.send).performClick();
        Dialog confirm = waitForAlert(null);
        confirm.findViewById(R.id.btn2).performClick();
        // The fragment exists before its view, so the wait checks both before the PIN field is
        // filled.
        AppHost.waitFor(() -> pinDialog(transfer) != null && pinDialog(transfer).getView() != null);
        View dialog = pinDialog(transfer).getView();
        ((TextView) dialog.findViewById(R.id.etPin)).setText(pin);
        dialog.findViewById(R.id.second_dialog_button).performClick();
        // The confirmation may still be listed as showing, so it is excluded to get the success
        // alert.
        return waitForAlert(confirm);
    }

    /** Done on the success alert goes home, which shows the balance reloaded from the server. */
    static MainActivity doneGoesHome(Dialog success, Activity from) {
        // btn1 on the success alert is Done, which starts home from the given activity.
        success.findViewById(R.id.btn1).performClick();
        MainActivity home = AppHost.follow(from, MainActivity.class);
        waitForReload(home);
        return home;
    }

    /** Home's profile reload has been answered (its refresh icon stops turning) and shown. */
    static void waitForReload(MainActivity home) {
        View refresh = home.findViewById(R.id.ivRefresh);
        // The refresh icon animates while the profile reload is under way. No animation means the
        // answer has arrived.
        AppHost.waitFor(() -> refresh.getAnimation() == null);
        // Settling afterwards lets the balance count-up finish so its text is final.
        settle();
    }

    /**
     * The PIN entry is hosted by FingerprintDialogFragment. The first one found among the support
     * fragments is returned, or null if it has not been added yet.
     */
    static Fragment pinDialog(AppCompatActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof FingerprintDialogFragment)
                return f;
        }
        return null;
    }

    // ------------------------------------------------------------------ reading the screen

    /** The view (navigation) intent among the activities the screen has started, if any. */
    static Intent viewIntent(Activity activity) {
        // Each call consumes every queued started intent and keeps the last ACTION_VIEW one.
        // Calling it twice in a row yields null the second time.
        Intent view = null;
        for (Intent next; (next = Shadows.shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_VIEW.equals(next.getAction()))
                view = next;
        }
        return view;
    }

    /**
     * setText is used instead of typing keys. Text watchers on the field still fire.
     */
    static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    static String text(Activity activity, int id) {
        // Each text overload throws ClassCastException if the id names a view that is not a
        // TextView, and a NullPointerException if it is absent.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** The newest showing CustomAlert other than the given one. */
    static Dialog alert(Dialog not) {
        // The shown-dialogs list also keeps dismissed dialogs. That is why isShowing is checked
        // and why the search runs from the newest entry back.
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Dialog d = shown.get(i);
            // Only dialogs that contain an alertMessage view count, which keeps fragment dialogs
            // such as the PIN entry out.
            if (d != not && d.isShowing() && d.findViewById(R.id.alertMessage) != null)
                return d;
        }
        return null;
    }

    static Dialog waitForAlert(Dialog not) {
        // The alert is looked up again after the wait, so a dialog that appeared in between can be
        // returned instead.
        AppHost.waitFor(() -> alert(not) != null);
        return alert(not);
    }

    /** Lays the list out (as a frame would) and returns the row whose view id shows the text, or null. */
    static View row(RecyclerView list, int id, String value) {
        // Without a layout pass a RecyclerView in a test has no child rows, so every search would
        // return null.
        layOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            TextView t = child.findViewById(id);
            // Hidden views are skipped, so a GONE field holding the same text does not match. The
            // first visible match among the laid-out children wins.
            if (t != null && t.getVisibility() == View.VISIBLE && value.equals(t.getText().toString()))
                return child;
        }
        return null;
    }

    static View rowAt(RecyclerView list, int position) {
        layOut(list);
        // Only rows inside the laid-out area have a holder. The assert names the missing position
        // instead of failing later on null.
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    static void layOut(RecyclerView list) {
        // A fixed 1080 by 6000 pixel area is large enough for every list these tests read to lay
        // out all its rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
    }

    static int icon(View row) {
        ImageView image = row.findViewById(R.id.ivMailStatus);
        // The resource the drawable was created from identifies the read or unread mail icon,
        // since drawables cannot be compared directly.
        return Shadows.shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    static boolean isRead(RecyclerView list, int position) {
        return icon(rowAt(list, position)) == R.drawable.read_mail;
    }

    /** Lets running animations (the balance count-up) end. */
    static void settle() {
        // Runs the main looper 1.5 seconds ahead in simulated time, long enough for the balance
        // count-up animation.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    // ------------------------------------------------------------------ the other side, through the API

    /** The app's API client signed in as another account, as that person's own phone would be. */
    static ApiInterface api(String number, String password) throws IOException {
        Context app = RuntimeEnvironment.getApplication();
        // The login uses a device name of its own for each number, so this session is kept apart
        // from the one the screens use. No token is needed to log in.
        LoginResponseModel login = new ApiClient().callRetrofit(app, null)
                .makeLogin("+964" + number, password, "other-phone-" + number, "B", "", "en").execute().body();
        // A second client is built with the returned token, so every later call runs as that
        // account.
        return new ApiClient().callRetrofit(app, login.getApiToken());
    }

    static TaskListsItem taskOf(ApiInterface salesRep, String amount) throws IOException {
        // Amounts compare as strings, such as "25000.00", and the first task that matches wins.
        for (TaskListsItem t : salesRep.getTaskList("en").execute().body().getData().getTaskLists()) {
            if (t.getAmount().equals(amount))
                return t;
        }
        // Throwing AssertionError makes the test fail with the amount it looked for instead of a
        // NullPointerException later.
        throw new AssertionError("no task of " + amount);
    }

    static HistoriesItem historyOf(ApiInterface dealer, String amount) throws IOException {
        // Histories are matched on the exact amount string, and the first match is returned.
        for (HistoriesItem h : dealer.getReqMoneyHistory("en").execute().body().getData().getHistories()) {
            if (h.getAmount().equals(amount))
                return h;
        }
        throw new AssertionError("no request of " + amount);
    }
}
