/*
 * Creates the access tokens that Qiniu storage needs: a management token for deleting an object
 * and an upload token that carries a put policy. Both are signed with HMAC-SHA1 under the
 * configured secret key and prefixed by the access key. init must run first; until then getConfig
 * falls back to an empty QiniuConfig. The upload policy's returnBody bundles file metadata read on
 * the device together with server placeholders.
 */
package com.module.third.qiniu;

import android.location.Location;
import android.media.ExifInterface;
import android.text.TextUtils;
import android.util.Pair;

import com.module.third.GpsUtil;
import com.module.third.ThirdUtil;
import com.module.third.TimeUtils;
import com.qiniu.android.utils.UrlSafeBase64;

import java.io.File;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONException;
import org.json.JSONObject;

public class QiniuSignUtils {
    private static final String ENCODING = "UTF-8";
    private static final String MAC_NAME = "HmacSHA1";
    /**
     * Volatile so that a config set by init on one thread is seen by signing calls on other
     * threads.
     */
    private static volatile QiniuConfig qiniuConfig;
    /**
     * Copied from the config in init and null until then; changing the config's fields afterwards
     * does not update them.
     */
    public volatile static String HOST;
    public volatile static String UP_HOST;
    public volatile static String RS_HOST;

    private static QiniuConfig getConfig() {
        if (qiniuConfig == null) {
            synchronized (QiniuConfig.class) {
                if (qiniuConfig == null) {
                    qiniuConfig = new QiniuConfig();
                }
            }
        }
        return qiniuConfig;
    }

    /**
     * Encodes "bucket:key" in URL-safe Base64, so bucket b and key a.jpg encode the text b:a.jpg.
     */
    public static String getDelEencodedEntryURI(String key) {
        String bucketname = getConfig().bucket;
        String encodedentryURI = UrlSafeBase64.encodeToString((bucketname + ":" + key).getBytes());
        return encodedentryURI;
    }

