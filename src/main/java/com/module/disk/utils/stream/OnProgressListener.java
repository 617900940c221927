/*
 * Progress, completion and error callbacks, each defaulting to a no-op.
 */
package com.module.disk.utils.stream;

public interface OnProgressListener {

    default void onProgress(int progress) {
    }

    default void onCompleted() {
    }

    default void onError(String msg) {
    }

}
