/*
 * Each method takes the shared Retrofit API, enqueues one call and maps its outcome onto the
 * matching Listner pair. No state is kept between calls, so the listener is the only way back.
 * Failures carry an empty string, except a rejected send, which passes the server's message.
 */
package app.com.r2ina.activities.ChatActivityPackage;

import android.util.Log;

import app.com.r2ina.RetrofitInterface.RetrofitApi;
import app.com.r2ina.RetrofitModel.ChatCount;
import app.com.r2ina.RetrofitModel.ChatDataModel;
import app.com.r2ina.RetrofitModel.SendMsgDataModel;
import app.com.r2ina.SingletonRetrofit;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatActivityModelImp implements ChatActivityModel {

    @Override
    public void getChatFromServer(final String url, final Listner listner) {
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
        // The full URL, query included, is handed to getChat as given.
        Call<List<ChatDataModel>> conn= retrofitApi.getChat(url);
        conn.enqueue(new Callback<List<ChatDataModel>>() {
            @Override
            public void onResponse(Call<List<ChatDataModel>> call, Response<List<ChatDataModel>> response) {
                // Retrofit's body() is null for non-2xx responses, which count as failures.
                if (response.body() == null)
                    listner.onFailure("");
                else
                    listner.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<List<ChatDataModel>> call, Throwable t) {
                    // Network errors end in the same empty-message failure as body-less responses.
                    listner.onFailure("");

            }

        });
    }

    @Override
    public void sendMsg(final String msg, final String userid, final String catid, final Listner listner) {
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
        // Reorders the arguments into userid, msg, catid for the API call.
        Call<SendMsgDataModel> conn= retrofitApi.sendMsg(userid,msg,catid);
        conn.enqueue(new Callback<SendMsgDataModel>() {
            @Override
            public void onResponse(Call<SendMsgDataModel> call, Response<SendMsgDataModel> response) {
                // Returning here keeps the status check below from reading a null body.
                if (response.body() == null) {
                    listner.onMsgFailure("");
                    return;
                }
                Log.v("mmmm",response.body().getMessage()+userid+"   "+msg+"   "+catid);
                Log.v("mmmm",userid+"   "+msg+"   "+catid);

                // Only the exact status "done" counts as sent. Any other status, for example
                // "error", forwards the server's message to onMsgFailure.
                if(response.body().getStatus().equals("done")){
                    listner.onMsgSuccess(response.body());

                }
                else
                    listner.onMsgFailure(response.body().getMessage());

            }

            @Override
            public void onFailure(Call<SendMsgDataModel> call, Throwable t) {
                listner.onMsgFailure("");

            }
        });
    }

    @Override
    public void getChatCount(final Listner listner) {
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
        // The count request takes no URL or parameters.
        Call<ChatCount> conn= retrofitApi.getChatCount();
        conn.enqueue(new Callback<ChatCount>() {
            @Override
            public void onResponse(Call<ChatCount> call, Response<ChatCount> response) {
                // As with the chat list, a non-2xx response has no body and counts as a failure.
                if (response.body() == null)
                    listner.chatCountFail("");
                else
                    listner.chatCountSuccess(response.body());
            }

            @Override
            public void onFailure(Call<ChatCount> call, Throwable t) {
                listner.chatCountFail("");

            }
        });
    }
}
