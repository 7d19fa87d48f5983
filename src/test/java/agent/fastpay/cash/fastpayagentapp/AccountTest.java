/*
 * Robolectric tests that drive the account screens end to end against the test server from
 * AppHost. Before each test the server's seed data is reset; a test then logs in through the real
 * login screen, reaches a form by clicking the views a user would, and checks dialogs, field
 * errors, stored preferences, alarms and the server's log. Robolectric only records start
 * requests, so helpers take the next started Intent and build that activity themselves.
 * AppHost.waitFor runs the main looper until the app's network callbacks have delivered their
 * result.
 */
package agent.fastpay.cash.fastpayagentapp;

import static agent.fastpay.cash.fastpayagentapp.MoneyTest.message;
import static agent.fastpay.cash.fastpayagentapp.MoneyTest.nextAlert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import agent.fastpay.cash.fastpayagentapp.lib.libactivities.BaseAuthActivity;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.ShareInfo;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.UserPref;
import agent.fastpay.cash.fastpayagentapp.view.activities.MainActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.SplashScreenActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.ForgotPasswordActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.login.LoginActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.login.LoginOptionsActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.settings.ChangePasswordActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.settings.SettingsActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.settings.UpdateMobileNumberActivity;
import agent.fastpay.cash.fastpayagentapp.viewmodel.network.ApiClient;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.preference.Preference;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stubserver.StubApiServer;

