/*
 * Exercises the store media screen, reached by tapping the photo strip on store 105's details. It
 * checks the photo and video tabs, the image slider opened from a photo, and the YouTube player
 * opened from a video. artMethodOrder runs before each test so the default EventBus registers
 * subscribers in method-name order. shown reads the item types in the media adapter's list, so a
 * tab's contents can be compared as a short string.
 */
package app.com.r2ina.activities.MediaPackage;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.daimajia.slider.library.Tricks.InfinitePagerAdapter;
import com.daimajia.slider.library.Tricks.ViewPagerEx;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import app.com.r2ina.AppTestBase;
import app.com.r2ina.R;
import app.com.r2ina.RetrofitModel.StoreDetailsDataModel;
import app.com.r2ina.activities.ImageSliderPackage.ImageSliderActivity;
import app.com.r2ina.activities.StoreDetailsPackage.StoreDetailsActivity;

import static org.junit.Assert.assertEquals;

public class StoreMediaActivityTest extends AppTestBase {

    /**
     * EventBus subscribes a class's methods in getDeclaredMethods order: on ART that is by name (dex
     * sorts them), and the media screen relies on it (its sticky list handler posts the photos to
     * filterdMedia while register() runs). The JVM's order differs, so the default bus gets ART's.
     */
    @Before
    public void artMethodOrder() {
        // Clears the bus's cached subscriber lookups so classes are looked up again through the
        // index installed below.
        EventBus.clearCaches();
        // The index answers per class with its @Subscribe methods sorted by name; each entry keeps
        // the method's event type, thread mode, priority and sticky flag.
        EventBus.builder().addIndex(type -> {
            Method[] methods = type.getDeclaredMethods();
            Arrays.sort(methods, Comparator.comparing(Method::getName));
            List<SubscriberMethodInfo> infos = new ArrayList<>();
            for (Method m : methods) {
                Subscribe s = m.getAnnotation(Subscribe.class);
                if (s != null) infos.add(new SubscriberMethodInfo(m.getName(), m.getParameterTypes()[0], s.threadMode(), s.priority(), s.sticky()));
            }
            // Returning null for a class with no subscribers lets the bus look it up in its own
            // way; the true flag makes the bus check superclasses too.
            return infos.isEmpty() ? null : new SimpleSubscriberInfo(type, true, infos.toArray(new SubscriberMethodInfo[0]));
        }).installDefaultEventBus();
    }

    /**
     * Kept so the rotation test can destroy the media screen and rebuild it from its own intent.
     */
    private ActivityController<StoreMediaActivity> screen;

    /** Store 105's details (2 photos, 1 video), then a tap on its photos strip. */
    private StoreMediaActivity openMedia() {
        // Store 105's details, whose seeded media are 2 photos and 1 video.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StoreDetailsActivity.class)
                .putExtra("url", "http://www.backend.example/app/api.php?mod=marketitem&itemid=105");
        StoreDetailsActivity details = Robolectric.buildActivity(StoreDetailsActivity.class, intent).setup().get();
        // Row 0 of the details image strip opens the media screen.
        tapRow((RecyclerView) details.findViewById(R.id.storeDetails_recyclerImages), 0);
        Intent media = waitForStarted(details, StoreMediaActivity.class);
        screen = Robolectric.buildActivity(StoreMediaActivity.class, media).setup();
        return screen.get();
    }

    private void tapRow(final RecyclerView list, int position) {
        // Waits for the row to be bound, since the list fills after its reply arrives.
        waitFor(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private static String shown(StoreMediaActivity media) {
        List<String> items = new ArrayList<>();
        // Collects each item's type from the adapter's list, so a tab showing two photos reads as
        // "[photo, photo]".
        for (StoreDetailsDataModel.PhotosListBean item : ((MediaRecyclerAdapter) media.mediaRecycler.getAdapter()).list) {
            items.add(item.getItemtype());
        }
        return items.toString();
    }

    @Test
    public void tabsSplitPhotosFromVideos() {
        StoreMediaActivity media = openMedia();
        assertEquals("الصور", media.title.getText().toString());
        assertEquals("[photo, photo]", shown(media));
        tap(media.videoBtn);
        assertEquals("الفيديوهات", media.title.getText().toString());
        assertEquals("[video]", shown(media));
        tap(media.imageBtn);
        // Switching back to the photo tab restores the photos.
        assertEquals("[photo, photo]", shown(media));
    }

    private static InfinitePagerAdapter pages(ImageSliderActivity slider) {
        ViewPagerEx pager = slider.findViewById(com.daimajia.slider.library.R.id.daimajia_slider_viewpager);
        return (InfinitePagerAdapter) pager.getAdapter();
    }

    @Test
    public void photoOpensSliderWithThePhotosAndRotationsKeepThem() {
        StoreMediaActivity media = openMedia();
        tapRow(media.mediaRecycler, 1);
        Intent intent = waitForStarted(media, ImageSliderActivity.class);
        ActivityController<ImageSliderActivity> slider = Robolectric.buildActivity(ImageSliderActivity.class, intent).setup();
        // getRealCount gives the number of photos, not the endless count the infinite adapter
        // reports to the pager.
        assertEquals(2, pages(slider.get()).getRealCount());
        assertEquals("http://www.backend.example/app/uploads/placeholder.png", pages(slider.get()).getRealAdapter().getSliderView(1).getUrl());

        // A rotation destroys a screen without finishing it, and starts it anew.
        slider.pause().stop().destroy();
        slider = Robolectric.buildActivity(ImageSliderActivity.class, intent).setup();
        assertEquals(2, pages(slider.get()).getRealCount());
        // Finishing before the destroy makes this a real close, unlike the rotation above.
        slider.get().finish();
        slider.pause().stop().destroy();
        screen.pause().stop().destroy();
        // The media screen is rebuilt from its original intent, and its video tab must still show
        // the video.
        media = Robolectric.buildActivity(StoreMediaActivity.class, screen.getIntent()).setup().get();
        tap(media.videoBtn);
        assertEquals("[video]", shown(media));
    }

    @Test
    public void videoPlaysTheIdAfterV() {
        StoreMediaActivity media = openMedia();
        tap(media.videoBtn);
        tapRow(media.mediaRecycler, 0);
        Intent video = waitForStarted(media, YouTubeActivity.class);
        // The video row opens the player with the item's YouTube watch URL.
        assertEquals("https://www.youtube.com/watch?v=vid105", video.getStringExtra("url"));
        YouTubeActivity player = Robolectric.buildActivity(YouTubeActivity.class, video).setup().get();
        ViewGroup view = player.findViewById(R.id.youTubePlayer);
        // The player's first child shows the id taken from after "v=" in the URL.
        assertEquals("vid105", ((TextView) view.getChildAt(0)).getText().toString());
    }
}
