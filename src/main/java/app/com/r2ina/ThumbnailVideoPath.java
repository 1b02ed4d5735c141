/*
 * Works in three steps, each used only when the one before fails. First it looks up the video's
 * MediaStore row, then it asks MediaStore for the mini thumbnail file, and last it decodes a frame
 * from the video file and writes it as a JPEG into the app cache.
 */
package app.com.r2ina;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Finds the file of a picked video's thumbnail, which is uploaded beside the video.
 */
public class ThumbnailVideoPath {

    /**
     * Reads the video's id from the Uri and returns the DATA path of its MediaStore thumbnail.
     * When MediaStore keeps no thumbnail file (as on newer systems), one is made from the video
     * and saved in the cache folder. Returns "" when neither works.
     */
    public static String getThumbnailPathForLocalFile(Context context, Uri fileUri) {
        ContentResolver resolver = context.getContentResolver();
        // -1 marks that no row was found; the thumbnail lookup below runs only when a real id was
        // read.
        long videoId = -1;
        String videoPath = null;
        Cursor cursor = resolver.query(fileUri,
                new String[]{MediaStore.Video.Media._ID, MediaStore.Video.Media.DATA}, null, null, null);
        if (cursor != null) {
            // moveToFirst is false for an empty result, which leaves videoId at -1 and videoPath
            // null; the cursor is closed either way.
            if (cursor.moveToFirst()) {
                videoId = cursor.getLong(0);
                videoPath = cursor.getString(1);
            }
            cursor.close();
        }

        String thumbnailPath = null;
        if (videoId != -1) {
            // Makes MediaStore create the thumbnail if it has none yet.
            MediaStore.Video.Thumbnails.getThumbnail(resolver, videoId, MediaStore.Video.Thumbnails.MINI_KIND, null);
            Cursor thumbCursor = resolver.query(MediaStore.Video.Thumbnails.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Video.Thumbnails.DATA},
                    MediaStore.Video.Thumbnails.VIDEO_ID + " = ?", new String[]{String.valueOf(videoId)}, null);
            if (thumbCursor != null) {
                if (thumbCursor.moveToFirst()) {
                    thumbnailPath = thumbCursor.getString(0);
                }
                thumbCursor.close();
            }
        }
        // A DATA path can point to a file that is gone or was never written, so the file's
        // existence is checked before the path is returned.
        if (thumbnailPath != null && new File(thumbnailPath).exists()) {
            return thumbnailPath;
        }

        if (videoPath != null) {
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MINI_KIND);
            if (bitmap != null) {
                // The millisecond count in the name keeps a later call from overwriting an earlier
                // thumbnail file.
                File file = new File(context.getCacheDir(), "thumb_" + System.currentTimeMillis() + ".jpg");
                // try-with-resources closes the stream even when compress or the write throws; on
                // IOException the method falls through and returns the empty string.
                try (FileOutputStream out = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                    return file.getAbsolutePath();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }
}