/**
 * Password reset, change password, change the mobile number, settings, language and logout.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The seeded agent's number as typed, without the country code; AGENT_NUMBER is the same
     * number in the full +964 form that the server's messages and log use.
     */
    static final String AGENT = "7501111111";
    static final String AGENT_NUMBER = "+9647501111111";
    static final String PASSWORD = "Agent@1234";
    private StubApiServer server;

    /**
     * Runs before every test, so each one starts from fresh seed data; tests that change the
     * password or number depend on this reset to leave the next test unaffected.
     */
    @Before
    public void server() {
        server = AppHost.server();
    }

    // ------------------------------------------------------------------ how a user gets there

    /** Password login, the logged-in flag as the PIN step sets it, then the app's start: home. */
    private static ActivityController<MainActivity> homeController() {
        // Password login ends on the login options screen; instead of going through the PIN step,
        // the test writes the two preferences it would leave, so the splash screen routes straight
        // to MainActivity.
        LoginActivity login = StartAndLoginTest.logIn(AGENT, PASSWORD);
        AppHost.waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(LoginOptionsActivity.class.getName(),
                Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        UserPref.getInstance().putBoolean(login, UserPref.IS_LOGIN, true);
        UserPref.getInstance().putString(login, UserPref.LOGIN_TYPE, UserPref.PIN_CODE);
        // setup() runs create, start and resume, so the splash screen's routing has already
        // happened and its start request can be read at once.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // MainActivity is built from the splash screen's own Intent, so any extras it carries
        // reach home.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // The greeting only reads "Hi, ..." once the user's data has been shown, which is what the
        // callers treat as home being ready.
        AppHost.waitFor(() -> text(main.get(), R.id.tvUserName).startsWith("Hi, "));
        return main;
    }

    private static MainActivity home() {
        return homeController().get();
    }

    /** Drawer, Settings. */
    private static SettingsActivity settings(MainActivity main) {
        // The click only records a start request; follow checks that it names SettingsActivity and
        // builds that activity.
        main.findViewById(R.id.menuSettings).performClick();
        return AppHost.follow(main, SettingsActivity.class);
    }

    /** Taps the row of the settings list that has this title. */
    private static void tapSetting(SettingsActivity settings, int title) {
        // Settings rows are Preference objects in the framework list with id android.R.id.list;
        // the adapter can be filled after setup, hence the wait.
        ListView list = settings.findViewById(android.R.id.list);
        AppHost.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > 0);
        ListAdapter rows = list.getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            // Rows are matched by their displayed title in the current language rather than by
            // position; when no title matches, an AssertionError names the missing setting.
            if (settings.getString(title).equals(String.valueOf(((Preference) rows.getItem(i)).getTitle()))) {
                list.performItemClick(rows.getView(i, null, list), i, rows.getItemId(i));
                return;
            }
        }
        throw new AssertionError("no setting " + settings.getString(title));
    }

    /** Chooses the auto-logout time shown as this entry in the settings. */
    private static void chooseInactiveTime(SettingsActivity settings, int entry) {
        tapSetting(settings, R.string.inactive_time_title);
        // Tapping the row opens a single-choice AlertDialog whose items are plain strings compared
        // with the resource text.
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        AlertDialog choices = (AlertDialog) ShadowDialog.getLatestDialog();
        String wanted = settings.getString(entry);
        ListView list = choices.getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (wanted.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                // Waiting for the dialog to close ensures the choice has been handled before the
                // caller reads the stored value.
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                AppHost.waitFor(() -> !choices.isShowing());
                return;
            }
        }
        throw new AssertionError("no choice " + wanted);
    }

    /** A finger touching the screen. */
    private static void touch(Activity activity) {
        // Down time and event time are both now, at point (10, 10) with no meta state; the
        // settings tests expect this touch to schedule the logout alarm afresh.
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0);
        activity.dispatchTouchEvent(down);
        // The event is returned to the pool once dispatched.
        down.recycle();
    }

    /** The pending auto-logout alarm, or null. */
    private static ShadowAlarmManager.ScheduledAlarm logoutAlarm(Context context) {
        // Alarms are told apart by the action of the Intent saved in their PendingIntent, since
        // other alarms may be scheduled; the first one with ACTION_LOGOUT is returned.
        ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            Intent sent = Shadows.shadowOf(alarm.operation).getSavedIntent();
            if (BaseAuthActivity.ACTION_LOGOUT.equals(sent.getAction()))
                return alarm;
        }
        return null;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }


    /** The code in the newest SMS the server sent to this number (its last word). */
    private String sms(String number) {
        // The whole log is scanned and the last matching line kept, so when several codes were
        // sent to the number the newest wins; the code is whatever follows the final space.
        String code = null;
        for (String line : server.log())
            if (line.startsWith("SMS to " + number + ": "))
                code = line.substring(line.lastIndexOf(' ') + 1);
        assertNotNull("no SMS to " + number, code);
        return code;
    }

    /** Logs in with the password from a fresh login screen; true when the login options open. */
    private static boolean passwordLoginWorks(String number, String password) {
        // getNextStartedActivity removes each request it returns, so this empty loop clears the
        // application's queue and the check below only sees what this login starts.
        while (Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens started before this login are left behind
        }
        LoginActivity login = StartAndLoginTest.logIn(number, password);
        // The latest dialog before the login is remembered, so only a newly shown alert counts as
        // a refusal.
        Dialog before = ShadowAlertDialog.getLatestAlertDialog();
        // Either outcome ends the wait, a start request or a new showing alert; only a start of
        // LoginOptionsActivity counts as success.
        AppHost.waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null
                || (ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog() != before
                && ShadowAlertDialog.getLatestAlertDialog().isShowing()));
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        return next != null && next.getComponent() != null && LoginOptionsActivity.class.getName().equals(next.getComponent().getClassName());
    }

    private static void assertStarted(Activity from, Class<?> expected) {
        // The wait peeks, so the request stays queued for the assertion, which then removes it.
        AppHost.waitFor(() -> AppHost.started(from, expected));
        assertEquals(expected.getName(), Shadows.shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    // ------------------------------------------------------------------ forgotten password

    private static ForgotPasswordActivity forgotPassword() {
        // The forgot-password link is on the login screen, so no prior login is needed.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tvForgotPass).performClick();
        return AppHost.follow(login, ForgotPasswordActivity.class);
    }

    private static void fillReset(Activity form, String mobile, String email, String day, String month, String year) {
        ((TextView) form.findViewById(R.id.mobileNumber)).setText(mobile);
        ((TextView) form.findViewById(R.id.emailAddress)).setText(email);
        ((TextView) form.findViewById(R.id.birthDate)).setText(day);
        ((TextView) form.findViewById(R.id.birthMonth)).setText(month);
        ((TextView) form.findViewById(R.id.birthYear)).setText(year);
        // Every field is overwritten on each call, so a later call in the same test fully replaces
        // the earlier values.
        form.findViewById(R.id.proceed).performClick();
    }

    @Test
    public void forgottenPasswordIsResetAndTheNewOneLogsIn() {
        ForgotPasswordActivity form = forgotPassword();
        // The mobile is typed with spaces and without the country code, yet the success message
        // must name the full +964 number.
        fillReset(form, "750 111 1111", "karim.agent@example.com", "12", "03", "1985");
        AlertDialog done = nextAlert(null);
        assertTrue(message(done), message(done).contains("sent to " + AGENT_NUMBER));
        // The new password reaches the user only by SMS, so the test reads it from the server log.
        String newPassword = sms(AGENT_NUMBER);
        // Confirming the dialog is what starts the login screen, as the next assertion checks.
        done.findViewById(R.id.btn1).performClick();
        assertStarted(form, LoginActivity.class);

        // After the reset the old password must fail and the one from the SMS must work.
        assertFalse(passwordLoginWorks(AGENT, PASSWORD));
        assertTrue(passwordLoginWorks(AGENT, newPassword));
    }

    @Test
    public void resetRefusesDetailsThatDoNotMatchTheAccount() {
        ForgotPasswordActivity form = forgotPassword();
        // Day 13 with an empty email fails the match; the second try has the right date but
        // another email, so each wrong detail alone is refused.
        fillReset(form, "750 111 1111", "", "13", "3", "1985");
        AlertDialog refused = nextAlert(null);
        assertEquals("The details you entered do not match our records.", message(refused));
        fillReset(form, "750 111 1111", "someone@example.com", "12", "3", "1985");
        assertEquals("The details you entered do not match our records.", message(nextAlert(refused)));
        // A refused reset must leave no new password in the log and the original password working.
        assertFalse(server.log().toString().contains("new password"));
        assertTrue(passwordLoginWorks(AGENT, PASSWORD));
    }

    @Test
    public void resetFormStopsAtTheFirstMissingOrWrongField() {
        ForgotPasswordActivity form = forgotPassword();
        // Each call has exactly one bad or missing field; the third also leaves the email empty,
        // which passes because the earlier refusal test reached the server with no email, so the
        // error lands on the empty year and not on the day.
        fillReset(form, "", "", "12", "3", "1985");
        assertNotNull(((TextView) form.findViewById(R.id.mobileNumber)).getError());
        fillReset(form, "750 111 1111", "karim@", "12", "3", "1985");
        assertNotNull(((TextView) form.findViewById(R.id.emailAddress)).getError());
        fillReset(form, "750 111 1111", "", "12", "3", "");
        assertNotNull(((TextView) form.findViewById(R.id.birthYear)).getError());
        assertNull(((TextView) form.findViewById(R.id.birthDate)).getError());
        // An always-true condition still idles the main looper once, so any request the form had
        // sent would already have shown its dialog before the check.
        AppHost.waitFor(() -> true);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    // ------------------------------------------------------------------ change password

    private static ChangePasswordActivity changePassword(MainActivity main) {
        SettingsActivity settings = settings(main);
        tapSetting(settings, R.string.change_password_title);
        return AppHost.follow(settings, ChangePasswordActivity.class);
    }

    private static void fillChange(Activity form, String current, String password, String confirmation) {
        ((TextView) form.findViewById(R.id.currentPassword)).setText(current);
        ((TextView) form.findViewById(R.id.newPassword)).setText(password);
        ((TextView) form.findViewById(R.id.confirmNewPassword)).setText(confirmation);
        form.findViewById(R.id.changePassword).performClick();
    }

    @Test
    public void changedPasswordWorksAtTheNextLogin() {
        ChangePasswordActivity form = changePassword(home());
        fillChange(form, PASSWORD, "Fresh@5678", "Fresh@5678");
        AlertDialog done = nextAlert(null);
        assertEquals("Your password has been changed.", message(done));
        done.findViewById(R.id.btn1).performClick();
        // Confirming the success dialog leads back to MainActivity.
        assertStarted(form, MainActivity.class);

        // After logging out locally the next attempts are fresh password logins; only the new
        // password must work.
        UserPref.getInstance().logOut(form);
        assertFalse(passwordLoginWorks(AGENT, PASSWORD));
        assertTrue(passwordLoginWorks(AGENT, "Fresh@5678"));
    }

    @Test
    public void changePasswordChecksTheFormAndTheCurrentPassword() {
        ChangePasswordActivity form = changePassword(home());
        // Idling first records any dialog left from opening the screen as the baseline; the three
        // local errors below must not add a dialog.
        AppHost.waitFor(() -> true);
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        // "short" fails the current-password check and "Fresh@5" the new-password check; the
        // differing confirmation is refused last.
        fillChange(form, "short", "Fresh@5678", "Fresh@5678");
        assertNotNull(((TextView) form.findViewById(R.id.currentPassword)).getError());
        fillChange(form, PASSWORD, "Fresh@5", "Fresh@5");
        assertNotNull(((TextView) form.findViewById(R.id.newPassword)).getError());
        fillChange(form, PASSWORD, "Fresh@5678", "Fresh@5679");
        assertNotNull(((TextView) form.findViewById(R.id.confirmNewPassword)).getError());
        AppHost.waitFor(() -> true);
        assertEquals(before, ShadowAlertDialog.getLatestAlertDialog());

        // A well-formed but wrong current password passes the form and is refused by the server;
        // the screen stays open.
        fillChange(form, "Wrong@1234", "Fresh@5678", "Fresh@5678");
        assertEquals("The current password is incorrect.", message(nextAlert(before)));
        assertFalse(form.isFinishing());
        UserPref.getInstance().logOut(form);
        assertTrue(passwordLoginWorks(AGENT, PASSWORD));
    }

    @Test
    public void changePasswordWithAnEndedSessionLogsOut() throws Exception {
        ChangePasswordActivity form = changePassword(home());
        // the same account signs in on another phone, which ends this phone's session
        assertEquals(200, new ApiClient().callRetrofit(form, "")
                .makeLogin(AGENT_NUMBER, PASSWORD, "another-phone", "B", "x", "en").execute().body().getCode());
        // This request still carries the ended session's token, so the server refusal must log the
        // user out and open the login screen.
        fillChange(form, PASSWORD, "Fresh@5678", "Fresh@5678");
        assertStarted(form, LoginActivity.class);
        assertFalse(UserPref.getInstance().isLogin(form));
    }

    // ------------------------------------------------------------------ change the mobile number

    private static UpdateMobileNumberActivity updateNumber(MainActivity main) {
        SettingsActivity settings = settings(main);
        tapSetting(settings, R.string.update_mobile_number_title);
        return AppHost.follow(settings, UpdateMobileNumberActivity.class);
    }

    /** The code dialog once it shows (a dialog other than the given older one). */
    private static Dialog codeDialog(Dialog older) {
        // Excluding older stops a dialog that is still open from being taken as the new one.
        AppHost.waitFor(() -> {
            Dialog d = codeDialogShowing();
            return d != null && d != older;
        });
        return codeDialogShowing();
    }

    private static Dialog codeDialogShowing() {
        // The shown dialogs are copied and walked newest first, returning the top one that is
        // showing and has an otpCode field.
        List<Dialog> shown = new ArrayList<>(ShadowDialog.getShownDialogs());
        for (int i = shown.size() - 1; i >= 0; i--)
            if (shown.get(i).isShowing() && shown.get(i).findViewById(R.id.otpCode) != null)
                return shown.get(i);
        return null;
    }

    private static void submitCode(Dialog dialog, String code) {
        ((TextView) dialog.findViewById(R.id.otpCode)).setText(code);
        dialog.findViewById(R.id.submitOtp).performClick();
    }

    @Test
    public void mobileNumberChangesAfterBothCodes() {
        UpdateMobileNumberActivity screen = updateNumber(home());
        // The first code dialog is awaited without any click, so opening the screen already sends
        // a code to the current number.
        Dialog first = codeDialog(null);
        submitCode(first, sms(AGENT_NUMBER));
        // The first dialog must close before the new number is entered.
        AppHost.waitFor(() -> !first.isShowing());
        ((TextView) screen.findViewById(R.id.mobileNumber)).setText("770 123 4567");
        screen.findViewById(R.id.changeMobileNumber).performClick();
        Dialog second = codeDialog(first);
        // The second code goes to the new number, which the typed "770 123 4567" becomes in +964
        // form.
        submitCode(second, sms("+9647701234567"));
        AlertDialog done = nextAlert(null);
        assertEquals("Your mobile number has been changed from " + AGENT_NUMBER + " to +9647701234567.", message(done));
        done.findViewById(R.id.btn1).performClick();
        assertStarted(screen, MainActivity.class);

        UserPref.getInstance().logOut(screen);
        assertFalse(passwordLoginWorks(AGENT, PASSWORD));
        // The login then works only with the new number.
        assertTrue(passwordLoginWorks("7701234567", PASSWORD));
    }

    @Test
    public void mobileNumberChangeRefusesAWrongCodeAndATakenNumber() {
        UpdateMobileNumberActivity screen = updateNumber(home());
        Dialog first = codeDialog(null);
        String code = sms(AGENT_NUMBER);
        // Picks a six-digit code that is certain to differ from the real one.
        submitCode(first, code.equals("111111") ? "222222" : "111111");
        AlertDialog wrong = nextAlert(null);
        assertEquals("The code sent to your current number is incorrect.", message(wrong));
        // Confirming the error shows a fresh code dialog, so any showing one is accepted.
        wrong.findViewById(R.id.btn1).performClick();
        Dialog again = codeDialog(null);
        submitCode(again, code);
        // No code dialog may remain open before the new number is entered.
        AppHost.waitFor(() -> !again.isShowing() && codeDialogShowing() == null);

        ((TextView) screen.findViewById(R.id.mobileNumber)).setText("750 222 2222");
        screen.findViewById(R.id.changeMobileNumber).performClick();
        // A number that is already registered is refused with an alert, and no second code dialog
        // opens.
        assertEquals("+9647502222222 is already registered.", message(nextAlert(wrong)));
        assertNull(codeDialogShowing());
        UserPref.getInstance().logOut(screen);
        assertTrue(passwordLoginWorks(AGENT, PASSWORD));
    }

    // ------------------------------------------------------------------ settings

    @Test
    public void chosenAutoLogoutTimeIsTheOneUsed() {
        SettingsActivity settings = settings(home());
        // The one-minute entry is stored under inactive_time as the string "60".
        chooseInactiveTime(settings, R.string.minute_1);
        assertEquals("60", UserPref.getInstance().getString(settings, "inactive_time", ""));
        // now is read before the touch; the alarm must fall 60 000 ms after it, with 5 000 ms of
        // slack for the test's own running time.
        long now = System.currentTimeMillis();
        touch(settings);
        ShadowAlarmManager.ScheduledAlarm alarm = logoutAlarm(settings);
        assertNotNull(alarm);
        assertEquals(60_000, alarm.triggerAtTime - now, 5_000);
    }

    @Test
    public void autoLogoutNeverCancelsThePendingAlarm() {
        SettingsActivity settings = settings(home());
        // Home has already scheduled an alarm, so the check below shows that choosing never
        // removes it.
        assertNotNull(logoutAlarm(settings));
        chooseInactiveTime(settings, R.string.never);
        // Never is stored as "-1", and the next touch must leave no logout alarm.
        assertEquals("-1", UserPref.getInstance().getString(settings, "inactive_time", ""));
        touch(settings);
        assertNull(logoutAlarm(settings));
    }

    // ------------------------------------------------------------------ language

    /** The newest popup window's menu list. */
    private static ListView popupList() {
        // A popup menu lives in its own window rather than the activity's view tree, so every root
        // view is searched, newest window first.
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        String[] names = windows.getViewRootNames();
        for (int i = names.length - 1; i >= 0; i--) {
            ListView list = findList(windows.getRootView(names[i]));
            if (list != null)
                return list;
        }
        throw new AssertionError("no popup menu");
    }

    /**
     * Depth-first search that returns the first ListView found.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView)
            return (ListView) view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null)
                    return found;
            }
        return null;
    }

    @Test
    public void languageChangesFromTheDrawerAndTheToolbar() {
        // The controller is kept and home.get() read again after each switch, so the assertions
        // use the controller's current activity.
        ActivityController<MainActivity> home = homeController();
        // with no language chosen yet the app runs in Kurdish, right to left
        assertEquals("هەژماری پشتڕاستکراوە", text(home.get(), R.id.verificationText));
        assertEquals(View.LAYOUT_DIRECTION_RTL, home.get().getWindow().getDecorView().getLayoutDirection());

        // the drawer's radio group
        home.get().findViewById(R.id.rbEnglish).performClick();
        // The server logs the language saved for the account; the wait ends once the English
        // choice has reached it.
        AppHost.waitFor(() -> server.log().contains("LANGUAGE of " + AGENT_NUMBER + ": en"));
        MainActivity english = home.get();
        assertEquals("en", ShareInfo.getLanguageType(english));
        assertEquals("Verified account", text(english, R.id.verificationText));
        assertEquals(View.LAYOUT_DIRECTION_LTR, english.getWindow().getDecorView().getLayoutDirection());

        // the toolbar's language menu
        english.findViewById(R.id.languageType).performClick();
        // Idling lets the popup show before its window is searched.
        AppHost.waitFor(() -> true);
        ListView menu = popupList();
        int arabic = -1;
        // Entries are matched by their text in the current language; the last match is taken.
        for (int i = 0; i < menu.getAdapter().getCount(); i++)
            if (english.getString(R.string.arabic).equals(String.valueOf(menu.getAdapter().getItem(i))))
                arabic = i;
        menu.performItemClick(menu.getAdapter().getView(arabic, null, menu), arabic, arabic);
        AppHost.waitFor(() -> server.log().contains("LANGUAGE of " + AGENT_NUMBER + ": ar"));
        MainActivity inArabic = home.get();
        assertEquals("ar", ShareInfo.getLanguageType(inArabic));
        assertEquals("حساب موثّق", text(inArabic, R.id.verificationText));
        assertEquals(View.LAYOUT_DIRECTION_RTL, inArabic.getWindow().getDecorView().getLayoutDirection());
    }

    // ------------------------------------------------------------------ logout

    @Test
    public void logoutFromTheDrawerKeepsQuickLogin() {
        MainActivity main = home();
        // Drawer logout opens the login screen and clears the logged-in flag.
        main.findViewById(R.id.menuLogout).performClick();
        assertStarted(main, LoginActivity.class);
        assertFalse(UserPref.getInstance().isLogin(main));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A fresh login screen must still show the PIN layout and the saved number, with spaces,
        // so quick login remains available.
        assertEquals(View.VISIBLE, login.findViewById(R.id.pinCodeLayout).getVisibility());
        assertEquals("750 111 1111", text(login, R.id.phoneNumber));
    }

    @Test
    public void refusedTokenLogsOutAndForgetsTheUser() throws Exception {
        MainActivity main = home();
        // the same account signs in on another phone, which ends this phone's session
        assertEquals(200, new ApiClient().callRetrofit(main, "")
                .makeLogin(AGENT_NUMBER, PASSWORD, "another-phone", "B", "x", "en").execute().body().getCode());
        // The refresh sends the ended session's token; its refusal must show the token_invalid
        // toast, clear the stored user and log out.
        main.findViewById(R.id.ivRefresh).performClick();
        assertStarted(main, LoginActivity.class);
        assertEquals(main.getString(R.string.token_invalid), ShadowToast.getTextOfLatestToast());
        assertNull(UserPref.getInstance().getUserInformation(main));
        assertFalse(UserPref.getInstance().isLogin(main));
    }

    @Test
    public void inactivityLogsOut() {
        MainActivity main = home();
        // Home schedules the default logout alarm about 30 seconds ahead, within 10 seconds of
        // slack.
        ShadowAlarmManager.ScheduledAlarm alarm = logoutAlarm(main);
        assertNotNull(alarm);
        assertEquals(30_000, alarm.triggerAtTime - System.currentTimeMillis(), 10_000);
        // Firing the alarm by hand runs its PendingIntent at once, and the app must answer by
        // starting the login screen.
        Shadows.shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE)).fireAlarm(alarm);
        assertStarted(main, LoginActivity.class);
    }
}
