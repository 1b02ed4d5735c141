/*
 * Gson fills both fields from matching keys; each stays null when the reply omits it.
 */
package app.com.r2ina.RetrofitModel;

/**
 * Reply of pages: a page title and its HTML content.
 */
public class WebDataModel {
    private String title;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }
}
