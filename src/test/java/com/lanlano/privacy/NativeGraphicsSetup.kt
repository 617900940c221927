package com.lanlano.privacy

import android.graphics.Bitmap
import org.robolectric.nativeruntime.DefaultNativeRuntimeLoader
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import java.nio.ByteBuffer

/**
 * Host setup for the start's graphics mode (NATIVE, set in robolectric.properties); Robolectric
 * finds it through META-INF/services and runs it on the main thread as it sets up each test's
 * application. The native runtime's libnativehelper looks up its java.io/java.nio classes
 * (JniConstants) once, on first use, with the JNIEnv of the last thread that asked. When two
 * threads come first at once (the import's pool reading picture sizes, the preview's decoders),
 * one looks them up through the other's JNIEnv, the lookup fails and the JVM aborts
 * ("JniConstants: Class not found: java/nio/FloatBuffer"). A buffer copy here makes the first use
 * before any worker thread starts.
 */
class NativeGraphicsSetup : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        DefaultNativeRuntimeLoader.injectAndLoad() // Robolectric loads it right after the plugins
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4))
    }
}
