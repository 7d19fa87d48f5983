/*
 * Robolectric tests drive the app's place and help screens from the home screen against the stub
 * API server: tagging a shop location with a map pick and a camera photo, listing nearest
 * merchants, agents and resellers, the background location alarm, and the help and about screens.
 * Each test starts with homeAt, which grants location permissions, simulates a fix on both
 * providers, logs in and builds MainActivity. Tests then click views and move between screens with
 * AppHost.follow. The list, alert and toast helpers are package-visible static methods, so other
 * tests in the package can reuse them.
 */
package agent.fastpay.cash.fastpayagentapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import agent.fastpay.cash.fastpayagentapp.model.staticmodel.UserPref;
import agent.fastpay.cash.fastpayagentapp.view.activities.MainActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.NearestLocationActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.SupportActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.login.LoginActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.auth.login.LoginOptionsActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.nearestlocation.NearestMerchantActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.nearestlocation.NearestMerchantMerchantListActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.nearestlocation.NearestMerchantShopCategoryActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.tagLocation.PickLocationFromMapActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.tagLocation.ShopPhotoActivity;
import agent.fastpay.cash.fastpayagentapp.view.activities.tagLocation.TagLocationActivity;
import agent.fastpay.cash.fastpayagentapp.view.fragments.FaqQuestionFragment;
import agent.fastpay.cash.fastpayagentapp.viewmodel.MyBroadcastReceiver;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stubserver.StubApiServer;

/** Tag a shop location, nearest merchant, nearest agent/reseller, background location, help and about. */
@RunWith(RobolectricTestRunner.class)
public class PlacesAndHelpTest {
    // Karrada and Mansour, Baghdad
    static final double KARRADA_LAT = 33.313, KARRADA_LNG = 44.413;
    /**
     * Each pair is a device fix. The map picker prints the Karrada pair with six decimals each, as
     * "33.313000, 44.413000". The Mansour pair differs mainly in longitude, so the two points give
     * different distance orderings.
     */
    static final double MANSOUR_LAT = 33.314, MANSOUR_LNG = 44.348;

    /**
     * Fetched again before each test. The session test resets it, and the alarm test reads its
     * log.
     */
    private StubApiServer server;

    @Before
    public void server() {
        server = AppHost.server();
    }

