/*
 * Server access for the profile screen: it fetches a profile, updates it as multipart form parts
 * with or without a photo, and changes the password. Every call is enqueued on the shared Retrofit
 * API and answers its listener once, from the callback. A missing body or a transport failure is
 * reported with an empty message. For the updates and the password change, only a reply whose
 * status is "done" counts as success.
 */
package app.com.r2ina.activities.EditProfilePackage;

import app.com.r2ina.RetrofitInterface.RetrofitApi;
import app.com.r2ina.RetrofitModel.DefaultDataModel;
import app.com.r2ina.RetrofitModel.ProfileDataModel;
import app.com.r2ina.SingletonRetrofit;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfileModelImp implements EditProfileModel {
    @Override
    public void getProfileFromServer(String userId, final Listner listner) {
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
        // userId goes out as given, even when it is empty.
        Call<ProfileDataModel> conn = retrofitApi.getProfile(userId);
        conn.enqueue(new Callback<ProfileDataModel>() {
            @Override
            public void onResponse(Call<ProfileDataModel> call, Response<ProfileDataModel> response) {
                // Any body counts as success here; unlike the updates, no status is checked.
                if (response.body() != null)
                    listner.onSuccess(response.body());
                else listner.onFailure("");
            }

            @Override
            public void onFailure(Call<ProfileDataModel> call, Throwable t) {
                listner.onFailure("");
            }
        });
    }

    @Override
    public void updateProfile(String userId, String name, String email, String phone, String password, Listner listner) {
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
        // Each value becomes its own text/plain part. The API takes userId, password and email
        // before name and phone.
        Call<DefaultDataModel> conn = retrofitApi.updateAccount(text(userId), text(password), text(email), text(name), text(phone));
        conn.enqueue(profileCallback(listner));
    }

    @Override
    public void updateProfileWithPhoto(String userId, String name, String email, String phone, String password, String imagePath, Listner listner) {
        // imagePath must name a readable file. OkHttp reads the file only when the request body is
        // written, so a missing file ends in onProfileUpdatedFail through onFailure rather than
        // failing here.
        File file = new File(imagePath);
        // Form field name "photo". The file name sent is the local file's name.
        MultipartBody.Part part = MultipartBody.Part.createFormData("photo", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
        // In the API's order, the photo part sits between email and name.
        Call<DefaultDataModel> conn = retrofitApi.updateAccountWithPhoto(text(userId), text(password), text(email), part, text(name), text(phone));
        conn.enqueue(profileCallback(listner));
    }

    @Override
    public void editPassword(String userId, String oldPass, String newPass, String confirmPass, final Listner listner) {
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
        // Password change sends plain strings, not multipart parts.
        Call<DefaultDataModel> conn = retrofitApi.changePassword(userId, oldPass, newPass, confirmPass);
        conn.enqueue(new Callback<DefaultDataModel>() {
            @Override
            public void onResponse(Call<DefaultDataModel> call, Response<DefaultDataModel> response) {
                // Only status "done" counts as success; any other status passes the server's
                // message on.
                if (response.body() == null)
                    listner.onPasswordUpdatedFail("");
                else if ("done".equals(response.body().getStatus()))
                    listner.onPasswordUpdated(response.body());
                else listner.onPasswordUpdatedFail(response.body().getMessage());
            }

            @Override
            public void onFailure(Call<DefaultDataModel> call, Throwable t) {
                listner.onPasswordUpdatedFail("");
            }
        });
    }

    /**
     * Wraps one value as a text/plain body; for example, text("12") gives a part whose content is
     * 12.
     */
    private RequestBody text(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * Shared by both profile updates: "done" is success, any other status passes the server's
     * message on.
     */
    private Callback<DefaultDataModel> profileCallback(final Listner listner) {
        // A new callback is built for every call and keeps only the listener. A missing body and a
        // transport failure both report an empty message.
        return new Callback<DefaultDataModel>() {
            @Override
            public void onResponse(Call<DefaultDataModel> call, Response<DefaultDataModel> response) {
                if (response.body() == null)
                    listner.onProfileUpdatedFail("");
                else if ("done".equals(response.body().getStatus()))
                    listner.onProfileUpdated(response.body());
                else listner.onProfileUpdatedFail(response.body().getMessage());
            }

            @Override
            public void onFailure(Call<DefaultDataModel> call, Throwable t) {
                listner.onProfileUpdatedFail("");
            }
        };
    }
}
