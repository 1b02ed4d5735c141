/*
 * Holds the event types passed over EventBus, plus factory methods that each return a fresh
 * instance, so posted events never share state. The inner classes are non-static and need an
 * enclosing ChatEvents, which is why the presenter builds them through these methods. Subscribers
 * are chosen by the event's class alone.
 */
package app.com.r2ina.activities.ChatActivityPackage;

import app.com.r2ina.RetrofitModel.ChatCount;
import app.com.r2ina.RetrofitModel.ChatDataModel;
import app.com.r2ina.RetrofitModel.SendMsgDataModel;

import java.util.List;

public class ChatEvents {
    public ChatDataEvent getChatEvent(){
        return new ChatDataEvent();
    }
    public ShowProgress getShowProgress(){
        return new ShowProgress();
    }
    public HideProgress getHideProgress(){
        return new HideProgress();
    }
    public MsgSendEvent getMsgEvent(){
        return new MsgSendEvent();
    }

    public ChatCountEvent getChatCountEvent(){
        return new ChatCountEvent();
    }
    public class ChatCountEvent{
        ChatCount chatCount;

        public ChatCount getChatCount() {
            return chatCount;
        }

        public void setChatCount(ChatCount chatCount) {
            this.chatCount = chatCount;
        }
    }
    class ChatDataEvent{
        private List<ChatDataModel> chatList;
        public List<ChatDataModel> getChatList() {
            return chatList;
        }

        public void setChatList(List<ChatDataModel> chatList) {
            this.chatList = chatList;
        }
    }
    class MsgSendEvent{
        private SendMsgDataModel   msgDataModel;

        public SendMsgDataModel getMsgDataModel() {
            return msgDataModel;
        }

        public void setMsgDataModel(SendMsgDataModel msgDataModel) {
            this.msgDataModel = msgDataModel;
        }
    }
    /**
     * Empty marker classes: the type alone tells subscribers to show or hide progress.
     */
    class ShowProgress{

    }
    class HideProgress{

    }
}
