/*
 * Names video cache files by the MD5 hash of their URL, so the same URL always maps to the same
 * file name.
 */
package com.module.app.utils;

import com.danikula.videocache.ProxyCacheUtils;
import com.danikula.videocache.file.FileNameGenerator;

public class MyFileNameGenerator implements FileNameGenerator {
    @Override
    public String generate(String url) {
        return ProxyCacheUtils.computeMD5(url);
    }
}
