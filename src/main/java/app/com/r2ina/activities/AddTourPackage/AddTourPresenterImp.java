/*
 * Sits between the screen and AddTourModelImp. Each action posts ShowProgress on the default
 * EventBus and starts the matching model call, with this object as its listener. When the model
 * calls back, the presenter posts HideProgress first and then a result event, so subscribers see
 * progress hidden before the outcome. A failure becomes a ShowAlert only when it carries a
 * message; categories are the exception, since their failure always posts CatsLoadedFail.
 */
package app.com.r2ina.activities.AddTourPackage;

import android.text.TextUtils;

import app.com.r2ina.RetrofitModel.AddTourDataModel;
import app.com.r2ina.RetrofitModel.DefaultDataModel;
import app.com.r2ina.RetrofitModel.TouringDataModel;

import com.darsh.multipleimageselect.models.Image;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddTourPresenterImp implements AddTourPresenter,AddTourModel.Listner
{
    /**
     * One model per presenter, so the model's photo counters belong to this presenter's uploads.
     */
    AddTourModelImp addTourModelImp=new AddTourModelImp();
    AddTourEvents addTourEvents=new AddTourEvents();
    @Override
    public void getCats()
    {
        EventBus.getDefault().post(addTourEvents.getShowProgress());
        addTourModelImp.getCatsFromServer(this);
    }

    @Override
    public void uploadTour(String catid, String title, String desc, String userid, String imagePath, int numDays,String country,String city)
    {
        // Posted before the call because the model may reject the input at once and post
        // HideProgress synchronously; posting it afterwards would leave progress showing.
        EventBus.getDefault().post(addTourEvents.getShowProgress());
        addTourModelImp.uploadTour(catid,title,desc,userid,imagePath,numDays,country,city,this);
    }

    @Override
    public void uploadImages(String tourid, String type, List<Image> imageList) {
        EventBus.getDefault().post(addTourEvents.getShowProgress());
        addTourModelImp.uploadPhotos(tourid,type,imageList,this);
    }

    @Override
    public void uploadVideo(String tourid, String type, String videoPath, String thumPath)
    {
        EventBus.getDefault().post(addTourEvents.getShowProgress());
        addTourModelImp.uploadVideo(tourid,type,videoPath,thumPath,this);
    }

    @Override
    public void onToursCatLoaded(List<TouringDataModel> list)
    {
        EventBus.getDefault().post(addTourEvents.getHideProgress());
        // The list is passed on as received, possibly empty.
        AddTourEvents.CatsLoaded catsLoaded=addTourEvents.getCatsLoaded();
        catsLoaded.setList(list);
        EventBus.getDefault().post(catsLoaded);
    }

    @Override
    public void onToursCatFail(String msg)
    {
        EventBus.getDefault().post(addTourEvents.getHideProgress());
        // The failure message is dropped; subscribers only learn that loading failed.
        EventBus.getDefault().post(addTourEvents.getCatsLoadedFail());
    }

    @Override
    public void onTourUploaded(AddTourDataModel addTourDataModel)
    {
        EventBus.getDefault().post(addTourEvents.getHideProgress());
        AddTourEvents.TourAddedSuccess tourAddedSuccess=addTourEvents.getTourAddedSuccess();
        tourAddedSuccess.setAddTourDataModel(addTourDataModel);
        // The full reply object is forwarded, not just its message.
        EventBus.getDefault().post(tourAddedSuccess);
    }

    @Override
    public void onTourUploadedFail(String msg)
    {
        EventBus.getDefault().post(addTourEvents.getHideProgress());
        // An empty message, as sent for transport errors and missing bodies, hides progress
        // without an alert.
        if (!TextUtils.isEmpty(msg))
        {
            AddTourEvents.ShowAlert showAlert=addTourEvents.getShowAlert();
            showAlert.setMsg(msg);
            EventBus.getDefault().post(showAlert);
        }
    }

    @Override
    public void onPhotosUploaded(DefaultDataModel msg)
    {
        // Called once per photo batch, when every image has been uploaded, so progress is hidden
        // here only on success.
        EventBus.getDefault().post(addTourEvents.getHideProgress());
        AddTourEvents.PhotosUploaded photosUploaded=addTourEvents.getPhotosUploaded();
        // Only the message text of the reply that completed the batch is passed on.
        photosUploaded.setMsg(msg.getMessage());
        EventBus.getDefault().post(photosUploaded);
    }

    @Override
    public void onPhotosFail(String msg)
    {
        // Called once per photo batch, on its first failed photo, even while others are still
        // uploading.
        EventBus.getDefault().post(addTourEvents.getHideProgress());
        // An empty message, from a transport error or a missing body, raises no alert.
        if (!TextUtils.isEmpty(msg))
        {
            AddTourEvents.ShowAlert showAlert=addTourEvents.getShowAlert();
            showAlert.setMsg(msg);
            EventBus.getDefault().post(showAlert);
        }
    }

    @Override
    public void onVideoUploaded(DefaultDataModel msg)
    {
        EventBus.getDefault().post(addTourEvents.getHideProgress());
        AddTourEvents.VideoUploadedEvent videoUploadedEvent=addTourEvents.getVideoUploaded();
        // Only the reply's message text is forwarded.
        videoUploadedEvent.setMsg(msg.getMessage());
        EventBus.getDefault().post(videoUploadedEvent);
    }

    @Override
    public void onVideoFail(String msg)
    {
        EventBus.getDefault().post(addTourEvents.getHideProgress());
        // As with photos, an empty message only hides progress and shows no alert.
        if (!TextUtils.isEmpty(msg))
        {
            AddTourEvents.ShowAlert showAlert=addTourEvents.getShowAlert();
            showAlert.setMsg(msg);
            EventBus.getDefault().post(showAlert);
        }
    }
}
