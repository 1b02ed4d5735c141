/*
 * Carries the fetched city list from the presenter to the city screen as an EventBus event after a
 * successful fetch.
 */
package app.com.r2ina.activities.SelectCityPackage;

import app.com.r2ina.RetrofitModel.CitiesListDataModel;

import java.util.List;

public class CityEvents {
    private List<CitiesListDataModel> citiesListDataModel;

    public void setCitiesListDataModel(List<CitiesListDataModel> citiesListDataModel) {
        this.citiesListDataModel = citiesListDataModel;
    }

    public List<CitiesListDataModel> getCitiesListDataModel() {
        return citiesListDataModel;
    }
}