    /** Logs in with the password as the given account and opens the home screen. */
    static MainActivity home(String number, String password) {
        // The shared login helper gets only as far as the login options screen; no PIN or
        // fingerprint is chosen here.
        LoginActivity login = StartAndLoginTest.logIn(number, password);
        // The login answer arrives asynchronously, so the test waits for a started activity before
        // getNextStartedActivity consumes that intent.
        AppHost.waitFor(() -> Shadows.shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(LoginOptionsActivity.class.getName(),
                Shadows.shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Marking the session as logged in directly lets MainActivity start as a logged-in home
        // screen without the quick-login step.
        UserPref.getInstance().putBoolean(login, UserPref.IS_LOGIN, true);
        // setup() runs create, start and resume, so the home screen is fully live when it is
        // returned.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The device's part: location allowed, GPS on, and a fix at the given point. */
    static void deviceAt(double lat, double lng) {
        Application app = RuntimeEnvironment.getApplication();
        // Permissions are granted before any fix is simulated, so the app's permission checks pass
        // when it asks for location.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        ShadowLocationManager locations = Shadows.shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        // Both providers get the same point, so whichever provider the app listens to reports it.
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            locations.setProviderEnabled(provider, true);
            Location fix = new Location(provider);
            fix.setLatitude(lat);
            fix.setLongitude(lng);
            fix.setAccuracy(5);
            // Current wall-clock and elapsed-realtime stamps mark the fix as new rather than
            // stale.
            fix.setTime(System.currentTimeMillis());
            fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
            locations.simulateLocation(fix);
        }
        AppHost.waitFor(() -> true);
    }

    /** Home screen of the account with the device at the given point (the fix is stored on resume). */
    static MainActivity homeAt(String number, String password, double lat, double lng) {
        // The first fix exists before the home screen starts. The second call after it reaches
        // listeners that the home screen registered while resuming; simulateLocation only notifies
        // listeners that are already registered.
        deviceAt(lat, lng);
        MainActivity home = home(number, password);
        deviceAt(lat, lng);
        // The stored latitude must match String.valueOf(lat), for example "33.313" for Karrada.
        // This proves that the fix reached preferences.
        assertEquals(String.valueOf(lat), UserPref.getInstance().getString(home, UserPref.USER_LAT, ""));
        return home;
    }

    /** Lays the list out as the screen would and returns the text of every row. */
    static List<String> rows(Activity activity) {
        // Row views exist only after layout, so the list is laid out first. Without that,
        // findViewHolderForAdapterPosition returns null.
        RecyclerView list = activity.findViewById(R.id.showList);
        // The 6000-pixel height leaves room for every row of these short lists, so each adapter
        // position has a bound holder.
        layOut(list);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++)
            rows.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.value))
                    .getText().toString());
        return rows;
    }

    /**
     * Measures and places the view at exactly 1080 by 6000 pixels, as a screen would, so a
     * RecyclerView creates and binds its rows.
     */
    static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 6000);
    }

    /**
     * Lays out the list first so the holder at the position exists, then clicks its item view to
     * run the adapter's click handling.
     */
    static void tapRow(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.showList);
        layOut(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    static List<String> listShown(Activity activity) {
        // The list is filled after the server answers, so the test waits until the adapter has at
        // least one item before reading rows.
        AppHost.waitFor(() -> ((RecyclerView) activity.findViewById(R.id.showList)).getAdapter().getItemCount() > 0);
        return rows(activity);
    }

    /** The message of the app's alert once one is shown. */
    static String alertShown() {
        // Waits for an alert that carries R.id.alertMessage. This matches only alerts built on the
        // app's own layout, not other dialogs.
        AppHost.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.alertMessage) != null);
        return ((TextView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.alertMessage)).getText().toString();
    }

    static String toast() {
        // Text of the most recent toast shown during the test.
        return ShadowToast.getTextOfLatestToast();
    }

    // ------------------------------------------------------------------ tag a shop location

    @Test
    public void salesRepTagsShopLocationWithPhoto() {
        // Sales account whose device sits in Karrada.
        MainActivity home = homeAt("7504444444", "Sales@1234", KARRADA_LAT, KARRADA_LNG);
        home.findViewById(R.id.tagLocation).performClick();
        TagLocationActivity tag = AppHost.follow(home, TagLocationActivity.class);
        ((TextView) tag.findViewById(R.id.mobileNumber)).setText("750 333 3333");
        tag.findViewById(R.id.address).performClick();
        // Tapping the address finishes this screen. The map picker later opens a new tag screen,
        // which is why `back` is a different activity.
        assertTrue(tag.isFinishing());

        PickLocationFromMapActivity map = AppHost.follow(tag, PickLocationFromMapActivity.class);
        // The address is filled asynchronously from the fix, as latitude and longitude with six
        // decimals.
        AppHost.waitFor(() -> ((TextView) map.findViewById(R.id.address)).getText().length() > 0);
        assertEquals("33.313000, 44.413000", ((TextView) map.findViewById(R.id.address)).getText().toString());
        map.findViewById(R.id.confirm).performClick();

        TagLocationActivity back = AppHost.follow(map, TagLocationActivity.class);
        assertEquals("33.313000, 44.413000", ((TextView) back.findViewById(R.id.address)).getText().toString());
        back.findViewById(R.id.next).performClick();

        ShopPhotoActivity photo = AppHost.follow(back, ShopPhotoActivity.class);
        photo.findViewById(R.id.shopImage).performClick();
        // The photo tap starts the camera for a result; the test answers it itself with
        // receiveResult.
        ShadowActivity.IntentForResult camera = Shadows.shadowOf(photo).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // A 64×48 bitmap passed under the "data" extra stands in for the camera's returned
        // thumbnail.
        Bitmap shot = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        Shadows.shadowOf(photo).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra("data", shot));
        photo.findViewById(R.id.submit).performClick();

        String shown = alertShown();
        // Only the prefix is fixed; the rest of the message after the file name is not checked.
        assertTrue(shown, shown.startsWith("The shop location of +9647503333333 has been saved (photo.jpg, "));
    }

    @Test
    public void tagLocationRefusesMissingNumberOrLocation() {
        MainActivity home = homeAt("7504444444", "Sales@1234", KARRADA_LAT, KARRADA_LNG);
        home.findViewById(R.id.tagLocation).performClick();
        TagLocationActivity tag = AppHost.follow(home, TagLocationActivity.class);
        // With an empty number, the screen shows a toast and opens nothing.
        tag.findViewById(R.id.next).performClick();
        assertEquals(tag.getString(R.string.please_enter_mobile_no), toast());
        assertNull(Shadows.shadowOf(tag).getNextStartedActivity());

        ((TextView) tag.findViewById(R.id.mobileNumber)).setText("750 333 3333");
        // Clearing the stored latitude makes the location missing. The screen then shows a toast
        // and finishes without opening the map.
        UserPref.getInstance().putString(tag, UserPref.USER_LAT, "");
        tag.findViewById(R.id.next).performClick();
        assertEquals(tag.getString(R.string.set_location_from_google_maps), toast());
        assertTrue(tag.isFinishing());
        assertNull(Shadows.shadowOf(tag).getNextStartedActivity());

        // without a stored location the home tile does not open the screen at all
        home.findViewById(R.id.tagLocation).performClick();
        // The same message appears because the home tile checks the stored location before opening
        // the tag screen.
        assertEquals(home.getString(R.string.set_location_from_google_maps), toast());
        assertNull(Shadows.shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void shopPhotoIsRequiredBeforeSubmit() {
        MainActivity home = homeAt("7504444444", "Sales@1234", KARRADA_LAT, KARRADA_LNG);
        // Built directly with the "mobile" and "address" extras, skipping the number and map
        // steps.
        ShopPhotoActivity photo = Robolectric.buildActivity(ShopPhotoActivity.class, new Intent(home, ShopPhotoActivity.class)
                .putExtra("mobile", "+9647503333333").putExtra("address", "Karrada")).setup().get();
        photo.findViewById(R.id.shopImage).performClick();
        ShadowActivity.IntentForResult camera = Shadows.shadowOf(photo).getNextStartedActivityForResult();
        // A cancelled camera result gives the "failed" toast and leaves no photo.
        Shadows.shadowOf(photo).receiveResult(camera.intent, Activity.RESULT_CANCELED, null);
        assertEquals(photo.getString(R.string.failed), toast());
        // The latest alert is kept so the final check can prove that submit showed no new alert.
        Dialog before = ShadowAlertDialog.getLatestAlertDialog();
        photo.findViewById(R.id.submit).performClick();
        assertEquals(photo.getString(R.string.take_shop_photo), toast());
        assertEquals(before, ShadowAlertDialog.getLatestAlertDialog());
    }

    // ------------------------------------------------------------------ nearest merchant

    @Test
    public void nearestMerchantsFromDrawerOrderedByDistance() {
        // Merchant account standing in Mansour, so the Mansour shop is at zero distance.
        MainActivity home = homeAt("7502222222", "Merchant@1234", MANSOUR_LAT, MANSOUR_LNG);
        home.findViewById(R.id.menuNearMerchant).performClick();
        NearestMerchantActivity choice = AppHost.follow(home, NearestMerchantActivity.class);
        choice.findViewById(R.id.nearestMerchant).performClick();
        NearestLocationActivity places = AppHost.follow(choice, NearestLocationActivity.class);
        List<String> shown = listShown(places);
        assertEquals(5, shown.size());
        // Row text is the name, a newline and the address, then the distance in km with two
        // decimals. A shop at the device's point shows "(0.00 km)".
        assertEquals("Mansour Mini Mart\nMansour, Baghdad (0.00 km)", shown.get(0));
        assertTrue(shown.get(4), shown.get(4).startsWith("Erbil Electronics"));
        List<Double> km = new ArrayList<>();
        for (String row : shown)
            km.add(Double.parseDouble(row.substring(row.lastIndexOf('(') + 1, row.lastIndexOf(" km)"))));
        List<Double> nearestFirst = new ArrayList<>(km);
        Collections.sort(nearestFirst);
        // An ascending sorted copy equal to the shown order means the rows are listed nearest
        // first.
        assertEquals(nearestFirst, km);
        assertEquals(choice.getString(R.string.nearest_merchant), ((TextView) places.findViewById(R.id.topTitle)).getText());
    }

    @Test
    public void shopCategoryLeadsToMerchantsAndWebStoreLink() {
        MainActivity home = homeAt("7502222222", "Merchant@1234", KARRADA_LAT, KARRADA_LNG);
        home.findViewById(R.id.menuNearMerchant).performClick();
        NearestMerchantActivity choice = AppHost.follow(home, NearestMerchantActivity.class);
        choice.findViewById(R.id.shopCategory).performClick();
        NearestMerchantShopCategoryActivity categories = AppHost.follow(choice, NearestMerchantShopCategoryActivity.class);
        // Category names as the list shows them after the server answers.
        assertEquals(List.of("Electronics", "Groceries", "Pharmacy"), listShown(categories));
        tapRow(categories, 0);

        NearestMerchantMerchantListActivity merchants = AppHost.follow(categories, NearestMerchantMerchantListActivity.class);
        assertEquals(List.of("TechZone Online", "Erbil Electronics"), listShown(merchants));
        tapRow(merchants, 0);
        // The first merchant has a web store, so tapping it opens its address with ACTION_VIEW
        // instead of a places list.
        Intent web = Shadows.shadowOf(merchants).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("https://techzone.example.com", web.getDataString());

        // The second merchant has a physical shop, so tapping it opens the places screen with that
        // shop alone.
        tapRow(merchants, 1);
        NearestLocationActivity shop = AppHost.follow(merchants, NearestLocationActivity.class);
        List<String> shown = listShown(shop);
        assertEquals(1, shown.size());
        assertTrue(shown.get(0), shown.get(0).startsWith("Erbil Electronics\nAnkawa, Erbil ("));
        tapRow(shop, 0);
        // Tapping a place starts navigation to that shop's coordinates.
        assertEquals("google.navigation:q=36.23,43.99", Shadows.shadowOf(shop).getNextStartedActivity().getDataString());
    }

    @Test
    public void placesListSendsUnknownSessionToLogin() {
        MainActivity home = homeAt("7502222222", "Merchant@1234", MANSOUR_LAT, MANSOUR_LNG);
        // Reset after login, so the session of this login is no longer known to the server when
        // the places list is requested.
        server.reset();
        home.findViewById(R.id.menuNearAgent).performClick();
        NearestLocationActivity places = AppHost.follow(home, NearestLocationActivity.class);
        AppHost.waitFor(() -> Shadows.shadowOf(places).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(places).getNextStartedActivity().getComponent().getClassName());
        // Besides opening the login screen, the app clears the stored user information.
        assertNull(UserPref.getInstance().getUserInformation(places));
    }

    // ------------------------------------------------------------------ nearest agent/reseller

    @Test
    public void nearestAgentsAndResellersFromDrawer() {
        // Agent account in Karrada, so the Karrada agent is nearest.
        MainActivity home = homeAt("7501111111", "Agent@1234", KARRADA_LAT, KARRADA_LNG);
        home.findViewById(R.id.menuNearAgent).performClick();
        NearestLocationActivity agents = AppHost.follow(home, NearestLocationActivity.class);
        // The same places screen serves agents and resellers; the title shows which list it holds.
        assertEquals("Agent", ((TextView) agents.findViewById(R.id.topTitle)).getText().toString());
        List<String> shown = listShown(agents);
        assertEquals(3, shown.size());
        assertTrue(shown.get(0), shown.get(0).startsWith("Karim Agent\nKarrada, Baghdad ("));
        assertTrue(shown.get(2), shown.get(2).startsWith("Basra Corniche Agent"));

        // The reseller tile is clicked on the same home screen, which opens a second places
        // screen.
        home.findViewById(R.id.menuNearReseller).performClick();
        NearestLocationActivity resellers = AppHost.follow(home, NearestLocationActivity.class);
        assertEquals("Reseller", ((TextView) resellers.findViewById(R.id.topTitle)).getText().toString());
        List<String> found = listShown(resellers);
        assertEquals(2, found.size());
        assertTrue(found.get(0), found.get(0).startsWith("Sami Reseller\nAdhamiya, Baghdad ("));
        assertTrue(found.get(1), found.get(1).startsWith("Najaf Cards"));
    }

    // ------------------------------------------------------------------ background location

    @Test
    public void alarmReportsDeviceLocationForTheAccount() {
        MainActivity home = homeAt("7502222222", "Merchant@1234", MANSOUR_LAT, MANSOUR_LNG);
        ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm location = null;
        // Picks the alarm whose pending intent targets MyBroadcastReceiver. If several match, the
        // last one wins.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            Intent woken = Shadows.shadowOf(alarm.operation).getSavedIntent();
            if (woken.getComponent() != null && MyBroadcastReceiver.class.getName().equals(woken.getComponent().getClassName()))
                location = alarm;
        }
        // The repeat interval is 1,200,000 ms, which is twenty minutes.
        assertEquals(1200000L, location.interval);
        alarms.fireAlarm(location);
        AppHost.waitFor(() -> true);
        // The device moves to Karrada after the alarm fires. The server log must then show that
        // point for the merchant account, with the coordinates as "33.313, 44.413".
        deviceAt(KARRADA_LAT, KARRADA_LNG);
        AppHost.waitFor(() -> server.log().contains("LOCATION of +9647502222222: 33.313, 44.413"));
        // the fix reaches home inside the app only: no broadcast to every app carries it
        for (Intent sent : Shadows.shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents())
            assertNotEquals("service.to.activity.transfer", sent.getAction());

        // the stored location now orders the merchants of a category: Karrada's shop comes first
        NearestMerchantMerchantListActivity groceries = Robolectric.buildActivity(NearestMerchantMerchantListActivity.class,
                new Intent(home, NearestMerchantMerchantListActivity.class).putExtra("id", 1).putExtra("name", "Groceries"))
                .setup().get();
        // Groceries has id 1. With the stored fix now at Karrada, the Karrada market comes before
        // the Mansour shop.
        assertEquals(List.of("Baghdad Fresh Market", "Mansour Mini Mart"), listShown(groceries));
    }

    // ------------------------------------------------------------------ help and about

    @Test
    public void helpShowsFaqAndSupportContacts() {
        MainActivity home = homeAt("7501111111", "Agent@1234", KARRADA_LAT, KARRADA_LNG);
        home.findViewById(R.id.menuHelp).performClick();
        SupportActivity help = AppHost.follow(home, SupportActivity.class);
        // The visible texts include the two tab labels checked next.
        List<String> texts = AppHost.visibleTexts(help);
        String[] titles = help.getResources().getStringArray(R.array.faq_titles);
        assertTrue(texts.toString(), texts.contains("FAQ") && texts.contains("Support"));

        ViewPager pager = help.findViewById(R.id.viewPager);
        // The first pager page holds the FAQ topic list.
        RecyclerView faq = pager.getChildAt(0).findViewById(R.id.recyclerView);
        layOut(faq);
        // One FAQ row per entry in the faq_titles array.
        assertEquals(titles.length, faq.getAdapter().getItemCount());
        assertEquals(titles[0], ((TextView) faq.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTitle)).getText());
        // Tapping a topic replaces content_frame with a FaqQuestionFragment, which shows the
        // topic's questions.
        faq.findViewHolderForAdapterPosition(0).itemView.performClick();
        AppHost.waitFor(() -> help.getSupportFragmentManager().findFragmentById(R.id.content_frame) instanceof FaqQuestionFragment);
        RecyclerView questions = help.getSupportFragmentManager().findFragmentById(R.id.content_frame)
                .getView().findViewById(R.id.recyclerView);
        assertEquals(6, questions.getAdapter().getItemCount());

        // The second page is the support page. Its two headings toggle so that exactly one of the
        // two layouts is visible at a time.
        pager.setCurrentItem(1);
        help.findViewById(R.id.tvContactDetails).performClick();
        assertEquals(View.VISIBLE, help.findViewById(R.id.contactDetailsLayout).getVisibility());
        assertEquals(View.GONE, help.findViewById(R.id.contactUsLayout).getVisibility());
        help.findViewById(R.id.tvContactUs).performClick();
        assertEquals(View.VISIBLE, help.findViewById(R.id.contactUsLayout).getVisibility());
        assertEquals(View.GONE, help.findViewById(R.id.contactDetailsLayout).getVisibility());
    }

    @Test
    public void aboutUsDialogAndSocialLinks() {
        MainActivity home = homeAt("7501111111", "Agent@1234", KARRADA_LAT, KARRADA_LNG);
        home.findViewById(R.id.menuAboutUs).performClick();
        // The about tile shows a dialog rather than starting an activity, so it is read from the
        // latest dialog.
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about.isShowing());
        assertTrue(about.findViewById(R.id.keyFeatures) != null);

        // The social tile starts a view intent for a web address.
        home.findViewById(R.id.menuFB).performClick();
        Intent link = Shadows.shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertTrue(link.getDataString(), link.getDataString().startsWith("https://www.facebook.com/"));
    }
}
