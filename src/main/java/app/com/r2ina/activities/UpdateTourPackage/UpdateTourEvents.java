/*
 * Defines the event objects that the update-tour presenter posts on the EventBus, plus factory
 * methods that build them. Each event type is a non-static inner class, so it can only be created
 * through an UpdateTourEvents instance; each get method returns a new object on every call, so two
 * posts never share one event. Events with a payload hold null until the poster calls the setter.
 * ShowProgress, HideProgress, TourFail and CatsLoadedFail carry no data, so subscribers tell them
 * apart by type alone.
 */
package app.com.r2ina.activities.UpdateTourPackage;

import app.com.r2ina.RetrofitModel.AddTourDataModel;
import app.com.r2ina.RetrofitModel.TouringDataModel;
import app.com.r2ina.RetrofitModel.TouringDetailsDataModel;

import java.util.List;

public class UpdateTourEvents {
    /**
     * These factories and the event classes are package-private, so only code in this package can
     * create or name these events.
     */
    ShowProgress getShowProgress(){return new ShowProgress();}
    HideProgress getHideProgress(){return new HideProgress();}
    ShowAlert getShowAlert(){return new ShowAlert();}
    TourLoaded getTourLoaded(){return new TourLoaded();}
    TourFail getTourFail(){return new TourFail();}
    CatsLoaded getCatsLoaded(){return new CatsLoaded();}
    CatsLoadedFail getCatsLoadedFail(){return new CatsLoadedFail();}
    DeleteEvent getDeleteEvent(){return new DeleteEvent();}
    DeleteSuccess getDeleteSuccess(){return  new DeleteSuccess();}
    TourAddedSuccess getTourAddedSuccess(){return new TourAddedSuccess();}
    PhotosUploaded getPhotosUploaded(){return new PhotosUploaded();}
    VideoUploadedEvent getVideoUploaded(){return new VideoUploadedEvent();}




    class VideoUploadedEvent{
        String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    class PhotosUploaded{
        String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }

    /**
     * Wraps the parsed reply of a successful tour update; the field stays null until
     * setAddTourDataModel runs.
     */
    class TourAddedSuccess{
        AddTourDataModel addTourDataModel;

        public AddTourDataModel getAddTourDataModel() {
            return addTourDataModel;
        }

        public void setAddTourDataModel(AddTourDataModel addTourDataModel) {
            this.addTourDataModel = addTourDataModel;
        }
    }

    /**
     * Carries the id of the deleted photo or video.
     */
    class DeleteSuccess{
        /**
         * The presenter fills this with the id it passed to the delete request, not with a value
         * read back from the server reply.
         */
        String photoId;

        public String getPhotoId() {
            return photoId;
        }

        public void setPhotoId(String photoId) {
            this.photoId = photoId;
        }
    }

    /**
     * pos defaults to 0 and both strings to null until their setters run.
     */
    class DeleteEvent{
        int pos ;
        String itemId,recyclerType;

        public String getRecyclerType() {
            return recyclerType;
        }

        public void setRecyclerType(String recyclerType) {
            this.recyclerType = recyclerType;
        }

        public int getPos() {
            return pos;
        }

        public String getItemId() {
            return itemId;
        }

        public void setPos(int pos) {
            this.pos = pos;
        }

        public void setItemId(String itemId) {
            this.itemId = itemId;
        }
    }



    class ShowProgress{}
    class HideProgress{}
    class TourFail{}
    class CatsLoadedFail{}
    /**
     * The presenter posts this only with a non-empty message.
     */
    class ShowAlert{
        String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
    /**
     * list is whatever the category call returned.
     */
    class CatsLoaded{
        List<TouringDataModel> list;

        public List<TouringDataModel> getList() {
            return list;
        }

        public void setList(List<TouringDataModel> list) {
            this.list = list;
        }
    }
    /**
     * Holds the body of a successful details request; null until set.
     */
    class TourLoaded{
        TouringDetailsDataModel touringDetailsDataModel;

        public TouringDetailsDataModel getTouringDetailsDataModel() {
            return touringDetailsDataModel;
        }

        public void setTouringDetailsDataModel(TouringDetailsDataModel touringDetailsDataModel) {
            this.touringDetailsDataModel = touringDetailsDataModel;
        }
    }
}
