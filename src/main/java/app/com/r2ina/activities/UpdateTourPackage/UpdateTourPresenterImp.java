/*
 * Connects the edit-tour screen to UpdateTourModelImp and reports every outcome as EventBus
 * events. Each request method posts ShowProgress, then starts the model call with itself as the
 * Listner. Each callback posts HideProgress first and then its result, so a subscriber sees
 * progress end before it gets data or an alert. Failures with a message post ShowAlert. Failures
 * with an empty message post nothing more, except tour-details and category failures, which post
 * TourFail or CatsLoadedFail.
 */
package app.com.r2ina.activities.UpdateTourPackage;

import android.text.TextUtils;

import app.com.r2ina.RetrofitModel.AddTourDataModel;
import app.com.r2ina.RetrofitModel.DefaultDataModel;
import app.com.r2ina.RetrofitModel.TouringDataModel;
import app.com.r2ina.RetrofitModel.TouringDetailsDataModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UpdateTourPresenterImp implements UpdateTourPresenter, UpdateTourModel.Listner {
    UpdateTourModelImp updateTourModelImp = new UpdateTourModelImp();
    /**
     * Used only as a factory: the event classes are inner classes and can be created only through
     * this enclosing instance.
     */
    UpdateTourEvents updateTourEvents = new UpdateTourEvents();

    @Override
    public void getTourDetails(String itemId) {
        // ShowProgress is posted before the request starts, and the reply comes back
        // asynchronously, so the matching HideProgress always follows it.
        EventBus.getDefault().post(updateTourEvents.getShowProgress());
        updateTourModelImp.getTourDetails(itemId, this);
    }

    @Override
    public void onTourDetailsLoaded(TouringDetailsDataModel touringDetailsDataModel) {
        EventBus.getDefault().post(updateTourEvents.getHideProgress());
        // A fresh event per post, carrying the details object exactly as the network call
        // delivered it.
        UpdateTourEvents.TourLoaded tourLoaded = updateTourEvents.getTourLoaded();
        tourLoaded.setTouringDetailsDataModel(touringDetailsDataModel);
        EventBus.getDefault().post(tourLoaded);
    }

    @Override
    public void onTourDetailsFail(String msg) {
        // msg is not forwarded, and the model sends only an empty text for a failed details
        // request.
        EventBus.getDefault().post(updateTourEvents.getHideProgress());
        EventBus.getDefault().post(updateTourEvents.getTourFail());
    }

    @Override
    public void getCats() {
        EventBus.getDefault().post(updateTourEvents.getShowProgress());
        updateTourModelImp.getCatsFromServer(this);
    }

    @Override
    public void onToursCatLoaded(List<TouringDataModel> list) {
        EventBus.getDefault().post(updateTourEvents.getHideProgress());
        UpdateTourEvents.CatsLoaded catsLoaded = updateTourEvents.getCatsLoaded();
        catsLoaded.setList(list);
        EventBus.getDefault().post(catsLoaded);
    }

    @Override
    public void onToursCatFail(String msg) {
        EventBus.getDefault().post(updateTourEvents.getHideProgress());
        // As with tour details, the failure text is dropped and only the typed event tells the
        // screen the categories did not load.
        EventBus.getDefault().post(updateTourEvents.getCatsLoadedFail());
    }

    @Override
    public void deleteItem(String itemId) {
        EventBus.getDefault().post(updateTourEvents.getShowProgress());
        // The model's deleteImage call handles the request, and its success callback returns this
        // same id as photoId.
        updateTourModelImp.deleteImage(itemId, this);
    }

    @Override
    public void onImageDeleted(DefaultDataModel defaultDataModel, String photoId) {
        EventBus.getDefault().post(updateTourEvents.getHideProgress());
        // DeleteSuccess carries nothing from the server reply, only the id the request named.
        UpdateTourEvents.DeleteSuccess deleteSuccess = updateTourEvents.getDeleteSuccess();
        deleteSuccess.setPhotoId(photoId);
        EventBus.getDefault().post(deleteSuccess);

    }

    @Override
    public void onImageDeletedFail(String msg) {
        EventBus.getDefault().post(updateTourEvents.getHideProgress());
        // An empty message comes from a transport error or a reply without a body; in that case
        // only HideProgress is posted.
        if(!TextUtils.isEmpty(msg)){
            UpdateTourEvents.ShowAlert showAlert = updateTourEvents.getShowAlert();
            showAlert.setMsg(msg);
            EventBus.getDefault().post(showAlert);
        }
    }

    @Override
    public void updateTour(String cid, String itemId, String title, String details,
                           String userId, String mainImagePath, int numOfDays, String country, String city) {
        EventBus.getDefault().post(updateTourEvents.getShowProgress());
        updateTourModelImp.updateTour(cid, itemId, title, details, userId,
                mainImagePath, numOfDays, country, city, this);
    }

    @Override
    public void updateImages(String itemId, String type, List<TouringDetailsDataModel.PhotosListBean> imageList) {
        EventBus.getDefault().post(updateTourEvents.getShowProgress());
        // updatePhotos reports at most one failure per call, on its first failed photo.
        updateTourModelImp.updatePhotos(itemId, type, imageList, this);
    }

    @Override
    public void updateVideo(String itemId, String type, String videoPath, String thumPath) {
        EventBus.getDefault().post(updateTourEvents.getShowProgress());
        updateTourModelImp.updateVideo(itemId, type, videoPath, thumPath, this);
    }

    @Override
    public void onTourUpdated(AddTourDataModel addTourDataModel) {
        EventBus.getDefault().post(updateTourEvents.getHideProgress());
        UpdateTourEvents.TourAddedSuccess tourAddedSuccess = updateTourEvents.getTourAddedSuccess();
        tourAddedSuccess.setAddTourDataModel(addTourDataModel);
        EventBus.getDefault().post(tourAddedSuccess);
    }

    @Override
    public void onTourUpdatedFail(String msg) {
        EventBus.getDefault().post(updateTourEvents.getHideProgress());
        // A missing-field rejection arrives here with the model's fixed non-empty text, so it is
        // shown as an alert.
        if(!TextUtils.isEmpty(msg)){
            UpdateTourEvents.ShowAlert showAlert = updateTourEvents.getShowAlert();
            showAlert.setMsg(msg);
            EventBus.getDefault().post(showAlert);
        }
    }

    @Override
    public void onPhotosUpdated(DefaultDataModel defaultDataModel) {
        EventBus.getDefault().post(updateTourEvents.getHideProgress());
        UpdateTourEvents.PhotosUploaded photosUploaded = updateTourEvents.getPhotosUploaded();
        // The model calls this once per batch, when the last outstanding photo answers with none
        // failed, so the message comes from that final reply.
        photosUploaded.setMsg(defaultDataModel.getMessage());
        EventBus.getDefault().post(photosUploaded);
    }

    @Override
    public void onPhotosFail(String msg) {
        EventBus.getDefault().post(updateTourEvents.getHideProgress());
        if(!TextUtils.isEmpty(msg)){
            UpdateTourEvents.ShowAlert showAlert = updateTourEvents.getShowAlert();
            showAlert.setMsg(msg);
            EventBus.getDefault().post(showAlert);
        }
    }

    @Override
    public void onVideoUpdated(DefaultDataModel defaultDataModel) {
        EventBus.getDefault().post(updateTourEvents.getHideProgress());
        UpdateTourEvents.VideoUploadedEvent videoUploadedEvent = updateTourEvents.getVideoUploaded();
        // defaultDataModel is the reply body, which the model has already checked is non-null; its
        // message is copied into the event.
        videoUploadedEvent.setMsg(defaultDataModel.getMessage());
        EventBus.getDefault().post(videoUploadedEvent);
    }

    @Override
    public void onVideoFail(String msg) {
        EventBus.getDefault().post(updateTourEvents.getHideProgress());
        if(!TextUtils.isEmpty(msg)){
            UpdateTourEvents.ShowAlert showAlert = updateTourEvents.getShowAlert();
            showAlert.setMsg(msg);
            EventBus.getDefault().post(showAlert);
        }
    }
}
