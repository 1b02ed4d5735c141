/*
 * Contract for the network side of editing a tour. Each operation takes a Listner and reports its
 * outcome later through one of that Listner's success and failure methods. In UpdateTourModelImp,
 * a failure carries an empty message for a transport error or a reply without a body. It carries
 * the server's text when the server refuses the request.
 */
package app.com.r2ina.activities.UpdateTourPackage;

import app.com.r2ina.RetrofitModel.AddTourDataModel;
import app.com.r2ina.RetrofitModel.DefaultDataModel;
import app.com.r2ina.RetrofitModel.TouringDataModel;
import app.com.r2ina.RetrofitModel.TouringDetailsDataModel;

import java.util.List;

public interface UpdateTourModel {
    /**
     * Callbacks come in success and failure pairs, one pair per operation; onImageDeleted also
     * gets back the id whose deletion was requested.
     */
    interface Listner{
        void onTourDetailsLoaded(TouringDetailsDataModel touringDetailsDataModel);
        void onTourDetailsFail(String msg);
        void onToursCatLoaded(List<TouringDataModel> list);
        void onToursCatFail(String msg);
        void onImageDeleted(DefaultDataModel defaultDataModel, String photoId);
        void onImageDeletedFail(String msg);
        void onTourUpdated(AddTourDataModel addTourDataModel);
        void onTourUpdatedFail(String msg);
        void onPhotosUpdated(DefaultDataModel defaultDataModel);
        void onPhotosFail(String msg);
        void onVideoUpdated(DefaultDataModel defaultDataModel);
        void onVideoFail(String msg);
    }
    void getTourDetails(String itemid, Listner listner);
    void deleteImage(String itemid, Listner listner);
    void getCatsFromServer(Listner listner);
    /**
     * In UpdateTourModelImp, only the imageList entries whose item type is gallery are uploaded.
     */
    void updatePhotos(String itemid, String type, List<TouringDetailsDataModel.PhotosListBean> imageList, Listner listner);
    void updateVideo(String itemid, String type, String videoPath, String thumPath, Listner listner);
    /**
     * numOfDays is sent as a text part holding its decimal form.
     */
    void updateTour(String cid, String itemid, String title,
                    String details, String userid, String mainImagePath,
                    int numOfDays, String country, String city,
                    Listner listner);
}
