/*
 * Defines the chat screen's three network calls. Each reports asynchronously through a Listner
 * that has one success/failure pair per call.
 */
package app.com.r2ina.activities.ChatActivityPackage;

import app.com.r2ina.RetrofitModel.ChatCount;
import app.com.r2ina.RetrofitModel.ChatDataModel;
import app.com.r2ina.RetrofitModel.SendMsgDataModel;

import java.util.List;

public interface ChatActivityModel {
    public void getChatFromServer(String url , Listner listner);
    /**
     * The parameter order here is msg, userid, catid, unlike the presenter's userid, msg, catid.
     */
    public void sendMsg(String msg ,String userid ,String catid, Listner listner);
    public void getChatCount(Listner listner);

    public interface Listner{
        public void onSuccess(List<ChatDataModel> list);
        public void onFailure(String msg);
        public void onMsgSuccess(SendMsgDataModel msgDataModel);
        public void onMsgFailure(String msg);

        public void chatCountSuccess(ChatCount chatCount);

        public void chatCountFail(String msg);
    }
}
