/*
 * Filters media lists synchronously: it compares each item's type string with the requested filter
 * and reports the matches to the listener before returning.
 */
package app.com.r2ina.activities.MediaPackage;

import app.com.r2ina.RetrofitModel.StoreDetailsDataModel;
import app.com.r2ina.RetrofitModel.TouringDetailsDataModel;

import java.util.ArrayList;
import java.util.List;

public    class StoreMediaModelImp implements StoreMediaModel{

    /**
     * Reused across calls: each filter clears and refills this same object and hands it to the
     * listener, so a later filter on this instance changes the list an earlier caller received.
     * filteredTouringList below works the same way.
     */
    List<StoreDetailsDataModel.PhotosListBean> filteredList= new ArrayList<>();
    List<TouringDetailsDataModel.PhotosListBean> filteredTouringList= new ArrayList<>();
    @Override
    public void filter(List<StoreDetailsDataModel.PhotosListBean> list, String filter, Listner listner) {
        filteredList.clear();
        for (int i=0 ; i<list.size();i++)
        {
            // An exact, case-sensitive match. For item types photo, video, photo and filter
            // "photo", items 0 and 2 are kept in their original order.
            if (list.get(i).getItemtype().equals(filter))
            {
                filteredList.add(list.get(i));
            }

        }
        listner.onSuccess(filteredList);

    }

    @Override
    public void filterTouring(List<TouringDetailsDataModel.PhotosListBean> list, String filter, Listner listner) {
        filteredTouringList.clear();
        for (int i=0 ; i<list.size();i++)
        {
            if (list.get(i).getItemtype().equals(filter))
            {
                filteredTouringList.add(list.get(i));
            }

        }
        listner.onSuccessTouring(filteredTouringList);
    }
}
