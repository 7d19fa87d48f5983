/*
 * Exercises the app's two sign-up paths against the server that AppHost.server() sets up. The
 * normal path goes from the login screen through account type, phone code, personal details with
 * an e-mailed code, password and shop location. The QR-card path goes from the starter screen
 * through the scan, name and password, then birth date, gender and city. Helpers act where a
 * device would: phoneCode reads the phone verification code from the log, lastCode takes the
 * newest code from the server's message log, smsPdu builds an incoming text for the SMS broadcast,
 * and scan hands text to the QR reader's listener. The validation tests open a single step with
 * open, compare each toast and check that no next screen starts. Both full sign-ups end by logging
 * in and checking the stored user type.
 */
package agent.fastpay.cash.fastpayagentapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import agent.fastpay.cash.fastpayagentapp.model.basic.UserRegisterModel;
import agent.fastpay.cash.fastpayagentapp.model.staticmodel.UserPref;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.login.LoginActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.login.LoginOptionsActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.qrRegistration.AuthStarterActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.qrRegistration.RegistrationViaQRActivity_1;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.qrRegistration.RegistrationViaQRActivity_2;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.qrRegistration.RegistrationViaQRActivity_3;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.signUpNew.AccountTypeActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.signUpNew.RegistrationActivity_1;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.signUpNew.RegistrationActivity_2;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.signUpNew.RegistrationActivity_3_1;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.signUpNew.RegistrationActivity_3_2;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.signUpNew.RegistrationActivity_4;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.PointF;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.internal.telephony.cdma.sms.BearerData;
import com.android.internal.telephony.cdma.sms.UserData;
import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.StubApiServer;

