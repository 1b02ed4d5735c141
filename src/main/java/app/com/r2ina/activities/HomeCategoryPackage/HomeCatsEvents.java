package app.com.r2ina.activities.HomeCategoryPackage;

import app.com.r2ina.RetrofitModel.ChatCount;
import app.com.r2ina.RetrofitModel.HomeCatsDataModel;
import app.com.r2ina.RetrofitModel.SendTokenDataModel;

import java.util.List;

/**
 * Factory for the event types posted on EventBus. Subscribers are chosen by event class.
 */
public class HomeCatsEvents {
    /**
     * These are inner, not static, classes. Instances need an outer HomeCatsEvents, which is why
     * the factory methods exist.
     */
    public class HomeCategoryEvent {
        private List<HomeCatsDataModel> list;

        public void setList(List<HomeCatsDataModel> list) {
            this.list = list;
        }

        public List<HomeCatsDataModel> getList() {
            return list;
        }
    }

    /**
     * Returns a new instance on every call, so each post carries its own payload.
     */
    public HomeCategoryEvent getHomeCategoryEvent(){
        return  new HomeCategoryEvent();
    }

    /**
     * Marker event with no fields. Its type alone selects the subscriber.
     */
    public class ShowProgress {
    }
    public ShowProgress showProgress(){
        return new ShowProgress();
    }

    public class DismissProgress {
    }
    public DismissProgress dismissProgress(){
        return new DismissProgress();
    }
    public  class ChatCountEvent{
        ChatCount chatCount;

        public ChatCount getChatCount() {
            return chatCount;
        }

        public void setChatCount(ChatCount chatCount) {
            this.chatCount = chatCount;
        }
    }


    public ChatCountEvent getChatCountEvent(){
        return new ChatCountEvent();
    }

    public  class SendToken{
        SendTokenDataModel sendTokenDataModel;

        public SendTokenDataModel getSendTokenDataModel() {
            return sendTokenDataModel;
        }

        public void setSendTokenDataModel(SendTokenDataModel sendTokenDataModel) {
            this.sendTokenDataModel = sendTokenDataModel;
        }
    }

    public SendToken getSendToken(){
        return new SendToken();
    }



}
