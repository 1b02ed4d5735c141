/*
 * Checks that the about screen fetches its page from the backend, shows the expected title and
 * loads the returned HTML into its WebView. It also checks that a failed reply still hides the
 * progress view.
 */
package app.com.r2ina.activities.AboutUsActivity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowWebView;

import app.com.r2ina.AppTestBase;
import app.com.r2ina.R;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class AboutUsActivityTest extends AppTestBase {

    @Test
    public void showsPageTitleAndHtml() {
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        final ShadowWebView web = shadowOf((WebView) about.findViewById(R.id.webview));
        // The page arrives through a network reply, so the test waits for loadData before reading
        // it.
        waitFor(() -> web.getLastLoadData() != null);
        assertEquals("من نحن", ((TextView) about.findViewById(R.id.title)).getText().toString());
        ShadowWebView.LoadData page = web.getLastLoadData();
        assertEquals("<h3>رحنا</h3><p>دليل المدينة: المطاعم والفنادق والرحلات في مكان واحد.</p>", page.data);
        // The request to the "pages" endpoint must carry pageid 16.
        assertEquals("16", backend.requests("pages").get(0).get("pageid"));
    }

    @Test
    public void errorReplyHidesTheSpinner() {
        // The pages endpoint answers with status 500 before the screen is built, so the screen's
        // first request already fails.
        backend.fail("pages", 500);
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        waitFor(() -> about.findViewById(R.id.progress).getVisibility() == View.GONE);
    }
}
