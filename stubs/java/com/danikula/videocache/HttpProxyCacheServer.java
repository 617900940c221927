// Stand-in (stubs/): AndroidVideoCache's HttpProxyCacheServer, a file cache without the local proxy.
package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import com.danikula.videocache.file.FileNameGenerator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashSet;
import java.util.Set;

/**
 * getProxyUrl answers the cached file's url once a url has been downloaded whole, and until then
 * the url itself, while a background download fills the cache.
 */
public class HttpProxyCacheServer {
  private final File cacheDirectory;
  private final FileNameGenerator fileNameGenerator;
  private final Set<String> downloading = new HashSet<>();

  private HttpProxyCacheServer(Builder builder) {
    cacheDirectory = builder.cacheDirectory;
    fileNameGenerator = builder.fileNameGenerator;
  }

  public String getProxyUrl(String url) {
    File file = new File(cacheDirectory, fileNameGenerator.generate(url));
    if (file.exists()) {
      return Uri.fromFile(file).toString();
    }
    if (url.startsWith("http://") || url.startsWith("https://")) {
      download(url, file);
    }
    // Unlike AndroidVideoCache, which answers a local proxy url that streams and caches as the
    // player reads, this stub answers the url itself and fills the cache by a separate download of
    // the whole file.
    return url;
  }

  private void download(String url, File file) {
    synchronized (downloading) {
      if (!downloading.add(url)) return;
    }
    new Thread(() -> {
      File part = new File(file.getPath() + ".download");
      try {
        cacheDirectory.mkdirs();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
          byte[] buffer = new byte[8192];
          int read;
          while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
          }
        } finally {
          connection.disconnect();
        }
        // Only a whole download becomes the cached file.
        part.renameTo(file);
      } catch (Exception e) {
        part.delete();
      } finally {
        synchronized (downloading) {
          downloading.remove(url);
        }
      }
    }, "video-cache").start();
  }

  public static class Builder {
    private File cacheDirectory;
    private FileNameGenerator fileNameGenerator = ProxyCacheUtils::computeMD5;

    public Builder(Context context) {
      cacheDirectory = new File(context.getCacheDir(), "video-cache");
    }

    public Builder cacheDirectory(File cacheDirectory) {
      this.cacheDirectory = cacheDirectory;
      return this;
    }

    public Builder fileNameGenerator(FileNameGenerator fileNameGenerator) {
      this.fileNameGenerator = fileNameGenerator;
      return this;
    }

    public HttpProxyCacheServer build() {
      return new HttpProxyCacheServer(this);
    }
  }
}
