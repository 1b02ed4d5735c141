package app.com.r2ina.activities.SelectCityPackage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.com.r2ina.R;
import app.com.r2ina.RetrofitModel.CitiesListDataModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Spinner of cities, picture and name per row; each item is its CitiesListDataModel.
 */
public class CitiesSpinnerAdapter extends ArrayAdapter<CitiesListDataModel> {

    @BindView(R.id.cityImage)
    ImageView cityImage;

    @BindView(R.id.cityTitle)
    TextView cityTitle;

    int resource;

    public CitiesSpinnerAdapter(Context context, int resource, List<CitiesListDataModel> list) {
        super(context, resource, list);
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return rowView(position, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return rowView(position, parent);
    }

    private View rowView(int position, ViewGroup parent) {
        View view = LayoutInflater.from(getContext()).inflate(resource, parent, false);
        ButterKnife.bind(this, view);
        Picasso.with(getContext())
                .load(getItem(position).getPhoto())
                .placeholder(R.drawable.place)
                .fit()
                .into(cityImage);
        cityTitle.setText(getItem(position).getCityname());
        return view;
    }
}
