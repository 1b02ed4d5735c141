/*
 * Contract for fetching the city list from a URL and reporting either the list or an error message
 * through Listner.
 */
package app.com.r2ina.activities.SelectCityPackage;

import app.com.r2ina.RetrofitModel.CitiesListDataModel;

import java.util.List;

public interface SelectActivityModel {
    public interface Listner{
       void onSuccess(List<CitiesListDataModel> citiesListDataModel);
       void onFail(String msg);
    }

    void getCitiesFromServer(String url , Listner listner);
}
