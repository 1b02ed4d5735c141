/*
 * Sends the tour-editing requests through the Retrofit API from SingletonRetrofit and maps each
 * reply onto the Listner callbacks. Every call is enqueued, so results reach the listener after
 * the method has returned. Reads accept any reply with a body. Writes succeed only when the body's
 * status equals "done"; any other status passes the server message on to the failure callback.
 * updatePhotos sends one request per gallery photo and uses the three counter fields to reduce the
 * whole batch to one outcome.
 */
package app.com.r2ina.activities.UpdateTourPackage;

import android.text.TextUtils;
import android.util.Log;

import app.com.r2ina.RetrofitInterface.RetrofitApi;
import app.com.r2ina.RetrofitModel.AddTourDataModel;
import app.com.r2ina.RetrofitModel.DefaultDataModel;
import app.com.r2ina.RetrofitModel.TouringDataModel;
import app.com.r2ina.RetrofitModel.TouringDetailsDataModel;
import app.com.r2ina.SingletonRetrofit;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateTourModelImp implements UpdateTourModel {
    /**
     * Requests sent, replies and failures so far of the current updatePhotos batch.
     */
    int photosSent, photosAnswered, photosFailed;

    @Override
    public void getTourDetails(String itemid, Listner listner) {
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
        // Unlike the write operations, any body counts as success here; no status field is
        // checked.
        Call<TouringDetailsDataModel> conn = retrofitApi.getTouringDetails(itemid);
        conn.enqueue(new Callback<TouringDetailsDataModel>() {
            @Override
            public void onResponse(Call<TouringDetailsDataModel> call, Response<TouringDetailsDataModel> response) {
                // A non-2xx reply also arrives here; it has no body and fails like a transport
                // failure.
                if (response.body() != null)
                    listner.onTourDetailsLoaded(response.body());
                else listner.onTourDetailsFail("");
            }

            @Override
            public void onFailure(Call<TouringDetailsDataModel> call, Throwable t) {
                // Network and response-conversion errors land here; the empty message makes the
                // presenter show no alert.
                listner.onTourDetailsFail("");
            }
        });
    }

    @Override
    public void deleteImage(String itemid, Listner listner) {
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
        // The callback keeps the requested itemid and hands it back to onImageDeleted, so the
        // listener learns which item was removed.
        Call<DefaultDataModel> conn = retrofitApi.deletePhoto(itemid);
        conn.enqueue(new Callback<DefaultDataModel>() {
            @Override
            public void onResponse(Call<DefaultDataModel> call, Response<DefaultDataModel> response) {
                // A non-2xx reply has no body and fails like a transport failure.
                if(response.body() == null){
                    listner.onImageDeletedFail("");
                    return;
                }
                // Only the exact status string "done" counts as success; any other status forwards
                // the server's message.
                if(response.body().getStatus().equals("done")){
                    listner.onImageDeleted(response.body(), itemid);
                }else{
                    listner.onImageDeletedFail(response.body().getMessage());
                }
            }

            @Override
            public void onFailure(Call<DefaultDataModel> call, Throwable t) {
                listner.onImageDeletedFail("");
            }
        });
    }

    @Override
    public void updateTour(String cid, String itemid, String title, String details,
                           String userid, String mainImagePath, int numOfDays, String country,
                           String city, Listner listner) {
        // If any of these six values is null or empty, no request is sent. cid and mainImagePath
        // are not checked: cid is sent as given, and an empty image path only means no photo part.
        if(!TextUtils.isEmpty(itemid) && !TextUtils.isEmpty(title) &&
                !TextUtils.isEmpty(details) && !TextUtils.isEmpty(userid) &&
                !TextUtils.isEmpty(country) && !TextUtils.isEmpty(city)){
            // Each text value is wrapped as a text/plain request body for the multipart call
            // below.
            RequestBody cidRequestBody = RequestBody.create(
                    MediaType.parse("text/plain"), cid
            );

            RequestBody itemIdRequestBody = RequestBody.create(
                    MediaType.parse("text/plain"), itemid
            );
            RequestBody titleRequestBody = RequestBody.create(
                    MediaType.parse("text/plain"), title
            );

            RequestBody detailsRequestBody = RequestBody.create(
                    MediaType.parse("text/plain"), details
            );

            RequestBody useridRequestBody = RequestBody.create(
                    MediaType.parse("text/plain"), userid
            );

            // For example, 7 days goes out as the body "7"; the count is not range-checked here.
            RequestBody numDaysRequestBody = RequestBody.create(
                    MediaType.parse("text/plain"), String.valueOf(numOfDays)
            );

            RequestBody countryRequestBody = RequestBody.create(
                    MediaType.parse("text/plain"), country
            );

            RequestBody cityRequestBody = RequestBody.create(
                    MediaType.parse("text/plain"), city
            );

            // part is passed to updateTour as null when no new image path is given.
            MultipartBody.Part part = null;
            if(!TextUtils.isEmpty(mainImagePath)){
                // RequestBody.create with a File reads the file only when the request is written,
                // so a missing or unreadable file shows up later through onFailure.
                File file = new File(mainImagePath);
                RequestBody mainImagePathRequestBody = RequestBody.create(
                        MediaType.parse("image/*"), file
                );
                part = MultipartBody.Part.createFormData("photo", file.getName(), mainImagePathRequestBody);
            }


            RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
            Call<AddTourDataModel> conn = retrofitApi.updateTour(
                    cidRequestBody, itemIdRequestBody, titleRequestBody, detailsRequestBody,
                    useridRequestBody, numDaysRequestBody, part, countryRequestBody, cityRequestBody
            );

            conn.enqueue(new Callback<AddTourDataModel>() {
                @Override
                public void onResponse(Call<AddTourDataModel> call, Response<AddTourDataModel> response) {
                    // A non-2xx reply has no body and fails like a transport failure.
                    if(response.body() == null){
                        listner.onTourUpdatedFail("");
                        return;
                    }
                    if(response.body().getStatus().equals("done")){
                        listner.onTourUpdated(response.body());
                    }else{
                        listner.onTourUpdatedFail(response.body().getMessage());
                    }

                }

                @Override
                public void onFailure(Call<AddTourDataModel> call, Throwable t) {
                    listner.onTourUpdatedFail("");
                    t.printStackTrace();
                }
            });



        }else{
            // Sent when a required field is missing; because the message is non-empty, the
            // presenter shows it as an alert.
            listner.onTourUpdatedFail("من فضلك اكمل بيانات الرحلة");
        }
    }

    @Override
    public void updatePhotos(String itemid, String type,
                             List<TouringDetailsDataModel.PhotosListBean> imageList,
                             Listner listner) {
        // When itemid or type is empty, nothing is sent and no listener method runs.
        if(!TextUtils.isEmpty(itemid) && !TextUtils.isEmpty(type)){
            // photosSent grows as requests are enqueued; photosAnswered grows as replies or
            // failures come back.
            photosSent = 0;
            photosAnswered = 0;
            photosFailed = 0;
            RequestBody itemIdRequestBody = RequestBody.create(
                    MediaType.parse("text/plain"), itemid
            );

            RequestBody typeRequestBody = RequestBody.create(
                    MediaType.parse("text/plain"), type
            );

            // Entries whose item type is not gallery are skipped and do not count in photosSent;
            // with no gallery entries, no request is sent and no callback runs.
            for (int i = 0; i < imageList.size(); i++) {
                if(imageList.get(i).getItemtype().equals("gallery")){
                    File file = new File(imageList.get(i).getPhoto());
                    RequestBody mainImagePathRequestBody = RequestBody.create(
                            MediaType.parse("image/*"), file
                    );
                    // Each gallery photo goes in its own request under the form field filename,
                    // reusing the same itemid and type bodies.
                    MultipartBody.Part part = MultipartBody.Part.createFormData("filename", file.getName(), mainImagePathRequestBody);

                    RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
                    Call<DefaultDataModel> conn = retrofitApi.addTourPhotos(
                            itemIdRequestBody, typeRequestBody, part
                    );
                    photosSent++;
                    conn.enqueue(new Callback<DefaultDataModel>() {
                        @Override
                        public void onResponse(Call<DefaultDataModel> call, Response<DefaultDataModel> response) {
                            // A non-2xx reply has no body and fails like a transport failure.
                            if(response.body() == null){
                                // Routing a reply with no body through onFailure counts it as
                                // answered and as failed, exactly as a transport error is counted.
                                onFailure(call, null);
                                return;
                            }
                            // Example with three gallery photos (photosSent 3) and replies done,
                            // refused, done. The first gives answered 1 and no callback. The
                            // second gives answered 2, photosFailed goes from 0 to 1, and one
                            // onPhotosFail is sent. The third gives answered 3, but photosFailed
                            // is 1, so no success is reported.
                            photosAnswered++;
                            if(response.body().getStatus().equals("done")){
                                // Success is reported once, when every sent photo has answered
                                // and none failed.
                                if(photosAnswered == photosSent && photosFailed == 0){
                                    listner.onPhotosUpdated(response.body());
                                }

                            }else if(photosFailed++ == 0){
                                // Only the first refused photo reports a failure, so one call
                                // produces at most one fail callback.
                                listner.onPhotosFail(response.body().getMessage());
                            }
                            Log.v("photos", response.body().getMessage());
                        }

                        @Override
                        public void onFailure(Call<DefaultDataModel> call, Throwable t) {
                            photosAnswered++;
                            // t is null when this is reached from onResponse for a reply without a
                            // body, so t must not be dereferenced here.
                            if(photosFailed++ == 0){
                                listner.onPhotosFail("");
                            }
                        }
                    });
                }

            }




        }


    }

    @Override
    public void updateVideo(String itemid, String type, String videoPath, String thumPath, Listner listner) {
        // When itemid or type is empty, no upload starts and no listener method runs; videoPath
        // and thumPath are not checked.
        if(!TextUtils.isEmpty(itemid) && !TextUtils.isEmpty(type)){
            RequestBody itemIdRequestBody = RequestBody.create(
                    MediaType.parse("text/plain"), itemid
            );

            RequestBody typeRequestBody = RequestBody.create(
                    MediaType.parse("text/plain"), type
            );

            Log.v("sasasa", thumPath);
            // The thumbnail goes as an image part named photo and the video as a video part named
            // filename, both in the same request.
            File thumFile = new File(thumPath);
            RequestBody thumRequestBody = RequestBody.create(
                    MediaType.parse("image/*"), thumFile
            );
            MultipartBody.Part thumPart = MultipartBody.Part.createFormData("photo", thumFile.getName(), thumRequestBody);

            File file = new File(videoPath);
            RequestBody mainImagePathRequestBody = RequestBody.create(
                    MediaType.parse("video/*"), file
            );
            MultipartBody.Part part = MultipartBody.Part.createFormData("filename", file.getName(), mainImagePathRequestBody);

            RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
            Call<DefaultDataModel> conn = retrofitApi.addTourVideo(
                    itemIdRequestBody, typeRequestBody, part, thumPart );

            conn.enqueue(new Callback<DefaultDataModel>() {
                @Override
                public void onResponse(Call<DefaultDataModel> call, Response<DefaultDataModel> response) {
                    // A non-2xx reply has no body and fails like a transport failure.
                    if(response.body() == null){
                        listner.onVideoFail("");
                        return;
                    }
                    // Both files travel in one request, so a single success or failure covers the
                    // pair.
                    if(response.body().getStatus().equals("done")){
                        listner.onVideoUpdated(response.body());
                    }else{
                        listner.onVideoFail(response.body().getMessage());
                    }
                    Log.v("video", response.body().getMessage());
                }

                @Override
                public void onFailure(Call<DefaultDataModel> call, Throwable t) {
                    listner.onVideoFail("");
                }
            });
        }



    }

    @Override
    public void getCatsFromServer(Listner listner) {
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
        // A reply without a body fails, as in getTourDetails.
        Call<List<TouringDataModel>> conn = retrofitApi.getTouringList();
        conn.enqueue(new Callback<List<TouringDataModel>>() {
            @Override
            public void onResponse(Call<List<TouringDataModel>> call, Response<List<TouringDataModel>> response) {
                if (response.body() != null)
                    listner.onToursCatLoaded(response.body());
                else listner.onToursCatFail("");
            }

            @Override
            public void onFailure(Call<List<TouringDataModel>> call, Throwable t) {
                listner.onToursCatFail("");
            }
        });
    }
}
