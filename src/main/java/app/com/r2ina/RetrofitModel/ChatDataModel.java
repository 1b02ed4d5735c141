/*
 * Gson fills these fields from keys named like them. The setters let callers fill or change a
 * message after parsing, while username has no setter and keeps what was read.
 */
package app.com.r2ina.RetrofitModel;

/**
 * One chat room message. datecreate has the form "yyyy-MM-dd HH:mm:ss".
 */
public class ChatDataModel {
    private String sender;
    private String username;
    private String userphoto;
    private String message;
    /**
     * Stored as text in the documented form, so any date arithmetic needs parsing first.
     */
    private String datecreate;

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getUsername() {
        return username;
    }

    public String getUserphoto() {
        return userphoto;
    }

    public void setUserphoto(String userphoto) {
        this.userphoto = userphoto;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getDatecreate() {
        return datecreate;
    }

    public void setDatecreate(String datecreate) {
        this.datecreate = datecreate;
    }
}
