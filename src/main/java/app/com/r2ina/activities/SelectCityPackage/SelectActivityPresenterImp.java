/*
 * Connects the city screen to the model. setCitiesUrl shows progress and starts the fetch. The
 * model's callbacks hide progress and then either post the list on EventBus as a CityEvents or
 * show the error through the view.
 */
package app.com.r2ina.activities.SelectCityPackage;

import app.com.r2ina.RetrofitModel.CitiesListDataModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectActivityPresenterImp implements  SelectActivityPresenter , SelectActivityModel.Listner{
    SelectActivityView selectActivityView ;
    SelectActivityModelImp selectActivityModelImp ;
    public SelectActivityPresenterImp(SelectActivityView selectActivityView) {
        this.selectActivityView = selectActivityView;
        selectActivityModelImp = new SelectActivityModelImp();
    }

    @Override
    public void setCitiesUrl(String url) {
        selectActivityView.showProgress();
        selectActivityModelImp.getCitiesFromServer(url , this);

    }

    @Override
    public void onSuccess(List<CitiesListDataModel> citiesListDataModel) {
        selectActivityView.hideProgress();

        CityEvents cityEvents = new CityEvents();
        cityEvents.setCitiesListDataModel(citiesListDataModel);
        // The list reaches the screen through EventBus rather than the view interface, so only a
        // registered subscriber receives it.
        EventBus.getDefault().post(cityEvents);
    }

    @Override
    public void onFail(String msg) {
        selectActivityView.hideProgress();
        selectActivityView.showAlert(msg);
    }
}
