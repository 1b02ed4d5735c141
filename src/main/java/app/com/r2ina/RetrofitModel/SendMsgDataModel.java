/*
 * Adds a nested object to the status and message pair the other replies use. getData() returns
 * null when the reply has no data key, so it must be checked before its fields are read.
 */
package app.com.r2ina.RetrofitModel;

/**
 * Reply of sendmsg; data holds the message as stored by the server.
 */
public class SendMsgDataModel {
    private String status;
    private String message;
    /**
     * Gson builds this DataBean from the JSON's data object, reading keys named like the bean's
     * fields.
     */
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The sent message.
     */
    public static class DataBean {
        private String message;
        private String userphoto;
        private String sender;
        private String datecreate;

        public String getMessage() {
            return message;
        }

        public String getUserphoto() {
            return userphoto;
        }

        public String getSender() {
            return sender;
        }

        public String getDatecreate() {
            return datecreate;
        }
    }
}
