package com.module.app.video.bus

import android.graphics.Bitmap

/**
 * What VideoActivity hands back to the preview page: where playback stopped, at which speed, and
 * a frame of that moment (null in the first event).
 */
data class VideoResultBus(var seekTo: Long, var speed: Float, var bitmap: Bitmap?)
