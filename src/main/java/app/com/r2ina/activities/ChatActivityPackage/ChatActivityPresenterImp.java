/*
 * Bridges the model and the activity. The activity calls in, the model answers through the Listner
 * methods here, and each answer is posted on the default EventBus as a ChatEvents object. setUrl
 * creates both the events factory and the model, so it must run before any other method.
 */
package app.com.r2ina.activities.ChatActivityPackage;

import app.com.r2ina.RetrofitModel.ChatCount;
import app.com.r2ina.RetrofitModel.ChatDataModel;
import app.com.r2ina.RetrofitModel.SendMsgDataModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ChatActivityPresenterImp implements ChatActivityPresenter,ChatActivityModel.Listner {
    ChatActivityModelImp chatActivityModelImp;
    ChatEvents chatEvents;

    @Override
    public void setUrl(String url) {
        chatEvents=new ChatEvents();
        chatActivityModelImp = new ChatActivityModelImp();
        // Passes itself as the listener, so the model's answers come back to the methods below.
        chatActivityModelImp.getChatFromServer(url,this);

    }

    @Override
    public void sendMsg(String userid , String msg ,String catid) {
        chatActivityModelImp.sendMsg(msg,userid,catid,this);
    }

    @Override
    public void onSuccess(List<ChatDataModel> list) {
        // Hides the spinner before posting the data event.
        EventBus.getDefault().post(chatEvents.getHideProgress());
        ChatEvents.ChatDataEvent chatDataEvent =chatEvents.getChatEvent();
        chatDataEvent.setChatList(list);
        EventBus.getDefault().post(chatDataEvent);

    }

    @Override
    public void onFailure(String msg) {
        // A failed load only hides the spinner. No error event is posted.
        EventBus.getDefault().post(chatEvents.getHideProgress());

    }

    @Override
    public void onMsgSuccess(SendMsgDataModel msgDataModel) {
        ChatEvents.MsgSendEvent msgSendEvent = chatEvents.getMsgEvent();
        msgSendEvent.setMsgDataModel(msgDataModel);
        EventBus.getDefault().post(msgSendEvent);
    }

    /**
     * A failed send posts nothing, so the activity never learns of it.
     */
    @Override
    public void onMsgFailure(String msg) {

    }

    @Override
    public void getChatCount() {
        chatActivityModelImp.getChatCount(this);
    }

    @Override
    public void chatCountSuccess(ChatCount chatCount) {
        // The count result also hides the spinner, like the chat-list result.
        EventBus.getDefault().post(chatEvents.getHideProgress());
        ChatEvents.ChatCountEvent chatCountEvent = chatEvents.getChatCountEvent();
        chatCountEvent.setChatCount(chatCount);
        EventBus.getDefault().post(chatCountEvent);
    }
    @Override
    public void chatCountFail(String msg) {
        EventBus.getDefault().post(chatEvents.getHideProgress());

    }
}
