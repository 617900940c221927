/*
 * Serves videos through one lazily built, process-wide HttpProxyCacheServer whose cache lives in
 * the "video" cache folder from FileAppUtils.getCache. getUrl runs a URL through formatCdn and
 * then the proxy. Preloading reads those proxy URLs on a pool thread, so the proxy fills its
 * cache. Cover helpers load a bitmap through Glide on the calling thread and write it as a
 * timestamped JPEG. isVideo judges by the URL's suffix first and by MIME type second.
 */
package com.module.app.utils;

import android.graphics.Bitmap;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.URLUtil;

import com.bumptech.glide.Glide;
import com.danikula.videocache.HttpProxyCacheServer;
import com.module.app.base.BaseApplication;
import com.module.app.bean.MimeType;
import com.module.app.ext.CommonExtKt;
import com.module.app.utils.file.FileAppUtils;
import com.module.base.utils.CollectionUtil;
import com.module.base.utils.FileCommonUtils;
import com.module.base.utils.ThreadPoolManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class VideoUtils {

    /**
     * volatile makes the double-checked locking in getProxy work, so a thread that sees a non-null
     * value also sees a fully built server.
     */
    private static volatile HttpProxyCacheServer proxy;

    /**
     * The first null check skips the lock once the server exists, and the second one, inside the
     * lock, stops two racing callers from both building a server.
     */
    public static HttpProxyCacheServer getProxy() {
        if (proxy == null) {
            synchronized (VideoUtils.class) {
                if (proxy == null) {
                    proxy = newProxy();
                }
            }
        }
        return proxy;
    }

    public static String getUrl(String url) {
        // formatCdn is applied before proxying, so the cache is keyed on the formatted URL and not
        // on the raw one.
        return getProxy().getProxyUrl(CommonExtKt.formatCdn(url));
    }


    /**
     * Blocks the calling thread until Glide finishes. An ExecutionException or an interrupt is
     * logged and gives null.
     */
    public static Bitmap getVideoCover(String url) {
        Future<Bitmap> future = Glide.with(BaseApplication.getContext())
                .asBitmap()
                .load(url)
                .submit();
        try {
            return future.get();
        } catch (ExecutionException e) {
            e.printStackTrace();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return null;
    }

    public static String getVideoCoverStr(String url, String dir) {
        // A failed cover load gives a null bitmap, so saveBitmap returns null here too. The false
        // flag skips the media notice.
        return saveBitmap(getVideoCover(url), dir, false);
    }

    public static boolean isVideo(String url) {
        boolean isUrl = false;
        try {
            if (URLUtil.isValidUrl(url)) { // check already by android
                Pattern patt = Patterns.WEB_URL;
                Matcher matcher = patt.matcher(url);
                if (matcher.matches()) {
                    isUrl = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isUrl) {
            String videoSuffix = null;
            try {
                // parseSuffix throws when the last path segment has no dot. The exception is
                // caught and leaves the suffix null, so such a URL returns false at once and never
                // reaches the MIME check.
                videoSuffix = parseSuffix(url);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(videoSuffix)) return false;
            if ("mpeg".equalsIgnoreCase(videoSuffix) || "mp4".equalsIgnoreCase(videoSuffix)
                    || "mov".equalsIgnoreCase(videoSuffix) || "3gp".equalsIgnoreCase(videoSuffix)
                    || "3g2".equalsIgnoreCase(videoSuffix) || "mkv".equalsIgnoreCase(videoSuffix)
                    || "webm".equalsIgnoreCase(videoSuffix) || "ts".equalsIgnoreCase(videoSuffix)
                    || "avi".equalsIgnoreCase(videoSuffix)) {
                return true;
            }
        }
        // This line is reached only for strings that are not URLs or whose parsed suffix is not in
        // the list. A null MIME type counts as not a video.
        String mimeType = FileCommonUtils.getMimeType(url);
        if (mimeType == null) return false;
        if (!mimeType.equalsIgnoreCase(MimeType.MPEG.toString())
                && !mimeType.equalsIgnoreCase(MimeType.MP4.toString())
                && !mimeType.equalsIgnoreCase(MimeType.QUICKTIME.toString())
                && !mimeType.equalsIgnoreCase(MimeType.THREEGPP.toString())
                && !mimeType.equalsIgnoreCase(MimeType.THREEGPP2.toString())
                && !mimeType.equalsIgnoreCase(MimeType.MKV.toString())
                && !mimeType.equalsIgnoreCase(MimeType.WEBM.toString())
                && !mimeType.equalsIgnoreCase(MimeType.TS.toString())
                && !mimeType.equalsIgnoreCase(MimeType.WMV.toString())
                && !mimeType.equalsIgnoreCase(MimeType.AVI.toString())) {
            return false;
        }
        return true;
    }

    /**
     * 判断媒体是否为视频
     *
     * @param type
     * @return
     */
    public static boolean isVideoType(String type) {
        // The match is exact and case-sensitive against each video MimeType's toString, unlike the
        // case-insensitive checks in isVideo.
        if (type == null) return false;
        for (MimeType mimeType : MimeType.ofVideo()) {
            if (mimeType.toString().equals(type)) {
                return true;
            }
        }
        return false;
    }


    /**
     * 新创建缓存服务器实例
     *
     * @return
     */
    private static HttpProxyCacheServer newProxy() {
        // Called only from getProxy, and only under its lock, so each process builds at most one
        // server.
        return new HttpProxyCacheServer.Builder(BaseApplication.getContext())
                .cacheDirectory(FileAppUtils.getCache("video"))
                .fileNameGenerator(new MyFileNameGenerator())
                .build();
    }

    /**
     * Takes the text after the last "/" and, if the URL contains a "?", drops the query from that
     * segment. It then returns the token after the first dot. For example, "…/clip.mp4?t=3"
     * becomes "clip.mp4", which gives "mp4".
     */
    private static String parseSuffix(String url) {
        // find() succeeds whenever the URL holds a "?" between non-space runs, so this is in
        // effect a check for a query string.
        Pattern pattern = Pattern.compile("\\S*[?]\\S*");
        Matcher matcher = pattern.matcher(url);
        String[] split = url.split("/");
        String s = split[split.length - 1];
        if (matcher.find()) {
            String[] split2 = s.split("\\?");
            return split2[0].split("\\.")[1];
        } else {
            return s.split("\\.")[1];
        }
    }

    public static void preloadingVideo(String url) {
        List<String> list = new ArrayList<>();
        list.add(url);
        preloadingVideo(list);
    }

    /**
     * 预加载视频首屏
     *
     * @param urls
     */
    public static void preloadingVideo(final List<String> urls) {
        // A null or empty list returns before any task is queued.
        if (CollectionUtil.isEmptyOrNull(urls)) {
            return;
        }

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                try {
                    // URLs are fetched one after another, with a 200 ms pause between them. An
                    // interrupt stops the remaining URLs.
                    for (String url : urls) {
                        startPreloadingVideo(url);
                        Thread.sleep(200);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }

        };

        // The FutureTask has a null result. It only wraps the runnable so it can be passed to
        // ThreadPoolManager.execute.
        FutureTask f = new FutureTask(runnable, null);

        ThreadPoolManager.getInstance(true).execute(f, 0L);
    }


    /**
     * 保存bitmap到视频目录中
     *
     * @param bm  bitmap对象
     * @param dir 视频目录
     * @return
     */
    public static String saveBitmap(Bitmap bm, String dir, boolean isClear) {
        // Returns null for a null bitmap or when external storage is not mounted. Otherwise it
        // returns the path of "<dir>/<currentMillis>.jpg".
        if (bm == null) return null;
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            try {
                String timeStamp = String.valueOf(System.currentTimeMillis());
                File f = new File(dir + File.separator + timeStamp + ".jpg");
                if (!f.exists()) {
                    // Creates any missing parent folders of dir first, so createNewFile does not
                    // fail on an absent path.
                    f.getParentFile().mkdirs();
                    f.createNewFile();
                }
                try (FileOutputStream fos = new FileOutputStream(f)) {
                    // Writes JPEG at quality 100. The stream is flushed and closed before the path
                    // is returned.
                    bm.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                }
                // Only when isClear is true is FileCommonUtils.onNotice called for the new file.
                if (isClear) FileCommonUtils.onNotice(f);
                return f.getPath();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }


    /**
     * 预加载视频
     *
     * @param url
     */
    private static void startPreloadingVideo(String url) {
        // Opens the proxy URL, not the origin, and reads the response to the end in 5 KB chunks
        // while discarding the bytes. The proxy stores what passes through it, so the whole video
        // ends up cached. An IOException is logged and ends that URL's preload.
        try {
            URL proxyUrl = new URL(getUrl(url));
            try (InputStream ips = proxyUrl.openStream()) {
                int length = -1;
                byte[] bs = new byte[1024 * 5];
                // The empty loop body is the point: the stream only has to be drained.
                while ((length = ips.read(bs)) != -1) {
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