/** Normal sign-up with the SMS code auto-filled, and sign-up with a QR card. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    /**
     * The number the normal sign-up creates. phoneCode, enterNumber and open use it with +964 in
     * front.
     */
    static final String NUMBER = "7519990042";
    /**
     * The password both sign-ups set and then log in with. The rule tests append to it or repeat
     * it to build wrong cases.
     */
    static final String PASSWORD = "Shop@2024x";
    /**
     * Kept from the setup so that lastCode and the wrong-code test can read the messages the
     * server has sent.
     */
    private StubApiServer server;

    @Before
    public void server() {
        server = AppHost.server();
        // Location and camera permissions, plus the camera feature, are granted up front so the
        // map step and the QR scanner find them already allowed.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA);
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_CAMERA, true);
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String toast() {
        // The latest toast's text, or null when no toast has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    /** The code the server's last message (SMS or e-mail) carries: its last word. */
    private String lastCode() {
        // A last line ending in " 482913" gives "482913". An empty log makes the get throw.
        List<String> log = server.log();
        String line = log.get(log.size() - 1);
        return line.substring(line.lastIndexOf(' ') + 1);
    }

    /** The code the phone-auth stand-in "sent by SMS" to the number. */
    static String phoneCode(String number) {
        String code = null;
        // Every entry is scanned and the last match kept, so a resent code replaces an earlier
        // one. Null means no code has been logged for this number yet.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("PhoneAuthProvider"))
            if (item.msg.startsWith("verification code for " + number + ": "))
                code = item.msg.substring(item.msg.lastIndexOf(' ') + 1);
        return code;
    }

    /** The topmost showing dialog that holds the given view. */
    static Dialog showing(int id) {
        // Walks a copy from the end, latest shown first, skipping dismissed dialogs, so a newer
        // dialog wins over an older one holding the same view id.
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        for (int i = dialogs.size() - 1; i >= 0; i--)
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null)
                return dialogs.get(i);
        return null;
    }

    static void idleFor(long millis) {
        // Advances the main looper's clock so that delayed work the screens posted gets to run.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Login screen → sign-up label → account type; the open confirm dialog is left to the caller. */
    static AccountTypeActivity accountTypes() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.signUpInitiatorLabel).performClick();
        return AppHost.follow(login, AccountTypeActivity.class);
    }

    static View confirmDialog(AccountTypeActivity types) {
        // The always-true condition is used so that pending main-thread work, such as showing the
        // dialog, runs before the fragment tagged "AccountTypeActivity" is read.
        AppHost.waitFor(() -> true);
        return ((DialogFragment) types.getSupportFragmentManager().findFragmentByTag("AccountTypeActivity")).getView();
    }

    static RegistrationActivity_2 enterNumber(AccountTypeActivity types, String number) {
        View confirm = confirmDialog(types);
        // The terms box must be ticked before btn2, as termsMustBeTicked shows.
        confirm.findViewById(R.id.checkTermNdCondition).performClick();
        confirm.findViewById(R.id.btn2).performClick();
        RegistrationActivity_1 step = AppHost.follow(types, RegistrationActivity_1.class);
        type(step, R.id.phoneNumber, number);
        step.findViewById(R.id.nextBtn).performClick();
        // The number check with the server is asynchronous. Waiting for the started intent keeps
        // follow from looking too early.
        AppHost.waitFor(() -> Shadows.shadowOf(step).peekNextStartedActivity() != null);
        RegistrationActivity_2 next = AppHost.follow(step, RegistrationActivity_2.class);
        // Returns only once a code for the full +964 number has been logged, so callers can read
        // it with phoneCode.
        AppHost.waitFor(() -> phoneCode("+964" + number) != null);
        return next;
    }

    static <T extends Activity> T open(Class<T> screen, String accountType) {
        // Builds the user_model extra that the later steps read, so a step can be tested without
        // walking the earlier ones. Only the number and the account type are set.
        UserRegisterModel model = new UserRegisterModel();
        model.setMobileNo("+964" + NUMBER);
        model.setAccountType(accountType);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("user_model", model);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void businessSignUpThenLogIn() {
        AccountTypeActivity types = accountTypes();
        // The account type screen opens with its dialog already shown, and it is closed before a
        // type is picked.
        confirmDialog(types).findViewById(R.id.alertClose).performClick();
        types.findViewById(R.id.resellerType).performClick();
        // another type's info, read and closed, leaves the reseller's text in its confirmation
        types.findViewById(R.id.infoMerchant).performClick();
        confirmDialog(types).findViewById(R.id.alertClose).performClick();
        types.findViewById(R.id.next).performClick();
        // The confirmation joins the two reseller texts with a blank line.
        assertEquals(types.getString(R.string.reseller_description) + "\n\n" + types.getString(R.string.reseller_description_two),
                ((TextView) confirmDialog(types).findViewById(R.id.alertMessage)).getText().toString());
        RegistrationActivity_2 phone = enterNumber(types, NUMBER);
        // The logged code is typed in by hand here. incomingSmsFillsAndVerifiesTheCode covers
        // filling it from a received SMS.
        type(phone, R.id.otpCode, phoneCode("+964" + NUMBER));
        phone.findViewById(R.id.enterBtn).performClick();
        AppHost.waitFor(() -> Shadows.shadowOf(phone).peekNextStartedActivity() != null);

        RegistrationActivity_3_1 details = AppHost.follow(phone, RegistrationActivity_3_1.class);
        type(details, R.id.fullName, "Sara Reseller");
        type(details, R.id.emailAddress, "sara.reseller@example.com");
        // Day, month and year are separate fields. 15/6/1990 passes the checks that
        // birthDateRulesAndAge16 shows failing.
        type(details, R.id.birthDate, "15");
        type(details, R.id.birthMonth, "6");
        type(details, R.id.birthYear, "1990");
        details.findViewById(R.id.proceed).performClick();
        // Proceeding opens a prompt holding userInput, and the server's last logged message
        // carries the code it expects.
        AppHost.waitFor(() -> showing(R.id.userInput) != null);
        Dialog prompt = showing(R.id.userInput);
        ((TextView) prompt.findViewById(R.id.userInput)).setText(lastCode());
        prompt.findViewById(R.id.btn1).performClick();
        AppHost.waitFor(() -> Shadows.shadowOf(details).peekNextStartedActivity() != null);

        RegistrationActivity_3_2 password = AppHost.follow(details, RegistrationActivity_3_2.class);
        type(password, R.id.password, PASSWORD);
        type(password, R.id.confirmPassword, PASSWORD);
        password.findViewById(R.id.proceed).performClick();

        RegistrationActivity_4 map = AppHost.follow(password, RegistrationActivity_4.class);
        // Lets the map screen settle so its title text is drawn before it is checked.
        AppHost.waitFor(() -> true);
        assertTrue(AppHost.visibleTexts(map).contains(map.getString(R.string.set_your_shop_location)));
        // the user pans the map to the shop
        ((SupportMapFragment) map.getSupportFragmentManager().findFragmentById(R.id.map)).getMapAsync(new OnMapReadyCallback() {
            @Override
            public void onMapReady(GoogleMap googleMap) {
                googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(36.19, 44.01), 16));
            }
        });
        AppHost.waitFor(() -> true);
        map.findViewById(R.id.nextBtn).performClick();
        // Success is shown as an alert, and its btn1 returns to the login screen.
        AppHost.waitFor(() -> showing(R.id.alertMessage) != null);
        Dialog done = showing(R.id.alertMessage);
        assertEquals("Registration successful. Please log in.",
                ((TextView) done.findViewById(R.id.alertMessage)).getText().toString());
        done.findViewById(R.id.btn1).performClick();
        AppHost.follow(map, LoginActivity.class);

        LoginActivity login = StartAndLoginTest.logIn(NUMBER, PASSWORD);
        AppHost.waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(LoginOptionsActivity.class.getName(),
                Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // A reseller sign-up ends up stored as user type "Dealer" after login.
        assertEquals("Dealer", UserPref.getInstance().getString(login, UserPref.USER_TYPE, ""));
    }

    /**
     * The radio's part: an incoming text message as the SMS_RECEIVED broadcast carries it, in the
     * 3GPP2 form the framework on the class path can read (the layout cdma.SmsMessage parses).
     */
    static byte[] smsPdu(String from, String body) throws Exception {
        // The body goes into the user data, which is wrapped in deliver-type bearer data with
        // message id 1.
        UserData text = new UserData();
        text.payloadStr = body;
        BearerData bearer = new BearerData();
        bearer.messageType = BearerData.MESSAGE_TYPE_DELIVER;
        bearer.messageId = 1;
        bearer.userData = text;
        // Encoded first because its byte length is written ahead of it in the outer message.
        byte[] bearerData = BearerData.encode(bearer);
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(pdu);
        out.writeInt(0); // point-to-point
        out.writeInt(0x1002); // wireless messaging teleservice
        out.writeInt(0); // service category
        out.writeByte(1); // address as 8-bit characters
        out.writeByte(0);
        out.writeByte(0);
        out.writeByte(0);
        // The address length in characters comes first, then its US-ASCII bytes, so the sender
        // must be plain ASCII.
        out.writeByte(from.length());
        out.write(from.getBytes("US-ASCII"));
        out.writeInt(0); // bearer reply
        out.writeByte(0);
        out.writeByte(0);
        out.writeByte(0);
        // The bearer data, prefixed with its length, closes the message.
        out.writeInt(bearerData.length);
        out.write(bearerData);
        return pdu.toByteArray();
    }

    @Test
    public void incomingSmsFillsAndVerifiesTheCode() throws Exception {
        RegistrationActivity_2 phone = enterNumber(accountTypes(), NUMBER);
        String code = phoneCode("+964" + NUMBER);
        // Carries one PDU in the "pdus" extra and names the 3gpp2 format, so the framework parses
        // it with the layout that smsPdu writes.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("android.provider.Telephony.SMS_RECEIVED")
                .putExtra("pdus", new Object[]{smsPdu("+15550001111", code + " is your verification code.")})
                .putExtra("format", "3gpp2"));
        // No button is tapped. The wait and the field check confirm that the screen filled in the
        // code from the message and moved on by itself.
        AppHost.waitFor(() -> Shadows.shadowOf(phone).peekNextStartedActivity() != null);
        assertEquals(code, ((TextView) phone.findViewById(R.id.otpCode)).getText().toString());
        AppHost.follow(phone, RegistrationActivity_3_1.class);
    }

    @Test
    public void termsMustBeTicked() {
        AccountTypeActivity types = accountTypes();
        // Tapping btn2 without ticking the terms box gives the toast and starts nothing.
        confirmDialog(types).findViewById(R.id.btn2).performClick();
        AppHost.waitFor(() -> true);
        assertEquals("Please check Term and Condition", toast());
        assertNull(Shadows.shadowOf(types).getNextStartedActivity());
    }

    @Test
    public void registeredNumberIsRefused() {
        // "AG" is only the account type carried in the model. The step works with the number typed
        // below.
        RegistrationActivity_1 step = open(RegistrationActivity_1.class, "AG");
        // StartAndLoginTest.AGENT is already an account, so the server refuses it with a toast
        // naming the number with +964 in front.
        type(step, R.id.phoneNumber, StartAndLoginTest.AGENT);
        step.findViewById(R.id.nextBtn).performClick();
        AppHost.waitFor(() -> toast() != null);
        assertEquals("+964" + StartAndLoginTest.AGENT + " is already registered.", toast());
        assertNull(Shadows.shadowOf(step).getNextStartedActivity());
    }

    /** A wrong code is refused on both paths; the Enter key checks the server's own SMS code. */
    @Test
    public void wrongPhoneCodeRefusedAndEnterKeyUsesServerCode() {
        RegistrationActivity_2 phone = enterNumber(accountTypes(), NUMBER);
        // The server's own code is the last word of its latest log line, read the same way
        // lastCode reads it.
        String serverCode = server.log().get(server.log().size() - 1);
        serverCode = serverCode.substring(serverCode.lastIndexOf(' ') + 1);
        // Picks six digits that differ from the phone code: 000000, or 111111 when 000000 is the
        // code.
        String wrong = phoneCode("+964" + NUMBER).equals("000000") ? "111111" : "000000";
        type(phone, R.id.otpCode, wrong);
        // The button checks the code against the phone verification and fails with
        // otpFailToVarify.
        phone.findViewById(R.id.enterBtn).performClick();
        AppHost.waitFor(() -> phone.getString(R.string.otpFailToVarify).equals(toast()));

        TextView field = phone.findViewById(R.id.otpCode);
        // The Enter key checks the code against the server's code instead, so the same wrong value
        // gets the server's message and no screen starts.
        field.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppHost.waitFor(() -> "The verification code is incorrect.".equals(toast()));
        assertNull(Shadows.shadowOf(phone).getNextStartedActivity());

        // With the server's code in the field, Enter alone moves on to the details step.
        field.setText(serverCode);
        field.onKeyDown(KeyEvent.KEYCODE_ENTER, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        AppHost.waitFor(() -> Shadows.shadowOf(phone).peekNextStartedActivity() != null);
        AppHost.follow(phone, RegistrationActivity_3_1.class);
    }

    @Test
    public void birthDateRulesAndAge16() {
        RegistrationActivity_3_1 details = open(RegistrationActivity_3_1.class, "SR");
        type(details, R.id.fullName, "Young Person");
        type(details, R.id.emailAddress, "young@example.com");
        // The year is read at run time, so the future-year and age cases hold whatever the current
        // year.
        int year = java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
        // Each row holds day, month, year and the expected toast: day 32, month 13, a three-digit
        // year, next year, and 1 January fifteen years ago, which is under 16.
        String[][] cases = {
                {"32", "6", "1990", details.getString(R.string.dob_invalid)},
                {"15", "13", "1990", details.getString(R.string.birth_month_invalid)},
                {"15", "6", "990", details.getString(R.string.dob_year_invalid)},
                {"15", "6", String.valueOf(year + 1), details.getString(R.string.dob_year_invalid)},
                {"1", "1", String.valueOf(year - 15), details.getString(R.string.you_have_to_be_16years_old)},
        };
        for (String[] c : cases) {
            type(details, R.id.birthDate, c[0]);
            type(details, R.id.birthMonth, c[1]);
            type(details, R.id.birthYear, c[2]);
            details.findViewById(R.id.proceed).performClick();
            // Each toast is read right after its click, with no wait in between.
            assertEquals(c[3], toast());
        }
        AppHost.waitFor(() -> true);
        // An empty server log and no prompt show that no invalid date reached the server or opened
        // the e-mail code prompt.
        assertTrue(server.log().isEmpty());
        assertNull(showing(R.id.userInput));
    }

    @Test
    public void passwordRules() {
        RegistrationActivity_3_2 step = open(RegistrationActivity_3_2.class, "SR");
        // The rows hold password, confirmation and expected toast: too short, no special
        // character, a space inside, and a confirmation one character longer.
        String[][] cases = {
                {"Ab@1", "Ab@1", step.getString(R.string.password_invalid)},
                {"Abcdefgh1", "Abcdefgh1", step.getString(R.string.pass_validation_error)},
                {"Abcd efg@1", "Abcd efg@1", step.getString(R.string.pass_validation_error)},
                {PASSWORD, PASSWORD + "x", step.getString(R.string.password_not_match)},
        };
        for (String[] c : cases) {
            type(step, R.id.password, c[0]);
            type(step, R.id.confirmPassword, c[1]);
            step.findViewById(R.id.proceed).performClick();
            assertEquals(c[2], toast());
        }
        assertNull(Shadows.shadowOf(step).getNextStartedActivity());
    }

    /** Picks a row of the list the screen's picker dialog shows. */
    static void pick(int row) {
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker's content view holds the RecyclerView as its first child.
        RecyclerView list = (RecyclerView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        // Sized at 600 by 1200 so its rows get laid out. getChildAt then counts laid-out rows,
        // which match list positions only while the list is at its top.
        list.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 600, 1200);
        list.getChildAt(row).performClick();
    }

    /** The camera decodes the QR text and hands it to the reader view's listener. */
    static void scan(RegistrationViaQRActivity_1 screen, String text) throws Exception {
        // 600 ms of looper time lets the scan screen set up its reader view first.
        idleFor(600);
        QRCodeReaderView camera = null;
        List<View> views = new ArrayList<>();
        views.add(screen.getWindow().getDecorView());
        // A breadth-first walk of the view tree from the decor view stops at the first
        // QRCodeReaderView. If there is none, camera stays null and reading the field below fails.
        while (camera == null && !views.isEmpty()) {
            View v = views.remove(0);
            if (v instanceof QRCodeReaderView)
                camera = (QRCodeReaderView) v;
            else if (v instanceof ViewGroup)
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                    views.add(((ViewGroup) v).getChildAt(i));
        }
        // The listener is a private field of the library view, so reflection reads it, and it is
        // then called as a decoded scan would call it, with no corner points.
        Field listener = QRCodeReaderView.class.getDeclaredField("mOnQRCodeReadListener");
        listener.setAccessible(true);
        ((QRCodeReaderView.OnQRCodeReadListener) listener.get(camera)).onQRCodeRead(text, new PointF[0]);
    }

    @Test
    public void qrCardSignUpThenLogIn() throws Exception {
        // Lists the package's launcher activities to check that the QR starter screen is one of
        // them.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<String> entries = new ArrayList<>();
        for (ResolveInfo info : RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0))
            entries.add(info.activityInfo.name);
        assertTrue(entries.toString(), entries.contains(AuthStarterActivity.class.getName()));

        AuthStarterActivity start = Robolectric.buildActivity(AuthStarterActivity.class).setup().get();
        start.findViewById(R.id.scanQR).performClick();
        RegistrationViaQRActivity_1 scan = AppHost.follow(start, RegistrationViaQRActivity_1.class);
        // A card the server knows. unknownQrCardRefused scans one it does not know.
        scan(scan, "card=QRC-1001=1");
        AppHost.waitFor(() -> Shadows.shadowOf(scan).peekNextStartedActivity() != null);

        RegistrationViaQRActivity_2 names = AppHost.follow(scan, RegistrationViaQRActivity_2.class);
        // The names screen shows the number and the e-mail that the server links to the card.
        assertTrue(AppHost.visibleTexts(names).contains("+9647709990001"));
        assertTrue(AppHost.visibleTexts(names).contains("new.agent@example.com"));
        type(names, R.id.fullName, "Omar Agent");
        type(names, R.id.password, PASSWORD);
        type(names, R.id.confirmPassword, PASSWORD);
        names.findViewById(R.id.proceed).performClick();

        RegistrationViaQRActivity_3 last = AppHost.follow(names, RegistrationViaQRActivity_3.class);
        // The screen dismisses its progress dialog once the server's city list is in.
        AppHost.waitFor(() -> showing(android.R.id.progress) == null);
        type(last, R.id.birthDate, "3");
        type(last, R.id.birthMonth, "11");
        type(last, R.id.birthYear, "1992");
        // Gender is checked before city: proceeding with neither set gives the gender toast, and
        // with only gender set gives the city toast.
        last.findViewById(R.id.proceed).performClick();
        assertEquals(last.getString(R.string.gender_selection_empty), toast());
        last.findViewById(R.id.selectGender).performClick();
        pick(1);
        last.findViewById(R.id.proceed).performClick();
        assertEquals(last.getString(R.string.city_selection_empty), toast());
        last.findViewById(R.id.selectCity).performClick();
        pick(1);
        assertEquals("Erbil", ((TextView) last.findViewById(R.id.selectCity)).getText().toString());
        last.findViewById(R.id.proceed).performClick();
        // A completed last step leads back to the login screen.
        AppHost.waitFor(() -> Shadows.shadowOf(last).peekNextStartedActivity() != null);
        AppHost.follow(last, LoginActivity.class);

        LoginActivity login = StartAndLoginTest.logIn("7709990001", PASSWORD);
        AppHost.waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(LoginOptionsActivity.class.getName(),
                Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // A QR-card sign-up ends up stored as user type "Agent".
        assertEquals("Agent", UserPref.getInstance().getString(login, UserPref.USER_TYPE, ""));
    }

    @Test
    public void unknownQrCardRefused() throws Exception {
        RegistrationViaQRActivity_1 scan = Robolectric.buildActivity(RegistrationViaQRActivity_1.class).setup().get();
        // An unknown card gives an alert and starts no screen.
        scan(scan, "card=NOPE-1=1");
        AppHost.waitFor(() -> showing(R.id.alertMessage) != null);
        assertEquals("This card is not valid.",
                ((TextView) showing(R.id.alertMessage).findViewById(R.id.alertMessage)).getText().toString());
        assertNull(Shadows.shadowOf(scan).getNextStartedActivity());
    }

    @Test
    public void qrNameAndPasswordRules() {
        RegistrationViaQRActivity_2 names = open(RegistrationViaQRActivity_2.class, "AG");
        // The rows cover an empty name, a four-character password, a 40-character password
        // (PASSWORD four times), and a confirmation one character longer.
        String[][] cases = {
                {"", PASSWORD, PASSWORD, names.getString(R.string.full_empty)},
                {"Omar Agent", "Ab@1", "Ab@1", names.getString(R.string.password_invalid)},
                {"Omar Agent", PASSWORD + PASSWORD + PASSWORD + PASSWORD, PASSWORD + PASSWORD + PASSWORD + PASSWORD,
                        names.getString(R.string.password_invalid)},
                {"Omar Agent", PASSWORD, PASSWORD + "x", names.getString(R.string.password_not_match)},
        };
        for (String[] c : cases) {
            type(names, R.id.fullName, c[0]);
            type(names, R.id.password, c[1]);
            type(names, R.id.confirmPassword, c[2]);
            names.findViewById(R.id.proceed).performClick();
            assertEquals(c[3], toast());
        }
        assertNull(Shadows.shadowOf(names).getNextStartedActivity());
    }
}
