/*
 * Lists the calls the chat screen makes on its presenter: load a chat by URL, send a message,
 * fetch the count.
 */
package app.com.r2ina.activities.ChatActivityPackage;

public interface ChatActivityPresenter {
    public void setUrl(String url);
    public void sendMsg(String userid , String msg ,String catid);
    public void getChatCount();

}
