package app.com.r2ina.activities.MoreActivityPackage;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.com.r2ina.LoginDialog;
import app.com.r2ina.R;
import app.com.r2ina.RetrofitInterface.RetrofitApi;
import app.com.r2ina.RetrofitModel.DefaultDataModel;
import app.com.r2ina.SingletonRetrofit;
import app.com.r2ina.activities.AboutUsActivity.AboutUsActivity;
import app.com.r2ina.activities.ContactUsPackage.ContactUSActivity;
import app.com.r2ina.activities.EditProfilePackage.EditProfileActivity;
import app.com.r2ina.activities.LoginPackage.LoginActivity;
import app.com.r2ina.activities.MyTouringPackage.MyTouringActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.iid.FirebaseInstanceId;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The "more" menu: profile, my tours, contact us, about us and log out. Guests (no USER_ID) get
 * the login dialog for the profile and my tours, and log in from the last row.
 */
public class MoreActivity extends AppCompatActivity {

    @BindView(R.id.more_profile)
    TextView moreProfile;
    @BindView(R.id.more_myTours)
    TextView moreMyTours;
    @BindView(R.id.more_contactUs)
    TextView moreContactUs;
    @BindView(R.id.more_aboutUs)
    TextView moreAboutUs;
    @BindView(R.id.more_logOut)
    TextView moreLogOut;

    SharedPreferences preferences;
    String userId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more);
        ButterKnife.bind(this);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        userId = preferences.getString("USER_ID", "");
    }

    @OnClick(R.id.more_profile)
    public void profileClick(View view) {
        if (TextUtils.isEmpty(userId))
            LoginDialog.showLoginDialog(this);
        else
            startActivity(new Intent(this, EditProfileActivity.class));
    }

    @OnClick(R.id.more_myTours)
    public void myToursClick(View view) {
        if (TextUtils.isEmpty(userId))
            LoginDialog.showLoginDialog(this);
        else
            startActivity(new Intent(this, MyTouringActivity.class));
    }

    @OnClick(R.id.more_contactUs)
    public void contactUsClick(View view) {
        startActivity(new Intent(this, ContactUSActivity.class));
    }

    @OnClick(R.id.more_aboutUs)
    public void aboutUsClick(View view) {
        startActivity(new Intent(this, AboutUsActivity.class));
    }

    @OnClick(R.id.more_logOut)
    public void logOutClick(View view) {
        if (TextUtils.isEmpty(userId)) {
            startActivity(new Intent(this, LoginActivity.class));
            return;
        }
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
        Call<DefaultDataModel> conn = retrofitApi.logOut(userId, FirebaseInstanceId.getInstance().getToken());
        // The user is logged out here whether or not the server answers.
        conn.enqueue(new Callback<DefaultDataModel>() {
            @Override
            public void onResponse(Call<DefaultDataModel> call, Response<DefaultDataModel> response) {
                openLogin();
            }

            @Override
            public void onFailure(Call<DefaultDataModel> call, Throwable t) {
                openLogin();
            }
        });
    }

    /**
     * Removes USER_ID and opens the login screen in a new task, so Back cannot return here.
     */
    private void openLogin() {
        preferences.edit().remove("USER_ID").commit();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
