/*
 * Installs a service object into the Robolectric application and seeds it with one place. It then
 * feeds the wrapper a route, two stations, truck settings and a start request, runs the main
 * looper forward, and prints what the service recorded. Nothing is asserted, so the test passes
 * unless a call throws.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;


import com.brilabex.truck.BrilabexService;
import com.brilabex.truck.BrilabexServiceBinding;
import com.velvedex.brilabex.BrilabexWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Map;

/**
 * What an app does with the SDK, run against the navigation app's stand-in:
 * mvn -q test -Dtest=BrilabexExample
 */
@RunWith(RobolectricTestRunner.class)
public class BrilabexExample {

    @Test
    public void run() {
        Application app = RuntimeEnvironment.getApplication();
        BrilabexService navigation = BrilabexServiceBinding.install(app);
        navigation.addPlace("CA,94105,Main St,1", 3779100, -12239400, 40);

        BrilabexWrapper brilabex = new BrilabexWrapper();
        brilabex.init(app);
        // not connected yet: each call connects and is retried 2 s later
        brilabex.sendRoute("Delivery", new float[]{48.137f, 11.575f, 48.353f, 11.786f, 48.401f, 11.738f});
        brilabex.sendSingleStation("Depot", 48.1f, 11.5f);
        brilabex.sendSingleStation("Customer", "1", "Main St", "San Francisco", "CA", "94105");
        brilabex.setTruckParameters(11500, 1650, 40000, 400, 255);
        brilabex.setLoadRestrictions(2);
        brilabex.startBrilabex(false);
        // Advances Robolectric's clock five seconds and runs every main-looper task that falls due
        // in that span, which covers the delayed retries. Without it the prints below would show
        // the service before any of those tasks ran.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        System.out.println("running: " + navigation.running + ", foreground: " + navigation.foreground);
        for (Map.Entry<String, Bundle[]> itinerary : navigation.itineraries.entrySet()) {
            System.out.println("itinerary " + itinerary.getKey() + ":");
            for (Bundle point : itinerary.getValue()) {
                // getIntArray returns null for a missing key, so each point is expected to carry a
                // location of at least two ints.
                int[] location = point.getIntArray("location");
                System.out.println("  " + point.getString("caption") + " at " + location[0] + ", " + location[1]
                        + ", type " + point.getInt("point_type"));
            }
        }
        System.out.println("history: " + navigation.history.keySet());
        System.out.println("destination: " + navigation.destination);
        System.out.println("options: " + navigation.options);
    }
}
