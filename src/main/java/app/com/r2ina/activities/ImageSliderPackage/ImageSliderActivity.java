/*
 * Shows a set of photos in a slider. The photo lists arrive as sticky EventBus events, so a list
 * posted before this activity starts is still delivered once it registers. Each handler adds one
 * slide per photo, then turns off auto-cycling and sets the zoom-out transition and the
 * bottom-centre indicator. The activity registers in onCreate and unregisters in onDestroy.
 */
package app.com.r2ina.activities.ImageSliderPackage;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import app.com.r2ina.R;
import app.com.r2ina.RetrofitModel.StoreDetailsDataModel;
import app.com.r2ina.RetrofitModel.TouringDetailsDataModel;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ImageSliderActivity extends AppCompatActivity {
  @BindView(R.id.slider)
  SliderLayout sliderLayout;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_image_slider);
    ButterKnife.bind(this);
    // Registering on the main thread can deliver a stored sticky event right away, so sliderLayout
    // must already be bound by the line above.
    EventBus.getDefault().register(this);
  }
  @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
  public void storePhotos(ImagesEvents.MediaEvents event){
    DefaultSliderView sliderView;
    // Slides are added in list order. An empty list adds none but still applies the slider
    // settings below.
    for (int i=0;i<event.getList().size();i++){
      sliderView = new DefaultSliderView(this);
      sliderView.image(event.getList().get(i).getPhoto()).setScaleType(BaseSliderView.ScaleType.Fit);

      sliderLayout.addSlider(sliderView);
    }
    sliderLayout.stopAutoCycle();
    sliderLayout.setPresetTransformer(SliderLayout.Transformer.ZoomOut);
    sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
  }
  @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
  public void tourPhotos(ImagesEvents.MediaTouringEvents event){
    DefaultSliderView sliderView;
    for (int i=0;i<event.getList().size();i++){
      sliderView = new DefaultSliderView(this);
      sliderView.image(event.getList().get(i).getPhoto()).setScaleType(BaseSliderView.ScaleType.Fit);

      sliderLayout.addSlider(sliderView);
    }
    sliderLayout.stopAutoCycle();
    sliderLayout.setPresetTransformer(SliderLayout.Transformer.ZoomOut);
    sliderLayout.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
  }
  @Override
  protected void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
    // Once the user leaves, clears this screen's sticky photos, so a later instance does not
    // receive them again when it registers. A rotation keeps them for the new instance.
    if (isFinishing()) {
      EventBus.getDefault().removeStickyEvent(ImagesEvents.MediaEvents.class);
      EventBus.getDefault().removeStickyEvent(ImagesEvents.MediaTouringEvents.class);
    }
  }
}
