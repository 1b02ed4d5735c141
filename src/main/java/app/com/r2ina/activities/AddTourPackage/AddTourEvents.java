/*
 * Supplies the event objects that AddTourPresenterImp posts on the EventBus for the add-tour
 * screen. Each getter returns a fresh instance, so a payload set on one event never carries over
 * into another post. Subscribers tell events apart by their class, and the events that carry data
 * expose it through a getter and setter pair.
 */
package app.com.r2ina.activities.AddTourPackage;

import app.com.r2ina.RetrofitModel.AddTourDataModel;
import app.com.r2ina.RetrofitModel.TouringDataModel;

import java.util.List;

public class AddTourEvents
{
    ShowProgress getShowProgress()
    {
      return new ShowProgress();
    }

    /**
     * Posted before each request starts; carries no data.
     */
    class ShowProgress
    {

    }

    HideProgress getHideProgress()
    {
        return new HideProgress();
    }

    /**
     * Posted when a request finishes, on success or failure, ahead of any result event.
     */
    class HideProgress
    {

    }

    ShowAlert getShowAlert()
    {
        return new ShowAlert();
    }

    /**
     * Posted only when a failure comes with a non-empty message, which msg holds.
     */
    class ShowAlert
    {
        String msg;

        public String getMsg()
        {
            return msg;
        }

        public void setMsg(String msg)
        {
            this.msg = msg;
        }
    }

    CatsLoaded getCatsLoaded()
    {
        return new CatsLoaded();
    }

    /**
     * list is the categories request's body; a reply without one posts CatsLoadedFail instead.
     */
    class CatsLoaded
    {
        List<TouringDataModel> list;

        public List<TouringDataModel> getList()
        {
            return list;
        }

        public void setList(List<TouringDataModel> list)
        {
            this.list = list;
        }
    }

   CatsLoadedFail getCatsLoadedFail()
    {
        return new CatsLoadedFail();
    }

    /**
     * Posted with no data when the categories request fails; no ShowAlert accompanies it.
     */
    class CatsLoadedFail
    {

    }

    TourAddedSuccess getTourAddedSuccess()
    {
     return new TourAddedSuccess();
    }

    /**
     * Carries the server's parsed reply for a created tour whose status was "done".
     */
    class TourAddedSuccess
    {
      AddTourDataModel addTourDataModel;

        public AddTourDataModel getAddTourDataModel()
        {
            return addTourDataModel;
        }

        public void setAddTourDataModel(AddTourDataModel addTourDataModel)
        {
            this.addTourDataModel = addTourDataModel;
        }
    }

    PhotosUploaded getPhotosUploaded()
    {
        return new PhotosUploaded();
    }

    VideoUploadedEvent getVideoUploaded()
    {
        return new VideoUploadedEvent();
    }
    /**
     * msg holds the message text of the reply that completed the photo batch.
     */
    class PhotosUploaded
    {
        String msg;

        public String getMsg()
        {
            return msg;
        }

        public void setMsg(String msg)
        {
            this.msg = msg;
        }
    }

    /**
     * msg holds the message text of the video upload reply.
     */
    class VideoUploadedEvent
    {
        String msg;

        public String getMsg()
        {
            return msg;
        }

        public void setMsg(String msg)
        {
            this.msg = msg;
        }
    }
}
