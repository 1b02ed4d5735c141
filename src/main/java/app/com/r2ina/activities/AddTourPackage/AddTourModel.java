/*
 * Contract for the network side of adding a tour: one call loads the tour categories, one creates
 * the tour with its main image, and two attach extra photos or a video to it. Each call reports
 * back asynchronously through the Listner it is given, which has a matching success and failure
 * method for every call.
 */
package app.com.r2ina.activities.AddTourPackage;

import app.com.r2ina.RetrofitModel.AddTourDataModel;
import app.com.r2ina.RetrofitModel.DefaultDataModel;
import app.com.r2ina.RetrofitModel.TouringDataModel;

import com.darsh.multipleimageselect.models.Image;

import java.util.List;

public interface AddTourModel
{
    /**
     * Failure methods may receive an empty message, meaning there is no text to show.
     */
    interface Listner
    {
        void onToursCatLoaded(List<TouringDataModel> list);
        void onToursCatFail(String msg);
        void onTourUploaded(AddTourDataModel addTourDataModel);
        void onTourUploadedFail(String msg);
        void onPhotosUploaded(DefaultDataModel msg);
        void onPhotosFail(String msg);
        void onVideoUploaded(DefaultDataModel msg);
        void onVideoFail(String msg);
    }

    void getCatsFromServer(Listner listner);
    void uploadTour(String catid,String title,String desc,String userid,String imagePath,int numDays,String country,String city,Listner listner);
    void uploadPhotos(String tourid,String type,List<Image> imageList,Listner listner);
    void uploadVideo(String tourid,String type,String videoPath,String thumPath,Listner listner);
}
