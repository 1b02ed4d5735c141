/*
 * Actions the add-tour screen asks for: load categories, create a tour, then attach images or a
 * video to it by tour id. Results come back as events, not as return values.
 */
package app.com.r2ina.activities.AddTourPackage;

import com.darsh.multipleimageselect.models.Image;

import java.util.List;

public interface AddTourPresenter
{
    void getCats();
    void uploadTour(String catid,String title,String desc,String userid,String imagePath,int numDays,String country,String city);
    void uploadImages(String tourid,String type,List<Image> imageList);
    void uploadVideo(String tourid,String type,String videoPath,String thumPath);
}
