/*
 * Declares the server's HTTP endpoints as a Retrofit service interface; Retrofit generates the
 * implementation, and each method returns a Call that the caller runs with enqueue or execute.
 * Most endpoints are fixed paths on api.php that pick an action through the mod query parameter.
 * Methods taking an @Url argument make the caller supply the whole address, so the caller must
 * build those URLs. Form-encoded POSTs send plain string fields, while multipart POSTs send
 * RequestBody fields plus file parts for photos and video. Response bodies are converted into the
 * RetrofitModel classes, either as single objects or as lists.
 */
package app.com.r2ina.RetrofitInterface;

import app.com.r2ina.RetrofitModel.AddTourDataModel;
import app.com.r2ina.RetrofitModel.ChatCount;
import app.com.r2ina.RetrofitModel.ChatDataModel;
import app.com.r2ina.RetrofitModel.CitiesListDataModel;
import app.com.r2ina.RetrofitModel.DefaultDataModel;
import app.com.r2ina.RetrofitModel.HomeCatsDataModel;
import app.com.r2ina.RetrofitModel.LoginDataModel;
import app.com.r2ina.RetrofitModel.MyTouringDataModel;
import app.com.r2ina.RetrofitModel.NewsDataModel;
import app.com.r2ina.RetrofitModel.NewsDetailsDataModel;
import app.com.r2ina.RetrofitModel.ProfileDataModel;
import app.com.r2ina.RetrofitModel.SendMsgDataModel;
import app.com.r2ina.RetrofitModel.SendTokenDataModel;
import app.com.r2ina.RetrofitModel.SignupDataModel;
import app.com.r2ina.RetrofitModel.StoreDetailsDataModel;
import app.com.r2ina.RetrofitModel.StoresDataModel;
import app.com.r2ina.RetrofitModel.TouringCatsDataModel;
import app.com.r2ina.RetrofitModel.TouringDataModel;
import app.com.r2ina.RetrofitModel.TouringDetailsDataModel;
import app.com.r2ina.RetrofitModel.WebDataModel;

