/*
 * Derives display metadata for pictures and videos: coordinates, a reverse-geocoded address, shot
 * time and short tag labels. setAddress runs on the IO dispatcher and takes coordinates from the
 * bean or from the file's EXIF GPS tags. It then suspends on getAddress, which wraps the Baidu
 * GeoCoder callback in a cancellable continuation. The tag and duration helpers are synchronous
 * and report failure as null or 0 rather than by throwing.
 */
package com.module.privacy.utils

import android.graphics.BitmapFactory
import android.location.Location
import android.media.ExifInterface
import android.media.MediaMetadataRetriever
import android.text.TextUtils
import android.util.Patterns
import android.webkit.URLUtil
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.module.app.utils.file.FileTypeUtils
import com.module.privacy.bean.PictureBaseBean
import com.module.third.GpsUtil
import java.io.File
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Throws IllegalStateException when EXIF lacks GPS tags or geocoding fails or yields null; the
 * bean's location is replaced only after every step succeeds.
 */
suspend fun PictureBaseBean.setAddress() = withContext(Dispatchers.IO) {
    val isWeb = URLUtil.isValidUrl(realUrl) && Patterns.WEB_URL.matcher(realUrl).matches()
    // Web URLs never read EXIF and use the stored location, falling back to 0.0 per axis when it
    // is null; a local file whose stored latitude or longitude is exactly 0.0 is re-read from
    // EXIF.
    val doubles: DoubleArray = if (isWeb || (location != null && location!!.latitude != 0.0 && location!!.longitude != 0.0)) {
        doubleArrayOf(this@setAddress.location?.latitude ?: 0.0, this@setAddress.location?.longitude ?: 0.0)
    } else {
        val exifInterface = ExifInterface(realUrl)
        val attrLatitude = exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE)
        val attrLongitude = exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE)
        if (attrLatitude == null || attrLongitude == null) {
            error("经纬度获取失败")
        }
        // EXIF values are parsed by GpsUtil.score2dimensionality and negated for S or W refs
        // (case-insensitive, so "s" also negates); the returned array is read as latitude at index
        // 0 and longitude at index 1.
        GpsUtil.wgs2bd(
            GpsUtil.score2dimensionality(attrLatitude) *
                    if ("S".equals(exifInterface.getAttribute(ExifInterface.TAG_GPS_LATITUDE_REF), true)) -1 else 1,
            GpsUtil.score2dimensionality(attrLongitude) *
                    if ("W".equals(exifInterface.getAttribute(ExifInterface.TAG_GPS_LONGITUDE_REF), true)) -1 else 1
        )
    }

    // Wrapped in an Android Location only so that the getAddress extension can be called on it.
    val location = Location("").apply {
        latitude = doubles[0]
        longitude = doubles[1]
    }

    val address = location.getAddress()
    check(address != null) { "未知" }

    val newLocation = com.module.privacy.bean.Location().apply {
        longitude = location.longitude
        latitude = location.latitude
        country = address.countryName
        province = address.province
        city = address.city
        area = address.district
    }

    this@setAddress.location = newLocation
}

/**
 * 逆地理编码获取地址信息
 */
suspend fun Location.getAddress(): ReverseGeoCodeResult.AddressComponent? =
    suspendCancellableCoroutine { continuation ->
        val mGeoCoder = GeoCoder.newInstance()
        mGeoCoder.setOnGetGeoCodeResultListener(object : OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(result: GeoCodeResult) {}

            override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult) {
                try {
                    // The coder is destroyed on both the error path and the success path before
                    // the continuation resumes.
                    if (result.error != SearchResult.ERRORNO.NO_ERROR) {
                        mGeoCoder.destroy()
                        continuation.resumeWithException(IllegalStateException("地址获取失败"))
                        return
                    }
                    val addressDetail = result.addressDetail
                    mGeoCoder.destroy()
                    continuation.resume(addressDetail) {}
                } catch (e: Exception) {
                }
            }
        })
        // The result arrives asynchronously through the listener above, which resumes the
        // suspended caller.
        mGeoCoder.reverseGeoCode(ReverseGeoCodeOption().location(LatLng(latitude, longitude)).newVersion(1).radius(500))
    }

/**
 * 获取图片的标签 - 长图
 */
fun getImgTag(path: String, oldPath: String): String? {
    if (TextUtils.isEmpty(path)) return null
    val result = FileTypeUtils.getImgSuffix(path, oldPath)
    if (TextUtils.isEmpty(result)) return null
    // GIFs are tagged by suffix alone, before any decoding.
    if (result == "gif") return "动图"
    try {
        // Bounds-only decoding fills outWidth and outHeight without allocating pixels.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        // For example, a 1000-pixel-wide picture counts as long only when it is taller than 2500
        // pixels.
        if (options.outWidth * 2.5f < options.outHeight) {
            return "长图"
        }
    } catch (e: Exception) {
    }
    return null
}

/**
 * 获取视频的标签 - 小视频、电影
 */
fun getVideoTag(path: String, duration: Long): String? {
    if (TextUtils.isEmpty(path)) return null
    // Durations are in milliseconds: under 300000 is tagged short, over 2400000 is tagged a movie,
    // and anything from 5 to 40 minutes inclusive gets no tag.
    if (duration < 5 * 60 * 1000L) return "小视频"
    if (duration > 40 * 60 * 1000L) return "电影"
    return null
}

/**
 * 获取视频的时长
 */
fun getVideoDuration(path: String): Long {
    var duration = 0L
    try {
        val mmr = MediaMetadataRetriever()
        try {
            mmr.setDataSource(path)
            val dur = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
            duration = dur?.toLong() ?: 0
        } finally {
            // Released in finally so the retriever is freed even when setDataSource throws.
            mmr.release()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
    return duration
}

fun setExifInterface(bean: PictureBaseBean) {
    try {
        val exifInterface = ExifInterface(bean.realUrl)
        var shootTimeStr = exifInterface.getAttribute(ExifInterface.TAG_DATETIME_ORIGINAL)
        var shootTime = TimeUtils.date2TimeStamp(shootTimeStr, "yyyy:MM:dd HH:mm:ss")
        // A result of 0 falls back to the file's last-modified time, which is itself 0 for a
        // missing file.
        if (shootTime == 0L) {
            shootTime = File(bean.realUrl).lastModified()
        }
        bean.shotTime = shootTime
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
