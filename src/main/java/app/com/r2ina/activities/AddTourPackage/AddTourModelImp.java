/*
 * Sends the add-tour requests through the shared Retrofit API and turns each reply into one of the
 * Listner callbacks. Text fields go as text/plain parts and files as multipart parts, and every
 * call is enqueued, so results arrive later through Retrofit's callback. A reply counts as success
 * only when it has a body whose status is "done". Otherwise the server's message, or an empty
 * string for transport errors, goes to the failure callback. uploadPhotos keeps counters in fields
 * shared by all requests of one batch, and a new batch resets them.
 */
package app.com.r2ina.activities.AddTourPackage;

import android.text.TextUtils;
import android.util.Log;

import app.com.r2ina.RetrofitInterface.RetrofitApi;
import app.com.r2ina.RetrofitModel.AddTourDataModel;
import app.com.r2ina.RetrofitModel.DefaultDataModel;
import app.com.r2ina.RetrofitModel.TouringDataModel;
import app.com.r2ina.SingletonRetrofit;

import com.darsh.multipleimageselect.models.Image;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddTourModelImp implements AddTourModel
{
    /**
     * Replies and failures so far of the current uploadPhotos batch.
     */
    int photosAnswered, photosFailed;

    @Override
    public void getCatsFromServer(final Listner listner)
    {
        RetrofitApi retrofitApi= SingletonRetrofit.getRetrofitInstant();
        Call<List<TouringDataModel>> conn=retrofitApi.getTouringList();
        // A non-2xx response has no body and fails like a transport error.
        conn.enqueue(new Callback<List<TouringDataModel>>() {
            @Override
            public void onResponse(Call<List<TouringDataModel>> call, Response<List<TouringDataModel>> response)
            {
                // An empty list still counts as loaded; only a missing body is a failure.
                if (response.body() != null)
                    listner.onToursCatLoaded(response.body());
                else listner.onToursCatFail("");
            }

            @Override
            public void onFailure(Call<List<TouringDataModel>> call, Throwable t)
            {
                // The Throwable is dropped, and the empty message tells the presenter there is
                // nothing to show.
                listner.onToursCatFail("");
            }
        });
    }

    @Override
    public void uploadTour(String cid,String title,String details,String userid,String imagePath,int numOfDays,String country,String city,final Listner listner)
    {
        // Any null or empty text field, or a missing image path, ends the call at once with the
        // fixed message in the else branch, and nothing is sent. numOfDays is not checked, so 0 or
        // a negative count is sent as is.
        if (!TextUtils.isEmpty(cid)
                &&!TextUtils.isEmpty(title)
                &&!TextUtils.isEmpty(details)
                &&!TextUtils.isEmpty(userid)
                &&!TextUtils.isEmpty(imagePath)
                &&!TextUtils.isEmpty(country)
                &&!TextUtils.isEmpty(city))
        {
            RequestBody cidRequestBody = RequestBody.create(MediaType.parse("text/plain"), cid);
            RequestBody titleRequestBody = RequestBody.create(MediaType.parse("text/plain"), title);
            RequestBody detailsRequestBody = RequestBody.create(MediaType.parse("text/plain"), details);
            RequestBody useridRequestBody = RequestBody.create(MediaType.parse("text/plain"), userid);
            // The day count travels as its decimal text; for example, 5 becomes "5".
            RequestBody numDaysRequestBody = RequestBody.create(MediaType.parse("text/plain"), String.valueOf(numOfDays));
            RequestBody countryRequestBody = RequestBody.create(MediaType.parse("text/plain"), country);
            RequestBody cityRequestBody = RequestBody.create(MediaType.parse("text/plain"), city);
            File file = new File(imagePath);
            // OkHttp reads the file when the request is written, so a path to a missing file
            // surfaces later through onFailure rather than here.
            RequestBody mainImagePathRequestBody = RequestBody.create(MediaType.parse("image/*"), file);
            // The image goes under the form field "photo" with the file's own name.
            MultipartBody.Part part = MultipartBody.Part.createFormData("photo", file.getName(), mainImagePathRequestBody);

            RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
            // Retrofit binds arguments by position, so this order is tied to the addTour signature
            // in RetrofitApi.
            Call<AddTourDataModel> conn = retrofitApi.addTour(cidRequestBody, titleRequestBody, detailsRequestBody, useridRequestBody, numDaysRequestBody, part, countryRequestBody, cityRequestBody);

            conn.enqueue(new Callback<AddTourDataModel>()
            {
                @Override
                public void onResponse(Call<AddTourDataModel> call, Response<AddTourDataModel> response)
                {
                    // A non-2xx response has no body and fails like a transport error.
                    if (response.body() == null)
                    {
                        listner.onTourUploadedFail("");
                        return;
                    }
                    // Any status other than "done" is treated as a refusal, and its server message
                    // is passed on.
                    if (response.body().getStatus().equals("done"))
                    {
                        listner.onTourUploaded(response.body());
                    } else
                    {
                        listner.onTourUploadedFail(response.body().getMessage());
                    }
                }

                @Override
                public void onFailure(Call<AddTourDataModel> call, Throwable t)
                {
                    listner.onTourUploadedFail("");
                    t.printStackTrace();
                }
            });
        }
        else
        {
            listner.onTourUploadedFail("من فضلك اكمل بيانات الرحلة");
        }
    }

    @Override
    public void uploadPhotos(String itemid, String type, List<Image> imageList,final Listner listner)
    {
        // Without an item id or type, nothing is sent and no callback fires.
        if (!TextUtils.isEmpty(itemid)&&!TextUtils.isEmpty(type)) {
            // The counters restart for each batch; for example, with 3 images, success is reported
            // only once photosAnswered reaches 3 while photosFailed is still 0.
            photosAnswered = 0;
            photosFailed = 0;
            // The id and type bodies are shared by every image's request in the batch.
            RequestBody itemIdRequestBody = RequestBody.create(MediaType.parse("text/plain"), itemid);
            RequestBody typeRequestBody = RequestBody.create(MediaType.parse("text/plain"), type);
            // One request is made per image and all are enqueued together, so replies may come
            // back in any order.
            for (int i = 0; i < imageList.size(); i++)
            {
                File file = new File(imageList.get(i).path);
                RequestBody mainImagePathRequestBody = RequestBody.create(MediaType.parse("image/*"), file);
                // Each image goes under the form field "filename".
                MultipartBody.Part part = MultipartBody.Part.createFormData("filename", file.getName(), mainImagePathRequestBody);


                RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
                Call<DefaultDataModel> conn = retrofitApi.addTourPhotos(itemIdRequestBody, typeRequestBody, part);
                conn.enqueue(new Callback<DefaultDataModel>() {
                    @Override
                    public void onResponse(Call<DefaultDataModel> call, Response<DefaultDataModel> response)
                    {
                        // A non-2xx response has no body and fails like a transport error.
                        if (response.body() == null)
                        {
                            // A reply without a body goes through the same path as a transport
                            // error, so it is counted and may report the failure.
                            onFailure(call, null);
                            return;
                        }
                        // The counter goes up before the status check, so refused photos also
                        // count toward the total.
                        photosAnswered++;
                        if (response.body().getStatus().equals("done"))
                        {
                            // Success is reported once, when every image's request has answered
                            // and none failed. Only the first failure calls onPhotosFail.
                            if (photosAnswered == imageList.size() && photosFailed == 0)
                            {
                                listner.onPhotosUploaded(response.body());
                            }
                        }
                        else if (photosFailed++ == 0)
                        {
                            listner.onPhotosFail(response.body().getMessage());
                        }

                        // The message is logged for every reply that has a body, whatever its
                        // status; every refusal has already raised photosFailed, which blocks
                        // success for the rest of the batch.
                        Log.v("photos",response.body().getMessage());
                    }

                    @Override
                    public void onFailure(Call<DefaultDataModel> call, Throwable t)
                    {
                        // t may be null here when this method is called from onResponse for a
                        // missing body.
                        photosAnswered++;
                        if (photosFailed++ == 0)
                        {
                            listner.onPhotosFail("");
                        }
                    }
                });
            }
        }

    }

    @Override
    public void uploadVideo(String itemid, String type, String videoPath, String thumPath,final Listner listner)
    {
        // Without an item id or type, nothing is sent and no callback fires; the two paths are not
        // checked.
        if (!TextUtils.isEmpty(itemid)&&!TextUtils.isEmpty(type)) {
            RequestBody itemIdRequestBody = RequestBody.create(MediaType.parse("text/plain"), itemid);
            RequestBody typeRequestBody = RequestBody.create(MediaType.parse("text/plain"), type);

            // Logs the thumbnail path before the file is opened.
            Log.v("sasasa",thumPath);
            File thumFile = new File(thumPath);
            RequestBody thumRequestBody = RequestBody.create(MediaType.parse("image/*"), thumFile);
            // The thumbnail goes under "photo" and the video under "filename", the same field
            // names used for the tour image and for extra photos.
            MultipartBody.Part thumPart = MultipartBody.Part.createFormData("photo", thumFile.getName(), thumRequestBody);


            File file = new File(videoPath);
            RequestBody mainImagePathRequestBody = RequestBody.create(MediaType.parse("video/*"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("filename", file.getName(), mainImagePathRequestBody);

            RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
            // The video and its thumbnail are sent in one request, so one callback covers both.
            Call<DefaultDataModel> conn = retrofitApi.addTourVideo(itemIdRequestBody, typeRequestBody, part,thumPart);
            conn.enqueue(new Callback<DefaultDataModel>() {
                @Override
                public void onResponse(Call<DefaultDataModel> call, Response<DefaultDataModel> response)
                {
                    // A non-2xx response has no body and fails like a transport error.
                    if (response.body() == null)
                    {
                        listner.onVideoFail("");
                        return;
                    }
                    if (response.body().getStatus().equals("done"))
                    {
                        listner.onVideoUploaded(response.body());
                    }
                    else
                    {
                        listner.onVideoFail(response.body().getMessage());
                    }

                    // Logged after the listener has been called, for both outcomes.
                    Log.v("video",response.body().getMessage());
                }

                @Override
                public void onFailure(Call<DefaultDataModel> call, Throwable t)
                {
                    listner.onVideoFail("");
                }
            });
        }
    }
}
