/*
 * Shows the about-us page by fetching a title and HTML content from the server and rendering the
 * content in a WebView while a loading indicator spins. The indicator is hidden when the WebView
 * finishes the page, or when the request fails or returns no body.
 */
package app.com.r2ina.activities.AboutUsActivity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import app.com.r2ina.R;
import app.com.r2ina.RetrofitInterface.RetrofitApi;
import app.com.r2ina.RetrofitModel.WebDataModel;
import app.com.r2ina.SingletonRetrofit;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.avi.AVLoadingIndicatorView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AboutUsActivity extends AppCompatActivity {

    @BindView(R.id.progress)
    AVLoadingIndicatorView progress;
    @BindView(R.id.webview)
    WebView webView;
    @BindView(R.id.title)
    TextView title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);

        // Binding must follow setContentView and come before any bound view is used below.
        ButterKnife.bind(this);

        // The client is installed before any content loads, so onPageFinished runs for the fetched
        // HTML and hides the spinner.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                progress.smoothToHide();
            }
        });

        RetrofitApi api = SingletonRetrofit.getRetrofitInstant();
        Call<WebDataModel> conn = api.aboutUs();

        conn.enqueue(new Callback<WebDataModel>() {
            @Override
            public void onResponse(Call<WebDataModel> call, Response<WebDataModel> response) {
                // A missing body, as with an error status, is sent to onFailure with a null
                // throwable, so the spinner still hides.
                if (response.body() == null) {
                    onFailure(call, null);
                    return;
                }
                // Concatenating with an empty string shows the text "null" instead of throwing
                // when the title is absent.
                title.setText(""+response.body().getTitle());
                webView.loadData(response.body().getContent(), "text/html ; charset=utf-8", "UTF-8");
            }

            @Override
            public void onFailure(Call<WebDataModel> call, Throwable t) {
                progress.smoothToHide();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
