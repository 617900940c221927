package com.module.third.qiniu;

import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import androidx.annotation.IntRange;

import com.module.third.ThirdUtil;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCancellationSignal;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UpProgressHandler;
import com.qiniu.android.storage.UploadManager;
import com.qiniu.android.storage.UploadOptions;

import java.io.File;

import org.json.JSONObject;

public class QiniuUtils {
    /**
     * Built fresh on each call, so it picks up the UP_HOST from the latest QiniuSignUtils.init.
     */
    public static Configuration getConfiguration() {
        Configuration config = new Configuration.Builder().connectTimeout(90) // 服务器链接超时
                .useHttps(false) // the upload host of the settings speaks plain HTTP, like the file host
                .responseTimeout(90) // 服务器响应超时
                .zone(new FixedZone(new String[]{QiniuSignUtils.UP_HOST})) // 上传域名，取自设置
                .build();
        return config;
    }

    public static String getQualityUrl(String url, @IntRange(from = 1, to = 100) final int i) {
        if (url == null) {
            return null;
        }
        return (url.startsWith("http://" + QiniuSignUtils.HOST) || url.startsWith("https://" + QiniuSignUtils.HOST)) ? url + String.format("?imageView2/1/q/%d", i) : url;
    }

    /**
     * Passes wh as the width only, giving for example ?imageView2/1/w/200 for 200.
     */
    public static String getUrl(String url, final int wh) {
        if (url == null) {
            return null;
        }
        return (url.startsWith("http://" + QiniuSignUtils.HOST) || url.startsWith("https://" + QiniuSignUtils.HOST)) ? url + String.format("?imageView2/1/w/%d", wh) : url;
    }

    public static String getUrl(String url, final int width, final int height) {
        if (url == null) {
            return null;
        }
        return (url.startsWith("http://" + QiniuSignUtils.HOST) || url.startsWith("https://" + QiniuSignUtils.HOST)) ? url + String.format("?imageView2/1/w/%d/h/%d", width, height) : url;
    }

    /**
     * A thumbnail here is the same image at quality 10, with no resizing.
     */
    public static String getThumbnail(String url) {
        return getQualityUrl(url, 10);
    }

    /**
     * Requests a JPEG frame at offset 0 of the video.
     */
    public static String getVideoCover(String url) {
        if (url == null) {
            return null;
        }
        return (url.startsWith("http://" + QiniuSignUtils.HOST) || url.startsWith("https://" + QiniuSignUtils.HOST)) ? url + "?vframe/jpg/offset/0" : url;
    }

    public static String getVideoCover(String url, int width) {
        if (url == null) {
            return null;
        }
        return (url.startsWith("http://" + QiniuSignUtils.HOST) || url.startsWith("https://" + QiniuSignUtils.HOST)) ? url + String.format("?vframe/jpg/offset/0/w/%d", width) : url;
    }

    public static String getVideoCover(String url, int width, int height) {
        if (url == null) {
            return null;
        }
        return (url.startsWith("http://" + QiniuSignUtils.HOST) || url.startsWith("https://" + QiniuSignUtils.HOST)) ? url + String.format("?vframe/jpg/offset/0/w/%d/h/%d", width, height) : url;
    }

    /**
     * Duration in milliseconds from the file's metadata, or 0 when the source cannot be read or
     * the value is missing.
     */
    private static long getVideoDuration(String path) {
        long duration = 0;
        try {
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
            mediaMetadataRetriever.setDataSource(path);
            duration = Long.parseLong(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
            } finally {
                mediaMetadataRetriever.release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return duration;
    }

    public static void upload(String path, long duration, String key, final Listener listener) {
        // The token lasts 3600 seconds, and a positive duration makes QiniuSignUtils read the size
        // as a video.
        String token = QiniuSignUtils.getUploadToken(path, duration, 3600);
        // No extra params, no mime type and no CRC check are set; the handlers forward to the
        // listener only when one is given.
        UploadOptions options = new UploadOptions(null, null, false, new UpProgressHandler() {
            @Override
            public void progress(String key, double percent) {
                if (listener != null) {
                    listener.progress(key, percent);
                }
            }
        }, new UpCancellationSignal() {
            @Override
            public boolean isCancelled() {
                if (listener != null) {
                    return listener.isCancelled();
                }
                return false;
            }
        });
        // Each upload creates its own UploadManager, and nothing happens on completion when
        // listener is null.
        new UploadManager(getConfiguration()).put(path, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String Key, ResponseInfo info, JSONObject response) {
                if (listener != null) {
                    if (info.isOK()) {
                        // The response body is the returnBody defined in the upload token, parsed
                        // into QiniuRerun with the shared Gson.
                        listener.onSuc(ThirdUtil.fromJson(response.toString(), QiniuRerun.class));
                    } else {
                        listener.onFail();
                    }
                }
            }
        }, options);
    }

    public static String getKey(String url) {
        return !TextUtils.isEmpty(url) ? url.replace("http://" + QiniuSignUtils.HOST + File.separator, "") : null;
    }

    public static String getKeyUrl(String key) {
        return !TextUtils.isEmpty(key) ? "http://" + QiniuSignUtils.HOST + File.separator + key : null;
    }

    /**
     * Callbacks default to doing nothing. cancel sets a volatile flag that the upload's
     * cancellation signal reads, and since the flag is never reset, each upload needs its own
     * Listener.
     */
    public static class Listener {
        private volatile boolean isCancelled = false;

        public void cancel() {
            isCancelled = true;
        }

        public boolean isCancelled() {
            return isCancelled;
        }

        public void onFail() {
        }

        public void onSuc(QiniuRerun qiniuRerun) {
        }

        public void progress(String key, double percent) {
        }
    }
}
