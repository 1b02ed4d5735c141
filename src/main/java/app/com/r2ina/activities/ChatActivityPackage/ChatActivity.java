/*
 * Runs the chat screen and an auto-scrolling ads strip above it. onCreate binds the views,
 * registers for EventBus events and starts the ads request. It then creates the presenter, whose
 * setUrl starts the chat-list fetch, and asks for the message count. Results come back as events:
 * chatData replaces the whole list and adapter, onMsgSent appends one message, the count goes to
 * preferences, and the progress events toggle the spinner. onDestroy unregisters and clears the
 * Handler that drives the ads loop.
 */
package app.com.r2ina.activities.ChatActivityPackage;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.com.r2ina.EncodeAndDecodeString.EncodeDecodeString;
import app.com.r2ina.R;
import app.com.r2ina.RetrofitInterface.RetrofitApi;
import app.com.r2ina.RetrofitModel.ChatDataModel;
import app.com.r2ina.RetrofitModel.NewsDataModel;
import app.com.r2ina.RetrofitModel.SendMsgDataModel;
import app.com.r2ina.SingletonRetrofit;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.Call;
import retrofit2.Response;

public class ChatActivity extends AppCompatActivity {

    /**
     * The adapter holds this same list object. chatData swaps in the server's list, and onMsgSent
     * appends to whichever list is current.
     */
    List<ChatDataModel> chatList = new ArrayList<>();
    @BindView(R.id.root)
    RelativeLayout root;
    @BindView(R.id.chatRecycler)
    RecyclerView chatRecycler;
    @BindView(R.id.progress)
    AVLoadingIndicatorView progressBar;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.emojiEditText)
    EditText emojiEditText;
    @BindView(R.id.sendMsg)
    ImageView sendMsg;
    ChatActivityPresenterImp chatActivityPresenterImp;
    SharedPreferences preferences;
    String userId = "";
    @BindView(R.id.horizontalRecycler)
    RecyclerView horizontalAds;
    LinearLayoutManager linearLayoutManager;
    /**
     * Drives the ads auto-scroll loop on the main thread. onDestroy clears everything posted to
     * it.
     */
    final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);
        ButterKnife.bind(this);
        // Registration comes before any presenter call, so result events posted from Retrofit
        // callbacks always find this subscriber.
        EventBus.getDefault().register(this);
        title.setText("المحادثة");
        initAdsRecycler();
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults to an empty string when no id is stored. It is sent as the sender id with each
        // message.
        userId=preferences.getString("USER_ID","");
        chatActivityPresenterImp = new ChatActivityPresenterImp();
        // setUrl also creates the presenter's model. It must therefore run before getChatCount or
        // sendMsg, which use that model.
        chatActivityPresenterImp.setUrl("http://www.chatapp.example/app/api.php?mod=roommsg&catid=1");
        chatActivityPresenterImp.getChatCount();

        // Only the layout manager is set here. The adapter arrives later, from chatData or
        // onMsgSent.
        chatRecycler.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initAdsRecycler() {

        // Re-reads the view ButterKnife already bound, so it is the same RecyclerView.
        horizontalAds= findViewById(R.id.horizontalRecycler);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
                LinearSmoothScroller smoothScroller = new LinearSmoothScroller(ChatActivity.this) {
                    private static final float SPEED = 4000f;

                    @Override
                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                        // Returns milliseconds per pixel, so a larger value scrolls slower. For
                        // example, at 480 dpi this gives 4000 / 480 ≈ 8.33 ms per pixel.
                        return SPEED / displayMetrics.densityDpi;
                    }

                };
                smoothScroller.setTargetPosition(position);
                startSmoothScroll(smoothScroller);
            }
        };
        horizontalAds.setLayoutManager(linearLayoutManager);
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
        Call<List<NewsDataModel>> conn = retrofitApi.getNewsAds();
        conn.enqueue(new retrofit2.Callback<List<NewsDataModel>>() {
            @Override
            public void onResponse(Call<List<NewsDataModel>> call, final Response<List<NewsDataModel>> response) {
                // A missing body or an empty ads list hides the strip instead of showing an empty
                // row.
                if (response.body() != null&&response.body().size()>0) {
                    AdsHorizontalScrollAdapter adapter = new AdsHorizontalScrollAdapter(ChatActivity.this, response.body());
                    horizontalAds.setAdapter(adapter);
                    // Starts at the far end so that the smooth scrolls below run toward position
                    // 0.
                    horizontalAds.scrollToPosition(Integer.MAX_VALUE-1);
                    // Auto-scrolls the ads strip every 4 seconds, jumping back to the end when the start is reached
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            // With 5 ads, reaching item 0 jumps to position 4, then smooth-scrolls
                            // back toward 0 again.
                            if (linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0)
                                horizontalAds.scrollToPosition(response.body().size() - 1);
                            horizontalAds.smoothScrollToPosition(0);
                            handler.postDelayed(this, 4000);
                        }
                    };
                    // A delay of 0 runs the first pass on the next main-loop turn. Each pass then
                    // re-posts itself 4000 ms later until the handler is cleared.
                    handler.postDelayed(runnable, 0);
                } else {
                    horizontalAds.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(Call<List<NewsDataModel>> call, Throwable t) {
                // A network failure is treated like an empty list: the strip is hidden.
                horizontalAds.setVisibility(View.GONE);
            }
        });
    }

    @OnClick(R.id.sendMsg)
    public void sendMsg(View v) {
        // The text is encoded before sending, and ChatRecyclerAdapter decodes it for display.
        String msg = EncodeDecodeString.encodeString(emojiEditText.getText().toString());
        Log.v("sasasa",msg);
        // Category "1" matches the catid=1 in the chat URL.
        chatActivityPresenterImp.sendMsg(userId, msg, "1");
    }

    @Subscribe
    public void onMsgSent(ChatEvents.MsgSendEvent msgSendEvent) {
        chatActivityPresenterImp.getChatCount();
        // Only four fields are copied from the send response into the new list item.
        SendMsgDataModel.DataBean msgData = msgSendEvent.getMsgDataModel().getData();
        ChatDataModel chatDataMsg = new ChatDataModel();
        chatDataMsg.setMessage(msgData.getMessage());
        chatDataMsg.setUserphoto(msgData.getUserphoto());
        chatDataMsg.setSender(msgData.getSender());
        chatDataMsg.setDatecreate(msgData.getDatecreate());
        chatList.add(chatDataMsg);
        // Before chatData has set an adapter, the sent message starts the list.
        if (chatRecycler.getAdapter() == null)
            chatRecycler.setAdapter(new ChatRecyclerAdapter(this, chatList));
        else
            chatRecycler.getAdapter().notifyItemInserted(chatList.size() - 1);
        // Shows the newest message. The input is cleared only here, so a failed send leaves the
        // text in the box.
        chatRecycler.scrollToPosition(chatList.size() - 1);
        emojiEditText.setText("");
    }

    @Subscribe
    public void getHomechatCount(ChatEvents.ChatCountEvent countEvent) {
        int newCount = countEvent.getChatCount().getCount();
        // commit() writes the new count synchronously under "chatcount".
        preferences.edit().putInt("chatcount",newCount).commit();

    }

    @Subscribe
    public void showProgress(ChatEvents.ShowProgress showProgress) {
        progressBar.show();
    }

    @Subscribe
    public void hideProgress(ChatEvents.HideProgress hideProgress) {
        progressBar.hide();
    }

    @Subscribe
    public void chatData(ChatEvents.ChatDataEvent chatDataEvent) {
        // Replaces the list reference. Messages appended to the previous list are dropped from
        // view, and later sends append to this one.
        chatList = chatDataEvent.getChatList();
        ChatRecyclerAdapter adapter = new ChatRecyclerAdapter(this, chatList);
        chatRecycler.setAdapter(adapter);
        chatRecycler.scrollToPosition(chatList.size()-1);

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops presenter events from reaching a destroyed activity.
        // removeCallbacksAndMessages(null) drops every pending run, which ends the ads loop.
        EventBus.getDefault().unregister(this);
        handler.removeCallbacksAndMessages(null);
    }
}
