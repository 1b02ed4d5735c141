/*
 * Gson leaves count at 0 when the reply lacks that key.
 */
package app.com.r2ina.RetrofitModel;

/**
 * Reply of roommsgcount: the number of messages in the chat room.
 */
public class ChatCount {
    private int count;

    public int getCount() {
        return count;
    }
}
