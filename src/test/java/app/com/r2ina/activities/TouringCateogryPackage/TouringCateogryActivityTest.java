/*
 * Tests the tour category list, checking page requests through backend.requests("touringitems").
 * It covers loading from the url extra, row clicks to details, the report dialog and pull to
 * refresh. openOneTour depends on category 3 having one tour: the first layout already reaches the
 * end and asks for page 2, whose empty reply ends paging. scrolled() calls the RecyclerView's
 * scroll listeners directly, so a scroll step can be delivered at a chosen moment without a real
 * scroll. The report menu on TouringDetailsActivity is checked here too, since it opens the same
 * dialog.
 */
package app.com.r2ina.activities.TouringCateogryPackage;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.com.r2ina.R;
import app.com.r2ina.SingletonRetrofit;
import app.com.r2ina.activities.TouringDeatilsPackage.TouringDetailsActivity;
import app.com.r2ina.activities.TouringPackage.TourTestBase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TouringCateogryActivityTest extends TourTestBase {

    /**
     * Builds the activity with a title and the given url extra and waits until the adapter holds
     * the expected number of rows. When the list ends before filling the screen, a page 2 request
     * may still be pending on return.
     */
    private TouringCateogryActivity open(String url, int rows) {
        TouringCateogryActivity activity = Robolectric.buildActivity(TouringCateogryActivity.class,
                new Intent().putExtra("title", "رحلات").putExtra("url", url)).setup().get();
        waitFor(() -> count(activity.touringCatsRecycler) == rows);
        return activity;
    }

    /** Category 3 lists one tour, so its first layout asks for page 2, which is empty. */
    private TouringCateogryActivity openOneTour() {
        TouringCateogryActivity activity = open(SingletonRetrofit.BASE_URL + "api.php?mod=touringitems&catid=3", 1);
        // Waiting for two requests and for the progress view to hide ensures the page 2 reply has
        // been handled before the test acts.
        waitFor(() -> backend.requests("touringitems").size() == 2 && activity.progress.getVisibility() == View.GONE);
        return activity;
    }

    /** What the list tells its listeners on a scroll step. */
    private static void scrolled(RecyclerView list) throws Exception {
        // mScrollListeners is the support RecyclerView's private field holding the listeners added
        // with addOnScrollListener; reflection reaches all of them.
        Field listeners = RecyclerView.class.getDeclaredField("mScrollListeners");
        listeners.setAccessible(true);
        for (Object listener : (List<?>) listeners.get(list)) {
            ((RecyclerView.OnScrollListener) listener).onScrolled(list, 0, 1);
        }
    }

    @Test
    public void scrollsAtTheEndAskForEachPageOnce() throws Exception {
        TouringCateogryActivity activity = openOneTour();
        // A scroll at the end after the empty page 2 must not ask for page 3.
        scrolled(activity.touringCatsRecycler); // after the empty page
        backend.fail("touringitems", 500);
        pull(activity.refreshLayout);
        layOut(activity.touringCatsRecycler); // the emptied list, while page 1 is out again
        // This scroll arrives while the pull's page 1 is still out, and it must not add a page 2
        // request.
        scrolled(activity.touringCatsRecycler);
        waitFor(() -> !activity.refreshLayout.isRefreshing());
        List<String> pages = new ArrayList<>();
        for (Map<String, String> request : backend.requests("touringitems")) pages.add(request.get("page"));
        // The only requests are page 1, page 2, and the pull's page 1 again, so each page was
        // asked for once per load.
        assertEquals(Arrays.asList("1", "2", "1"), pages);
    }

    @Test
    public void errorRepliesKeepTheReportOpenAndThePullEmpty() {
        login("3");
        TouringCateogryActivity activity = openOneTour();
        backend.fail("reportitems", 500);
        // The report icon opens a dialog. With reportitems failing, the dialog stays open after
        // the progress view hides.
        tap(row(activity.touringCatsRecycler, 0).findViewById(R.id.reportImage));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.comment)).setText("مكرر");
        dialog.findViewById(R.id.reportBtn).performClick();
        waitFor(() -> activity.progress.getVisibility() == View.GONE);
        assertTrue(dialog.isShowing());

        // the pull empties the list at once, and an error reply leaves it empty
        backend.fail("touringitems", 500);
        pull(activity.refreshLayout);
        waitFor(() -> !activity.refreshLayout.isRefreshing());
        // No child views remain: the pull cleared the rows, and the failed reply added none back.
        assertEquals(0, activity.touringCatsRecycler.getChildCount());
    }

    @Test
    public void listsTheCategoryToursAndOpensOne() {
        TouringCateogryActivity activity = open(SingletonRetrofit.BASE_URL + "api.php?mod=touringitems&catid=1", 4);
        assertEquals("1", backend.requests("touringitems").get(0).get("page"));
        View first = row(activity.touringCatsRecycler, 0);
        assertEquals("رحلة فلوكة في النيل", ((TextView) first.findViewById(R.id.tourName)).getText().toString());
        // Tour 501 shows a rating of 5.
        assertEquals(5f, ((RatingBar) first.findViewById(R.id.tourRating)).getRating(), 0.01f);
        first.performClick();
        Intent details = waitForStarted(activity, TouringDetailsActivity.class);
        assertEquals("501", details.getStringExtra("itemid"));
        assertEquals("رحلة فلوكة في النيل", details.getStringExtra("title"));

        // the tours home's search address lists the matches the same way
        TouringCateogryActivity search = open("http://travel.example/app/api.php?mod=searchtouring&q=" + Uri.encode("سيوة"), 1);
        assertEquals("رحلة واحة سيوة", ((TextView) row(search.touringCatsRecycler, 0).findViewById(R.id.tourName)).getText().toString());
        // both layouts asked for page 2; its empty reply would otherwise reach the next test's screen
        waitFor(() -> activity.progress.getVisibility() == View.GONE && search.progress.getVisibility() == View.GONE);
    }

    @Test
    public void reportDialogSendsTheCommentAndRefusesABlankOne() {
        login("3");
        TouringCateogryActivity activity = open(SingletonRetrofit.BASE_URL + "api.php?mod=touringitems&catid=1", 4);
        tap(row(activity.touringCatsRecycler, 1).findViewById(R.id.reportImage));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A blank comment is refused with a toast, and no request is recorded.
        dialog.findViewById(R.id.reportBtn).performClick();
        assertEquals("اكتب نص الرسالة", ShadowToast.getTextOfLatestToast());
        assertTrue(backend.requests("reportitems").isEmpty());

        ((TextView) dialog.findViewById(R.id.comment)).setText("الصور لا تطابق الرحلة");
        dialog.findViewById(R.id.reportBtn).performClick();
        // A sent report closes the dialog and shows the confirmation toast.
        waitFor(() -> !dialog.isShowing());
        assertEquals("تم إرسال البلاغ / Report sent", ShadowToast.getTextOfLatestToast());
        Map<String, String> sent = backend.requests("reportitems").get(0);
        // Row 1 is tour 502, and userid is "3", the logged-in user.
        assertEquals("502", sent.get("itemid"));
        assertEquals("3", sent.get("userid"));
        assertEquals("الصور لا تطابق الرحلة", sent.get("comment"));

        // the details screen's report menu sends through the same dialog
        TouringDetailsActivity details = Robolectric.buildActivity(TouringDetailsActivity.class,
                new Intent().putExtra("itemid", "507")).setup().get();
        // The menuText view opens the same report dialog, which sends itemid 507 from the details
        // intent.
        tap(details.findViewById(R.id.menuText));
        Dialog second = ShadowDialog.getLatestDialog();
        ((TextView) second.findViewById(R.id.comment)).setText("مكرر");
        second.findViewById(R.id.reportBtn).performClick();
        waitFor(() -> !second.isShowing());
        assertEquals("507", backend.requests("reportitems").get(1).get("itemid"));
        assertEquals("مكرر", backend.requests("reportitems").get(1).get("comment"));
    }
}
