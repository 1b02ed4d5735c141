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

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