import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface RetrofitApi {

    //POST LOGIN
    @FormUrlEncoded
    @POST("api.php?mod=login")
    Call<LoginDataModel> loginToServer(@Field("email") String email,
                                       @Field("password") String password);

    //POST SignUp
    @FormUrlEncoded
    @POST("api.php?mod=signup")
    Call<SignupDataModel> registerToServer(@Field("fullname") String fullname,
                                           @Field("email") String email,
                                           @Field("password") String password,
                                           @Field("phone") String phone
    );

    //GET TOURING
    @GET("api.php?mod=touring")
    Call<List<TouringDataModel>> getTouringList();

    //GET TOURING Details
    @GET("api.php?mod=touring")
    Call<TouringDetailsDataModel> getTouringDetails(@Query("itemid") String itemid);

    //GET TOURING Categories
    @GET
    Call<List<TouringCatsDataModel>> getTouringCats(@Url String url,@Query("page") int pageNumber);

    //GET Home Categories
    @GET("api.php?mod=market")
    Call<List<HomeCatsDataModel>> getHomeCats(@Query("country") String country);

    //GET Stores
    @GET
    Call<List<StoresDataModel>> getStores(@Url String url,@Query("page") int pageNumber );

    //GET Store Details
    @GET
    Call<StoreDetailsDataModel> getStoreDetails(@Url String url );

    //POST Add Rating
    @FormUrlEncoded
    @POST("api.php?mod=addrate")
    Call<DefaultDataModel> rateStore(@Field("storeid") String storeid,
                                     @Field("userid") String userId,
                                     @Field("rate") float rate);
    //GET Profile
    @GET("api.php?mod=profile")
    Call<ProfileDataModel> getProfile(@Query("userid") String userid );

    //MultiPart Profile
    @Multipart
    @POST("api.php?mod=updateaccount")
    Call<DefaultDataModel> updateAccountWithPhoto(@Part("userid") RequestBody userid,
                                                  @Part("password") RequestBody password,
                                                  @Part("email") RequestBody email,
                                                  @Part MultipartBody.Part photo,
                                                  @Part("fullname") RequestBody fullname,
                                                  @Part("phone") RequestBody phone );

    //MultiPart Profile
    @Multipart
    @POST("api.php?mod=updateaccount")
    Call<DefaultDataModel> updateAccount(@Part("userid") RequestBody userid,
                                                  @Part("password") RequestBody password,
                                                  @Part("email") RequestBody email,
                                                  @Part("fullname") RequestBody fullname,
                                                  @Part("phone") RequestBody phone );

    //POST ChangePassword
    @FormUrlEncoded
    @POST("api.php?mod=updatepassword")
    Call<DefaultDataModel> changePassword(@Field("userid") String userId,
                                          @Field("password") String oldPassword,
                                          @Field("newpassword") String newPassword,
                                          @Field("repassword") String repassword);

    //POST LogOut
    @FormUrlEncoded
    @POST("api.php?mod=logout")
    Call<DefaultDataModel> logOut(@Field("userid") String userId,
                                  @Field("token") String token);

    //Post ReSetPassword
    @FormUrlEncoded
    @POST("api.php?mod=resetpassword")
    Call<DefaultDataModel> resetPassword(@Field("email") String email);

    //POST ContactUs
    @FormUrlEncoded
    @POST("api.php?mod=contactus")
    Call<DefaultDataModel> sendContact(@Field("email") String email,
                                       @Field("name") String name,
                                       @Field("phone") String phone,
                                       @Field("message") String message);

    //POST Report
    @FormUrlEncoded
    @POST("api.php?mod=reportitems")
    Call<DefaultDataModel> report(@Field("itemid") String itemid,
                                  @Field("userid") String userId,
                                  @Field("comment") String comment);

    //GET News And Ads(Sponser) List
    @GET("api.php?mod=")
    Call<List<NewsDataModel>> getNewsAds();

    //GET News And Ads Details
    @GET
    Call<NewsDetailsDataModel> getNewsDetails(@Url String url);

    //GET About Us
    @GET("api.php?mod=pages&pageid=16")
    Call<WebDataModel> aboutUs();

    //GET My Touring
    @GET("api.php?mod=getmyitems")
    Call<List<MyTouringDataModel>> getMyTouring(@Query("userid") String userid);

    //GET Cities List
    @GET
    Call<List<CitiesListDataModel>> getCitiesList(@Url String url);

    //MultiPart Add Tour
    @Multipart
    @POST("api.php?mod=addmarketitem")
    Call<AddTourDataModel> addTour(@Part("categoryid") RequestBody categoryid,
                                   @Part("title") RequestBody title,
                                   @Part("details") RequestBody details,
                                   @Part("userid") RequestBody userid,
                                   @Part("duration") RequestBody duration,
                                   @Part MultipartBody.Part photo,
                                   @Part("country") RequestBody country,
                                   @Part("city") RequestBody city);

    //MultiPart Add Tour Photos
    @Multipart
    @POST("api.php?mod=addmarketphoto")
    Call<DefaultDataModel> addTourPhotos(@Part("itemid") RequestBody itemid,
                                         @Part("itemtype") RequestBody itemtype,
                                         @Part MultipartBody.Part photo);

    //MultiPart Add Tour Video
    @Multipart
    @POST("api.php?mod=addmarketphoto")
    Call<DefaultDataModel> addTourVideo(@Part("itemid") RequestBody itemid,
                                         @Part("itemtype") RequestBody itemtype,
                                         @Part MultipartBody.Part photo,
                                        @Part MultipartBody.Part video);

    //GET Update Token
    @GET("api.php?mod=android")
    Call<SendTokenDataModel> sendToken(@Query("token") String token);

    //MultiPart Update Tour
    @Multipart
    @POST("api.php?mod=updatemarketitem")
    Call<AddTourDataModel> updateTour(@Part("categoryid") RequestBody categoryid,
                                      @Part("itemid") RequestBody itemid,
                                      @Part("title") RequestBody title,
                                      @Part("details") RequestBody details,
                                      @Part("userid") RequestBody userid,
                                      @Part("duration") RequestBody duration,
                                      @Part MultipartBody.Part photo,
                                      @Part("country") RequestBody country,
                                      @Part("city") RequestBody city);

    //DELETE Photo
    @FormUrlEncoded
    @POST("api.php?mod=deletemarketphoto")
    Call<DefaultDataModel> deletePhoto(@Field("photoid") String photoId);

    //DELETE Tour
    @FormUrlEncoded
    @POST("api.php?mod=deleteitem")
    Call<DefaultDataModel> deleteTour(@Field("itemid") String itemid);

    //POST Send Msg
    @FormUrlEncoded
    @POST("api.php?mod=sendmsg")
    Call<SendMsgDataModel> sendMsg(@Field("sender") String sender,
                                   @Field("message") String message,
                                   @Field("catid") String catId);

    //Get Chat
    @GET
    Call<List<ChatDataModel>> getChat(@Url String url);

    //Get Chat Count
    @GET("api.php?mod=roommsgcount")
    Call<ChatCount> getChatCount();


}
