/*
 * Static helpers for local files. They format byte counts as B/KB/MB/GB text and add up the sizes
 * of single files or whole directory trees. They also delete files and directory trees, and copy,
 * move and rename files. Other helpers test whether a path decodes as an image and read its MIME
 * type, suffix or name. Sizes flow from getFileSize and the recursive getFileSizes into the
 * FormetFileSize overloads. rename rejects names with forbidden characters and then calls
 * moveFile, which tries an atomic move or rename first and falls back to copyFile then deleteFile.
 * Once the source passes its checks, moveFile sends onNotice media-scan broadcasts for both paths.
 */
package com.module.base.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.module.frame.base.BaseFrameApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FileCommonUtils {

    /**
     * KB   2的10幂
     * MB   2的20次幂
     * GB   2的30次幂
     */
    public @interface ISizeUnit{
        /**
         * Unit codes read by FormetFileSize(long, int); each step up divides the byte count by
         * another 1024.
         */
        int B = 0;
        int KB = 1;
        int MB = 2;
        int GB = 3;
    }

    /**
     * 格式化单位(可根据需求修改)
     *
     * @param size 要自动格式化的单位
     * @param sizeUnit 想需要的单位
     */
    public static double FormetFileSize(long size, @ISizeUnit int sizeUnit) {
        // Locale.US symbols force '.' as the decimal separator, so Double.parseDouble can read the
        // formatted text back; a locale using ',' would make the parse throw. "#.00" rounds to two
        // decimals, e.g. 1536 bytes in KB gives 1.5, formatted "1.50", parsed back to 1.5.
        DecimalFormat df = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
        double fileSize = 0;
        if (size == 0) {
            return 0;
        }
        // A sizeUnit outside the four codes matches no case and leaves fileSize at 0.
        switch (sizeUnit) {
            case ISizeUnit.B:
                /*格式化成B单位*/
                fileSize = Double.parseDouble(df.format((double) size));
                break;
            case ISizeUnit.GB:
                /*格式化成GB单位*/
                fileSize = Double.parseDouble(df.format((double) size
                        / (1024 * 1024 * 1024)));
                break;
            case ISizeUnit.KB:
                /*格式化成KB单位*/
                fileSize = Double.parseDouble(df.format((double) size / 1024));
                break;
            case ISizeUnit.MB:
                /*格式化成MB单位*/
                fileSize = Double.parseDouble(df.format((double) size / (1024 * 1024)));
                break;
        }
        return fileSize;
    }

    /**
     * 自动格式化单位
     *
     * @param size 传递一个知道大小的
     */
    public static String FormetFileSize(long size) {
        String fileSizeString = "";
        if (size == 0) {
            return "0B";
        }
        // Picks the largest unit the value reaches. The double result is concatenated, so 500
        // gives "500.0B". 1048575 falls in the KB branch: it is 1023.999 KB, which rounds to
        // 1024.0 and gives "1024.0KB". A negative size also takes the B branch.
        if (size < 1024) {
            //格式化成B单位
            fileSizeString = FormetFileSize(size, ISizeUnit.B) + "B";
        } else if (size < 1048576) {// < 1024 * 1024
            //格式化成KB单位
            fileSizeString = FormetFileSize(size, ISizeUnit.KB) + "KB";
        } else if (size < 1073741824) {// < 1024 * 1024 * 1024
            //格式化成MB单位
            fileSizeString = FormetFileSize(size, ISizeUnit.MB) + "MB";
        } else {
            //格式化成GB单位
            fileSizeString = FormetFileSize(size, ISizeUnit.GB) + "GB";
        }
        return fileSizeString;
    }

    /**
     * 获取目录文件大小 自动匹配单位
     *
     * @param dir
     * @return
     */
    public static String getAutoFileOrFilesSize(String dir) {
        // A missing path has length 0, so the result is "0B". Any exception during the walk is
        // printed and also leaves the size at 0.
        File file = new File(dir);
        long blockSize = 0;
        try {
            if (file.isDirectory()) {
                blockSize = getFileSizes(file);
            } else {
                blockSize = getFileSize(file);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return FormetFileSize(blockSize);
    }

    /**
     * 删除文件（不允许删除目录）
     * @param filePath
     * @return
     */
    public static boolean deleteFile(String filePath) {
        File file = new File(filePath);
        // Only an existing regular file is deleted; a directory or missing path returns false and
        // nothing is touched.
        if (file.isFile() && file.exists()) {
            return file.delete() ? true : false;
        }
        return false;
    }

    /**
     * 重命名
     * @param filePath
     * @param newName
     * @return 修改后的全路径文件
     */
    public static String rename(String filePath, String newName) {
        File file = new File(filePath);
        // The character class rejects a backtick and a space as well as / \ : * ? < > |, and a
        // single occurrence anywhere is enough.
        if(inputJudge(newName,"[` " + "/\\\\:*?<>|" + " ]")){
            ToastUtils.showShortSafe("文件名不能包含" + "/\\:*?<>|" + "特殊字符");
            return null;
        }

        // The renamed file stays in the same parent directory; only the last path segment changes.
        String newFile =  file.getParent()+File.separator +newName;
        // Returns the full new path on success, or null when moveFile fails.
        return moveFile(filePath, newFile) ? newFile : null;
    }

    /**
     * 特殊字符过滤 ~!@#$%^&*()+=|{}':;',\[\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]
     * @param str
     * @return
     */
    public static boolean inputJudge(String str) {
        // Returns true if str contains any one of these ASCII or full-width punctuation
        // characters.
        String regex = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>/?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        return inputJudge(str,regex);
    }

    /**
     * 特殊字符过滤
     * @param str
     * @param regex
     * @return
     */
    public static boolean inputJudge(String str,String regex) {
        Pattern p = Pattern.compile(regex);
        // find() succeeds on the first match anywhere in str, so the whole string need not match.
        Matcher m = p.matcher(str);
        if (m.find()) {
            return true;
        }
        return false;
    }


    /**
     * 移动文件
     * @param oldPath 文件路径
     * @param newPath 新的路径
     * @return
     */
    public static boolean moveFile(String oldPath, String newPath) {
        File file = new File(oldPath);

        // The source must exist, be a regular file and be readable; otherwise false is returned
        // and no scan broadcast is sent.
        if (!file.exists()) {
            return false;
        }
        if (!file.isFile()) {
            return false;
        }
        if (!file.canRead()) {
            return false;
        }

        boolean status = true;
        // On API 26+ an atomic move is tried first. If it throws for any reason, for example when
        // the paths are on different file systems, the code falls back to copy then delete.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                Files.move(Paths.get(oldPath), Paths.get(newPath), StandardCopyOption.ATOMIC_MOVE);
            } catch (Exception e) {
                // The source is deleted only after a successful copy, so a failed copy leaves the
                // original in place.
                status = copyFile(oldPath,newPath);
                if (status)
                    deleteFile(oldPath);
            }
        } else {
            // Below API 26, File.renameTo stands in for the atomic move, with the same
            // copy-then-delete fallback.
            boolean rename = file.renameTo(new File(newPath));
            if (!rename){
                status = copyFile(oldPath,newPath);
                if (status)
                    deleteFile(oldPath);
            }
        }
        // Both paths are passed to the media scanner so entries for both the old and the new
        // location can be updated; this runs even when status is false.
        onNotice(file);
        onNotice(new File(newPath));
        return status;
    }

    /**
     * 复制文件
     * @param oldPath 文件路径
     * @param newPath 新的路径
     * @return
     */
    public static boolean copyFile(String oldPath, String newPath) {

        try {
            File file = new File(oldPath);
            if (!file.exists()) {
                return false;
            }
            if (!file.isFile()) {
                return false;
            }
            if (!file.canRead()) {
                return false;
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Without REPLACE_EXISTING, Files.copy throws if the target already exists, and
                // that leads to false. The stream branch below instead truncates and overwrites an
                // existing target.
                Files.copy(Paths.get(oldPath), Paths.get(newPath), StandardCopyOption.COPY_ATTRIBUTES);
            } else {
                try (FileInputStream fis = new FileInputStream(oldPath);
                     FileOutputStream fos = new FileOutputStream(newPath)) {
                    // Copies in 1 KB chunks until read returns -1 at end of file; only len bytes
                    // of each chunk are written.
                    byte[] buf = new byte[1024];
                    int len;

                    while ((len = fis.read(buf)) != -1) {
                        fos.write(buf, 0, len);
                    }
                    fos.flush();
                }
            }

        } catch (Exception e) {
            // Any exception in the checks or the copy is printed and reported as false.
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /**
     * 递归计算目录大小
     * @param file
     * @return
     * @throws Exception
     */
    private static long getFileSizes(File file) throws Exception {
        // Adds up the lengths of regular files under the directory, descending into
        // subdirectories. If listFiles returns null, as it does for an unreadable directory, that
        // directory counts as 0.
        long size = 0;
        File[] fileList = file.listFiles();
        if (fileList == null) {
            return size;
        }
        for (int i = 0; i < fileList.length; i++) {
            if (fileList[i].isDirectory()) {
                size = size + getFileSizes(fileList[i]);
            } else {
                size = size + getFileSize(fileList[i]);
            }
        }
        return size;
    }

    /**
     * 获取目录文件大小
     *
     * @param dir
     * @return
     */
    public static long getSize(File dir) {
        // Same dispatch as getAutoFileOrFilesSize but returns the raw byte count; errors give 0.
        long blockSize = 0;
        try {
            if (dir.isDirectory()) {
                blockSize = getFileSizes(dir);
            } else {
                blockSize = getFileSize(dir);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return blockSize;
    }

    /**
     * 获取目录文件大小
     *
     * @param dir
     * @return
     */
    public static long getSize(String dir) {
        return getSize(new File(dir));
    }

    /**
     * 获取指定文件大小
     * @param f
     * @return
     * @throws Exception
     */
    public static long getFileSize(File f) throws Exception {
        // When f is not an existing regular file, 0 is returned.
        long size = 0;
        if (f.exists() && f.isFile()) {
            size = f.length();
        }
        return size;
    }
    /**
     * 判断是否为图片
     * @param path
     * @return
     */
    public static boolean isImageFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding reads just the header and allocates no pixels. When the file can't
        // be decoded, BitmapFactory sets outWidth to -1, so such paths return false.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outWidth != -1;
    }


    /**
     * 删除指定文件夹下所有文件
     * @param path 文件夹完整绝对路径
     */
    public static boolean deleteDirectory(String path) {
        return deleteDirectory(path,true);
    }
    /**
     * With isDeleteSelf false the directory is emptied but kept; the one-argument overload deletes
     * it too.
     */
    public static boolean deleteDirectory(String path, boolean isDeleteSelf) {
        boolean flag = false;
        //如果path不以文件分隔符(File.separator)结尾，自动添加文件分隔符
        if (!path.endsWith(File.separator)) {
            path = path + File.separator;
        }
        File dirFile = new File(path);
        // A missing path or a regular file returns false without deleting anything.
        if (!dirFile.exists() || !dirFile.isDirectory()) {
            return false;
        }
        flag = true;
        File[] files = dirFile.listFiles();
        // listFiles returns null when the directory can't be listed, which is reported as failure.
        if (files == null) return false;
        //遍历删除文件夹下的所有文件(包括子目录)
        for (int i = 0; i < files.length; i++) {
            // Deletion stops at the first entry that fails; entries already removed stay removed.
            if (files[i].isFile()) {
                //删除子文件
                flag = deleteFile(files[i].getAbsolutePath());
                if (!flag) break;
            } else {
                //删除子目录
                flag = deleteDirectory(files[i].getAbsolutePath());
                if (!flag) break;
            }
        }
        if (!flag) return false;
        //删除当前空目录
        return isDeleteSelf ? dirFile.delete() : true;
    }

    /**
     * 根据路径删除指定的目录或文件，无论存在与否
     *@param filePath  文件夹
     *@return 删除成功返回true，否则返回false
     */
    public static boolean deleteFolder(String filePath) {
        // Despite the doc comment, a path that doesn't exist returns false.
        File file = new File(filePath);
        if (!file.exists()) {
            return false;
        } else {
            if (file.isFile()) {
                // 为文件时调用删除文件方法
                return deleteFile(filePath);
            } else {
                // 为目录时调用删除目录方法
                return deleteDirectory(filePath);
            }
        }
    }

    /**
     * 根据路径删除指定的目录或文件，无论存在与否
     *@param file  文件夹
     *@return 删除成功返回true，否则返回false
     */
    public static boolean deleteFolder(File file) { return deleteFolder(file.getAbsolutePath()); }


    /**
     * 获取文件的MIME类型
     *
     * @param path
     * @return
     */
    public static String getMimeType(String path) {

        // MediaMetadataRetriever reads the type from the media container. "text/plain" is returned
        // when path is null or setDataSource throws. extractMetadata returns null when the source
        // has no type entry.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        String mimeType = "text/plain";
        if (path != null) {
            try {
                media.setDataSource(path);
                mimeType = media.extractMetadata(MediaMetadataRetriever.METADATA_KEY_MIMETYPE);
            } catch (RuntimeException ex) {
            }
        }
        // release is always attempted, and its errors are ignored.
        try {
            media.release();
        } catch (Exception ex) {
        }
        return mimeType;
    }


    /**
     * 修改apk 安装 报错 androidN
     * file://xx 在7.0以上就不行了
     * @param context
     * @param file
     * @return
     */
    public static Uri getUriForFile(Context context, File file) {
        // throw null raises a NullPointerException for a missing context or file.
        if (context == null || file == null) {
            throw null;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context.getApplicationContext(), InstallUtil.getAuthority(context), file);
        } else
            return Uri.fromFile(file);
    }

    /**
     * 获取文件后缀名
     *
     * @return
     */
    public static String getSuffixName(String path) {
        // "a/b.txt" → "txt". With no dot, or a dot as the last character, there is no suffix and
        // "" is returned; null returns null.
        if (path != null && path.length() > 0) {
            // The search covers the whole path, not just the last segment, so "a/b.c/d" yields
            // "c/d".
            int dot = path.lastIndexOf('.');
            if (dot > -1 && dot < (path.length() - 1)) {
                return path.substring(dot + 1);
            }
        }
        return path == null ? null : "";
    }

    /**
     * 获取文件名
     * @param fileName
     * @return
     */
    public static String getFileName(String fileName) {
        // Only '/' counts as a separator. With no '/', lastIndexOf gives -1 and the whole string
        // is returned; a trailing '/' gives "".
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        String valName = "";
        try {
            //取得的文件名
            valName = fileName.substring(fileName.lastIndexOf("/") + 1,
                    fileName.length());
        } catch (Exception e) {
        }
        return valName;
    }


    /**
     * 向android系统发送广播通知扫描磁盘的某个文件
     *
     * @param f
     */
    public static void onNotice(File f) {
        try {
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(Uri.fromFile(f));
            BaseFrameApplication.getContext().sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
