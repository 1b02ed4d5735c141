/*
 * Password-reset screen that does its own networking, without a presenter or EventBus. The send
 * click checks the email, shows the progress indicator and enqueues the request, and both callback
 * paths hide the indicator again. Only a reply with a body produces a toast; a null body or a
 * transport failure just stops the indicator.
 */
package app.com.r2ina.activities.ForgetPasswordPackage;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import app.com.r2ina.CustomToast;
import app.com.r2ina.R;
import app.com.r2ina.RetrofitInterface.RetrofitApi;
import app.com.r2ina.RetrofitModel.DefaultDataModel;
import app.com.r2ina.SingletonRetrofit;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.avi.AVLoadingIndicatorView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Sends the entered email to resetpassword and shows the server's message.
 */
public class ForgetPasswordActivity extends AppCompatActivity {

    @BindView(R.id.forget_email)
    EditText forgetEmail;
    @BindView(R.id.forget_send)
    Button forgetSend;
    @BindView(R.id.progress)
    AVLoadingIndicatorView progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_password);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.forget_send)
    public void sendClick(View view) {
        String email = forgetEmail.getText().toString();
        // An empty email fails at once with a fixed message, and no request is sent.
        if (TextUtils.isEmpty(email)) {
            CustomToast.showToast(this, "من فضلك اكمل بياناتك");
            return;
        }
        // Shown only after the check passes, so an empty email never leaves the indicator running;
        // each callback hides it.
        progressBar.show();
        RetrofitApi retrofitApi = SingletonRetrofit.getRetrofitInstant();
        // Sent as typed: an email made only of spaces is not empty to TextUtils.isEmpty, so it
        // goes to the server.
        Call<DefaultDataModel> conn = retrofitApi.resetPassword(email);
        conn.enqueue(new Callback<DefaultDataModel>() {
            @Override
            public void onResponse(Call<DefaultDataModel> call, Response<DefaultDataModel> response) {
                progressBar.hide();
                // A reply without a body hides the indicator but shows no message.
                if (response.body() != null)
                    CustomToast.showToast(ForgetPasswordActivity.this, response.body().getMessage());
            }

            @Override
            public void onFailure(Call<DefaultDataModel> call, Throwable t) {
                progressBar.hide();
            }
        });
    }
}
