package agent.fastpay.cash.fastpayagentapp;

import agent.fastpay.cash.fastpayagentapp.view.activities.SplashScreenActivity;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The start: runs the launcher under Robolectric with the stand-in API server, follows the screen
 * it opens and prints what that screen shows. Run with: mvn -B test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppHost.server();
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        Intent next = Shadows.shadowOf(splash).getNextStartedActivity();
        Activity screen = (Activity) Robolectric.buildActivity(
                Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        AppHost.waitFor(() -> true);
        System.out.println("Screen reached: " + screen.getClass().getSimpleName());
        System.out.println("It shows: " + AppHost.visibleTexts(screen));
    }
}
