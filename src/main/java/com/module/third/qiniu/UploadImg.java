package com.module.third.qiniu;

/**
 * An image handed to {@link OnUploadProgressCallBack#complete} once its upload has finished.
 */
public class UploadImg {
}
