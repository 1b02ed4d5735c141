/*
 * Works like TextSpinnerAdapter but holds TouringDataModel items, so getItem returns the whole
 * category, catid included, while rows show only the title. A new row is inflated on each call
 * because convertView is not reused.
 */
package app.com.r2ina.activities.AddTourPackage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.com.r2ina.R;
import app.com.r2ina.RetrofitModel.TouringDataModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

/**
 * Spinner of tour categories showing their titles; each item is its TouringDataModel.
 */
public class ToursCatsSpinnerAdapter extends ArrayAdapter<TouringDataModel> {

    @BindView(R.id.catTitle)
    TextView catTitle;

    /**
     * Layout used both for the selected view and for the drop-down rows; it must contain catTitle.
     */
    int resource;

    public ToursCatsSpinnerAdapter(Context context, int resource, List<TouringDataModel> list) {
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
        // getItem(position) must be non-null; a null entry in the list throws here.
        catTitle.setText(getItem(position).getTitle());
        return view;
    }
}
