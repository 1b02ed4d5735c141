/*
 * Rates store 105 through AddRateActivity and checks both server replies. A first rating is sent
 * with the bar's value and the user id, its message is toasted and the screen finishes. A repeated
 * rating toasts the server's refusal and leaves the screen open.
 */
package app.com.r2ina.activities.AddRateActivityPackage;

import android.content.Intent;
import android.widget.RatingBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import app.com.r2ina.AppTestBase;
import app.com.r2ina.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class AddRateActivityTest extends AppTestBase {

    private AddRateActivity rate(String userId, float stars) {
        // Log in before the activity is built, so its setup reads this user id from the
        // preferences.
        login(userId);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddRateActivity.class)
                .putExtra("storeid", "105").putExtra("type", "store");
        AddRateActivity rate = Robolectric.buildActivity(AddRateActivity.class, intent).setup().get();
        ((RatingBar) rate.findViewById(R.id.rating)).setRating(stars);
        click(rate, R.id.sendRate);
        return rate;
    }

    @Test
    public void sendsBarRatingShowsServerMessageAndCloses() {
        AddRateActivity rate = rate("1", 2);
        assertEquals("تم التقييم / Rated", waitForToast());
        assertTrue(rate.isFinishing());
        Map<String, String> sent = backend.requests("addrate").get(0);
        assertEquals("105", sent.get("storeid"));
        assertEquals("1", sent.get("userid"));
        // Parsed as a float, so "2" and "2.0" both pass.
        assertEquals(2f, Float.parseFloat(sent.get("rate")), 0f);
    }

    @Test
    public void ratingTwiceShowsServerRefusalAndStaysOpen() {
        // sara (3) rated store 105 in the seed
        AddRateActivity rate = rate("3", 5);
        assertEquals("لقد قيمت هذا من قبل / You already rated this", waitForToast());
        assertFalse(rate.isFinishing());
    }
}
