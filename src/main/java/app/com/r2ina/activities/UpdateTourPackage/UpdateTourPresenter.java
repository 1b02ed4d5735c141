/*
 * Requests the edit-tour screen can make. Each one starts asynchronous work and returns at once;
 * results arrive as EventBus events posted by UpdateTourPresenterImp.
 */
package app.com.r2ina.activities.UpdateTourPackage;

import app.com.r2ina.RetrofitModel.TouringDetailsDataModel;

import java.util.List;

public interface UpdateTourPresenter {
    void getTourDetails(String itemId);
    void getCats();
    void deleteItem(String itemId);
    void updateTour(String cid, String itemid, String title,
                    String details, String userid, String mainImagePath,
                    int numOfDays, String country, String city);
    void updateImages(String itemid, String type, List<TouringDetailsDataModel.PhotosListBean> imageList);
    void updateVideo(String itemid, String type, String videoPath, String thumPath);
}
