package com.module.third.qiniu;

import java.io.Serializable;

public class QiniuConfig implements Serializable {
    public String bucket;
    public String host;
    /** upload host, host:port */
    public String upHost;
    /** resource (delete) host, host:port */
    public String rsHost;
    public String access_key;
    public String secret_key;
    public Listener listener;
    public interface Listener {
        /*
         *@params
         * isVideo 是否为视频
         * unknown 图片mimeType未知
         */
        String getMimeType(String path,boolean isVideo,boolean unknown);
    }
}
