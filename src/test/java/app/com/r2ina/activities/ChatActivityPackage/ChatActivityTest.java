/*
 * Checks the chat room screen as user 1 against the test backend. It covers showing the room's
 * messages, sending a message, storing the message count in preferences under "chatcount", and
 * filling the horizontal ads strip. Rows are read through the row and count helpers shared from
 * the tour test base. The second test makes both chat endpoints fail and then recover, to show the
 * screen stays usable.
 */
package app.com.r2ina.activities.ChatActivityPackage;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.com.r2ina.AppTestBase;
import app.com.r2ina.R;

import static app.com.r2ina.activities.TouringPackage.TourTestBase.count;
import static app.com.r2ina.activities.TouringPackage.TourTestBase.row;
import static org.junit.Assert.assertEquals;

public class ChatActivityTest extends AppTestBase {

    /**
     * Reads the text of the TextView with the given id inside one row.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsRoomSendsEscapedMessageAndStoresCount() {
        login("1");
        final ChatActivity chat = Robolectric.buildActivity(ChatActivity.class).setup().get();
        final RecyclerView ads = chat.findViewById(R.id.horizontalRecycler);
        // The seeded room holds 3 messages, and the stored count must match once they are shown.
        waitFor(() -> count(chat.chatRecycler) == 3 && prefs.getInt("chatcount", 0) == 3
                && ads.getAdapter() instanceof AdsHorizontalScrollAdapter);
        // The ads adapter reports Integer.MAX_VALUE items, so the strip scrolls without end.
        assertEquals(Integer.MAX_VALUE, ads.getAdapter().getItemCount());
        View first = row(chat.chatRecycler, 0);
        assertEquals("سارة حسن", text(first, R.id.chatName));
        assertEquals("مرحبا بالجميع", text(first, R.id.chatMsg));
        assertEquals("10:15", text(first, R.id.chatTime));

        type(chat, R.id.emojiEditText, "شكرا \"ok\"");
        click(chat, R.id.sendMsg);
        waitFor(() -> count(chat.chatRecycler) == 4 && prefs.getInt("chatcount", 0) == 4);
        // The message is sent with each non-ASCII character written as a backslash-u escape and
        // each quote preceded by a backslash, while the row below shows the typed text unchanged.
        assertEquals("\\u0634\\u0643\\u0631\\u0627 \\\"ok\\\"", backend.requests("sendmsg").get(0).get("message"));
        assertEquals("1", backend.requests("sendmsg").get(0).get("sender"));
        assertEquals("1", backend.requests("sendmsg").get(0).get("catid"));
        assertEquals("شكرا \"ok\"", text(row(chat.chatRecycler, 3), R.id.chatMsg));
        // The input is cleared once the message has been sent.
        assertEquals("", chat.emojiEditText.getText().toString());
    }

    @Test
    public void errorRepliesLeaveTheRoomUsableAndAdsStopAtDestroy() {
        login("1");
        backend.fail("roommsg", 500);
        backend.fail("sendmsg", 500);
        ActivityController<ChatActivity> screen = Robolectric.buildActivity(ChatActivity.class).setup();
        final ChatActivity chat = screen.get();
        type(chat, R.id.emojiEditText, "one");
        click(chat, R.id.sendMsg);
        // The failed send must still hide the progress indicator; the recorded request shows it
        // really reached the backend.
        waitFor(() -> chat.findViewById(R.id.progress).getVisibility() == View.GONE && !backend.requests("sendmsg").isEmpty());
        // With the failures cleared the room is still empty, so one successful send leaves exactly
        // one row.
        backend.reset();
        type(chat, R.id.emojiEditText, "two");
        click(chat, R.id.sendMsg);
        waitFor(() -> count(chat.chatRecycler) == 1);
        assertEquals("two", text(row(chat.chatRecycler, 0), R.id.chatMsg));
        final RecyclerView ads = chat.findViewById(R.id.horizontalRecycler);
        waitFor(() -> ads.getAdapter() != null);
        assertAdsStopAtDestroy(screen, ads);
    }
}
