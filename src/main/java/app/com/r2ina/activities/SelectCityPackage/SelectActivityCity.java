/*
 * Lets the user pick a city from a server-loaded spinner, then saves the choice to default shared
 * preferences and opens the home category screen. onCreate creates the presenter and starts the
 * fetch. The presenter posts a CityEvents on EventBus, which initSpinnerWithData turns into the
 * adapter, preselecting the city stored earlier under CITY_ID. Spinner selections fill cityName
 * and cityId, which the continue button persists.
 */
package app.com.r2ina.activities.SelectCityPackage;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;

import app.com.r2ina.CustomToast;
import app.com.r2ina.R;
import app.com.r2ina.RetrofitModel.CitiesListDataModel;
import app.com.r2ina.activities.HomeCategoryPackage.HomeCategoryActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SelectActivityCity extends AppCompatActivity implements SelectActivityView{

    @BindView(R.id.cityContinue)
    Button cityContinue;
    @BindView(R.id.citySpinner)
    Spinner citySpinner;
    @BindView(R.id.progress)
    AVLoadingIndicatorView progressBar;
    SelectActivityPresenterImp selectActivityPresenterImp;
    SharedPreferences preferences;
    /**
     * Set only by onSpinnerItemSelected and null until the spinner reports its first selection.
     */
    String cityName , cityId ;
    String storedCityId ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);
        ButterKnife.bind(this);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Empty when no city has been saved, which makes cityStoredIndex fall back to the first
        // entry.
        storedCityId = preferences.getString("CITY_ID" , "");

        selectActivityPresenterImp = new SelectActivityPresenterImp(this);
        selectActivityPresenterImp.setCitiesUrl("http://www.cities-api.example/r2ina/api.php?mod=cities");

        // Registration lets initSpinnerWithData receive the CityEvents the presenter posts, and
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
    }


    @OnClick(R.id.cityContinue)
    public void cityContinueClick(View view) {
        preferences.edit().putString("CITY_NAME" , cityName).commit();
        preferences.edit().putString("CITY_ID" , cityId).commit();

        Intent intent = new Intent(this , HomeCategoryActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // finish() removes this screen, so Back from the home screen does not return to it.
        finish();
    }

    @OnItemSelected(R.id.citySpinner)
    public void onSpinnerItemSelected(Spinner spinner , int postion){
        // The cast holds because initSpinnerWithData builds the adapter from a CitiesListDataModel
        // list.
        CitiesListDataModel citiesListDataModel = (CitiesListDataModel) spinner.getItemAtPosition(postion);
        cityName = citiesListDataModel.getCityname();
        cityId = citiesListDataModel.getCityid();
    }
    @Subscribe
    public void initSpinnerWithData(CityEvents cityEvents){
        CitiesSpinnerAdapter citiesSpinnerAdapter = new CitiesSpinnerAdapter(this , R.layout.city_spinner_row ,
                cityEvents.getCitiesListDataModel());
        citySpinner.setAdapter(citiesSpinnerAdapter);
        // Skipped for an empty list, where there is no index to select.
        if(cityEvents.getCitiesListDataModel().size() > 0)
            citySpinner.setSelection(cityStoredIndex(cityEvents.getCitiesListDataModel() , storedCityId));

    }
    /**
     * Returns the position of the first entry whose id equals cityID, or 0 when cityID is null,
     * empty or unmatched; e.g. ids [5, 9, 12] give 1 for "9" and 0 for "7".
     */
    public int cityStoredIndex(List<CitiesListDataModel> data , String cityID){
        if(!TextUtils.isEmpty(cityID)){
            for (int i = 0 ; i < data.size() ; i++){
                if(data.get(i).getCityid().equals(cityID)){
                    return i;
                }
            }
        }

        return 0;
    }
    @Override
    public void showProgress() {
        progressBar.show();
    }

    @Override
    public void hideProgress() {
        progressBar.hide();
    }

    @Override
    public void showAlert(String msg) {
        CustomToast.showToast(this , msg);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