    public static String getManageToken(String key) {
        String access_token = null;
        try {
        /* 待签名的URL地址 */
            String encodedentryurl = "/delete/" + getDelEencodedEntryURI(key);
            String urlheader = "http://rs.qiniu.com";
            String requestUrl = urlheader + encodedentryurl;
            /* 待签名的URL地址请求体[请求体是null时换行仍需保留] */
            String requestbody = "\n";
            /* 先对待签名的url进行encodedentryURI处理 后拼加换行及请求体【请求体是null时换行仍需保留】 */
            String postData = encodedentryurl + requestbody;
            // Only the path and its newline are signed, without the host. The result is "QBox "
            // followed by the access key, a colon and the digest, or null if signing throws.
            String digest = UrlSafeBase64.encodeToString(hMacSHA1Encrypt(postData, getConfig().secret_key));
            access_token = getConfig().access_key + ":" + digest;
            access_token = "QBox " + access_token;
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return access_token;
    }

    public static String getUploadToken(String path, long duration, long expireSecond) {
        JSONObject json = new JSONObject();
        // Deadline is in Unix seconds: 1,000,000 ms now plus an expireSecond of 3600 gives 1000 +
        // 3600 = 4600.
        long deadline = System.currentTimeMillis() / 1000 + expireSecond;
        try {
            // Opened first, so a path that ExifInterface cannot read goes straight to the outer
            // catch and a null token.
            ExifInterface exifInterface = new ExifInterface(path);
            json.put("deadline", deadline);
            json.put("scope", getConfig().bucket);
            JSONObject jsonReturnBody = new JSONObject();
            // The $(...) values are Qiniu magic variables, which the server fills in when it
            // answers the upload.
            jsonReturnBody.put("key", "$(key)");
            jsonReturnBody.put("hash", "$(etag)");
            // A positive duration selects the video branch. A null pair, from a failed read,
            // leaves width and height for the server to fill in.
            Pair<Integer, Integer> pair = ThirdUtil.getWidth2Height(path, duration > 0);
            if (pair != null) {
                jsonReturnBody.put("width", pair.first);
                jsonReturnBody.put("height", pair.second);
            } else {
                jsonReturnBody.put("width", "$(imageInfo.width)");
                jsonReturnBody.put("height", "$(imageInfo.height)");
            }
            jsonReturnBody.put("size", "$(fsize)");
            String mimeType = null;
            if(getConfig().listener!=null) {//若七牛云url不带后缀,通过listener获取Content-Type (image/jpeg )
                // The unknown flag is true when no usable size was read, including a 0 by 0 video
                // frame.
                mimeType = getConfig().listener.getMimeType(path,duration>0,pair==null||pair.first<=0||pair.second<=0);
            }
            if (!TextUtils.isEmpty(mimeType)) {//以自定义的mimeType为准
                jsonReturnBody.put("mimeType", mimeType);
            } else {
                jsonReturnBody.put("mimeType", "$(mimeType)");
            }
            jsonReturnBody.put("time", System.currentTimeMillis());
            try {
                // EXIF DateTime is parsed with its colon-separated pattern, and a result of 0
                // falls back to the file's last-modified time. Only a JSONException is caught
                // here.
                long shotTime = TimeUtils.date2TimeStamp(exifInterface.getAttribute(ExifInterface.TAG_DATETIME), "yyyy:MM:dd HH:mm:ss");
                jsonReturnBody.put("shotTime", shotTime == 0 ? new File(path).lastModified() : shotTime);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            try {
                String latValue = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE);
                String longValue = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE);
                String latRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF);
                String longRef = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF);
                // Values from GpsUtil.score2dimensionality are negated for south and west. wgs2bd
                // then gives latitude at index 0 and longitude at index 1, and any exception only
                // leaves both keys out.
                double[] latLng = GpsUtil.wgs2bd(GpsUtil.score2dimensionality(latValue) * ("S".equalsIgnoreCase(latRef) ? -1 : 1),
                        GpsUtil.score2dimensionality(longValue) * ("W".equalsIgnoreCase(longRef) ? -1 : 1));
                Location location = new Location("");
                location.setLongitude(latLng[1]);
                location.setLatitude(latLng[0]);
                jsonReturnBody.put("longitude", location.getLongitude());
                jsonReturnBody.put("latitude", location.getLatitude());
            } catch (Exception e) {
                e.printStackTrace();
            }
            jsonReturnBody.put("duration", duration);
            json.put("returnBody", jsonReturnBody.toString());
            // The token is the access key, the signature and the encoded policy joined by colons,
            // with the signature taken over the encoded policy text.
            String uploadToken = UrlSafeBase64.encodeToString(json.toString().getBytes());
            String sign = UrlSafeBase64.encodeToString(hMacSHA1Encrypt(uploadToken, getConfig().secret_key));
            return getConfig().access_key + ":" + sign + ":" + uploadToken;
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Encodes both key and text as UTF-8 and returns the raw digest for callers to Base64-encode.
     */
    private static byte[] hMacSHA1Encrypt(String encryptText, String encryptKey) throws Exception {
        byte[] data = encryptKey.getBytes(ENCODING);
        SecretKeySpec signingKey = new SecretKeySpec(data, MAC_NAME);
        Mac mac = Mac.getInstance(MAC_NAME);
        mac.init(signingKey);
        byte[] text = encryptText.getBytes(ENCODING);
        return mac.doFinal(text);
    }

    /**
     * Replaces the config and refreshes HOST, UP_HOST and RS_HOST from it in one call.
     */
    public static void init(QiniuConfig qiniuConfig) {
        QiniuSignUtils.qiniuConfig = qiniuConfig;
        HOST=qiniuConfig.host;
        UP_HOST=qiniuConfig.upHost;
        RS_HOST=qiniuConfig.rsHost;
    }

}
