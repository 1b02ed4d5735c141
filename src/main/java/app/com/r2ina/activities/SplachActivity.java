/*
 * Shows a splash image for two seconds and then routes the user by saved preferences. With no
 * stored user id it opens login; with a user but no city it opens city selection; otherwise it
 * opens the home categories screen. Each start is followed by finish, so the splash never stays on
 * the back stack.
 */
package app.com.r2ina.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;

import app.com.r2ina.R;
import app.com.r2ina.activities.HomeCategoryPackage.HomeCategoryActivity;
import app.com.r2ina.activities.LoginPackage.LoginActivity;
import app.com.r2ina.activities.SelectCityPackage.SelectActivityCity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.squareup.picasso.Picasso;

public class SplachActivity extends AppCompatActivity {

    @BindView(R.id.splashImage)
    ImageView splashImage;

    SharedPreferences preferences ;
    /**
     * Read once in onCreate; an empty value means no user is logged in.
     */
    String userId;
    String cityId;
    /**
     * Kept as a field so that onDestroy can cancel the navigation posted on it.
     */
    final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splach);

        ButterKnife.bind(this);

        Picasso.with(this).load(R.drawable.background).fit().into(splashImage);

        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Missing keys default to the empty string, which TextUtils.isEmpty treats like a stored
        // empty value.
        userId = preferences.getString ("USER_ID", "");
        cityId = preferences.getString ("CITY_ID", "");

        Log.v ("useris",userId);

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
               // The order matters: the city is consulted only once a user id exists.
               if (TextUtils.isEmpty(userId)){
                    startActivity(new Intent(SplachActivity.this,LoginActivity.class));
                    finish();
               }else if (TextUtils.isEmpty(cityId)){
                    startActivity(new Intent(SplachActivity.this,SelectActivityCity.class));
                    finish();
                }else {
                    startActivity(new Intent(SplachActivity.this,HomeCategoryActivity.class));
                    finish();
                }

            }
        }, 2000);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A user who leaves within the two seconds is not taken on.
        handler.removeCallbacksAndMessages(null);
    }

}
