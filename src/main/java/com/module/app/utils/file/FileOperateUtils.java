/*
 * Copies, moves and restores files, falling back from NIO to stream copy or rename on devices
 * older than Android O. recoveryFile2 chooses a destination name, adding a suffix detected by
 * FileTypeUtils when the source name's suffix is unknown and renaming on clashes. It then copies
 * or moves the file and reports any failure through a toast. judgeTypeSuffix and getSuffixName
 * decide whether a name already carries a known suffix. modifyTime stamps copied files with the
 * current time.
 */
package com.module.app.utils.file;

import android.media.ExifInterface;
import android.os.Build;
import android.text.TextUtils;

import com.module.base.utils.FileCommonUtils;
import com.module.base.utils.ToastUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileOperateUtils {

    /**
     * 复制
     *
     * @param src 输入地址
     * @param des 输出地址
     * @return
     */
    public static boolean copyFile(String src, String des) {
        // Returns false if the source is missing, not a regular file or unreadable, or if any
        // exception occurs. Before O the destination is overwritten through streams. On O and
        // later, Files.copy without REPLACE_EXISTING throws if the destination exists, and the
        // result is false.
        try {
            File file = new File(src);
            //检查源文件是否可读
            if (!file.exists()) return false;
            if (!file.isFile()) return false;
            if (!file.canRead()) return false;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                try (FileInputStream input = new FileInputStream(src);
                     FileOutputStream os = new FileOutputStream(des)) {
                    byte[] buffer = new byte[1024];
                    int length;
                    while ((length = input.read(buffer)) != -1) {
                        os.write(buffer, 0, length);
                    }
                    os.flush();
                    return true;
                }
            } else {
                Files.copy(Paths.get(src), Paths.get(des), StandardCopyOption.COPY_ATTRIBUTES);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 获取文件后缀名
     */
    public static String getSuffixName(String name) {
        // Returns the text after the last dot. With no dot, or a dot as the last character, the
        // input comes back unchanged. For example, "a.tar.gz" gives "gz", "README" gives "README"
        // and null gives null.
        if (name != null && name.length() > 0) {
            int index = name.lastIndexOf('.');
            if (index > -1 && index < name.length() - 1) {
                name = name.substring(index + 1);
            }
        }
        return name;
    }

    /**
     * 判断文件类型与文件名后缀是否一致
     *
     * @param fileName
     * @return
     */
    public static boolean judgeTypeSuffix(String fileName) {
        // The suffix is compared, ignoring case, with every value in FileTypeUtils.FILE_TYPE_MAP.
        // A name without a dot is compared whole, because getSuffixName returns it unchanged.
        String suffix = getSuffixName(fileName);
        if (TextUtils.isEmpty(suffix)) return false;
        for (String name : FileTypeUtils.FILE_TYPE_MAP.keySet()) {
            String otherSuffix = FileTypeUtils.FILE_TYPE_MAP.get(name);
            if (!TextUtils.isEmpty(otherSuffix) && otherSuffix.toLowerCase().equals(suffix.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 修改文件创建时间
     */
    public static void modifyTime(String src, Date date) {
        // Writes DateTimeOriginal in the EXIF "yyyy:MM:dd HH:mm:ss" form. If ExifInterface cannot
        // open or save the file, the fallback sets the file's last-modified time to the current
        // time.
        try {
            ExifInterface exifInterface = new ExifInterface(src);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
            exifInterface.setAttribute(ExifInterface.TAG_DATETIME_ORIGINAL, sdf.format(date));
            exifInterface.saveAttributes();
        } catch (Exception e) {
            try {
                File file = new File(src);
                file.setLastModified(System.currentTimeMillis());
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }

    /**
     * 移动文件
     *
     * @param src 源文件
     * @param des 目标文件
     */
    public static boolean moveFile(String src, String des) {
        // On O and later an atomic move is tried, and before O renameTo is tried. If that fails,
        // the file is copied and the source deleted only when the copy succeeded.
        File file = new File(src);
        if (!file.exists()) return false;
        if (!file.canRead()) return false;
        boolean isOk = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                Files.move(Paths.get(src), Paths.get(des), StandardCopyOption.ATOMIC_MOVE);
            } catch (Exception e) {
                isOk = copyFile(src, des);
                if (isOk) FileCommonUtils.deleteFile(src);
            }
        } else {
            // move失败需 copy + delete
            isOk = file.renameTo(new File(des));
            if (!isOk) {
                isOk = copyFile(src, des);
                if (isOk) FileCommonUtils.deleteFile(src);
            }

        }
        // Both paths are announced through onNotice whether or not the move succeeded.
        FileCommonUtils.onNotice(file);
        FileCommonUtils.onNotice(new File(des));
        return isOk;
    }


    /**
     * @param src  源路径
     * @param des  文件夹目录
     * @param name 新文件名
     * @param type 类型
     */
    public static boolean recoveryFile(String src, String des, String name, String type, boolean isCopy) {
        // Both null (null type) and "" (any failure) give false.
        String oName = recoveryFile2(src, des, name, type, isCopy);
        return !TextUtils.isEmpty(oName);
    }

    /**
     * @param src  源路径
     * @param des  文件夹目录
     * @param name 新文件名
     * @param type 类型
     */
    public static String recoveryFile2(String src, String des, String name, String type, boolean isCopy) {
        // Returns null when type is null, "" after showing a toast on any failure, or the
        // destination file name on success. mkdir creates des only when its parent exists.
        if (type == null) return null;
        File file = new File(des);
        if (!file.exists()) file.mkdir();
        File srcFile = new File(src);
        File desFile = new File(file.getAbsolutePath() + File.separator + name);
        // The source suffix is not a known type, so a suffix is detected from the file content by
        // type prefix and appended. A name clash becomes "name_<millis>", with ".suffix" when one was found.
        if (!judgeTypeSuffix(srcFile.getAbsolutePath())) {
            String suffix = null;
            // The prefix of type chooses which FileTypeUtils detector reads the source, with
            // getSuffix as the general fallback.
            if (type.startsWith("audio")) {
                suffix = FileTypeUtils.getAudioSuffix(srcFile.getAbsolutePath(), null);
            } else if (type.startsWith("video")) {
                suffix = FileTypeUtils.getVideoSuffix(srcFile.getAbsolutePath(), null);
            } else if (type.startsWith("image")) {
                suffix = FileTypeUtils.getImgSuffix(srcFile.getAbsolutePath(), null);
            } else {
                suffix = FileTypeUtils.getSuffix(srcFile.getAbsolutePath());
            }
            if (!TextUtils.isEmpty(suffix)) {
                desFile = new File(desFile.getAbsolutePath() + "." + suffix);
            }
            if (desFile.exists()) {
                desFile = new File(file.getAbsolutePath() + File.separator + name + "_" + System.currentTimeMillis() + (TextUtils.isEmpty(suffix) ? "" : "." + suffix));
            }
        } else {
            // With a known suffix, a clash puts the millis in front, "<millis>_a.mp4", so the
            // extension stays at the end.
            if (desFile.exists()) {
                desFile = new File(file.getAbsolutePath() + File.separator + System.currentTimeMillis() + "_" + name);
            }
        }
        // A name that still clashes after renaming aborts the restore with a toast instead of
        // overwriting.
        if (desFile.exists()) {
            ToastUtils.showShortSafe("'" + srcFile.getName() + "'    文件名已存在该目录，请重新修改名字后重新恢复，或者更换恢复目录");
            return "";
        }
        // The name is tested against the character class built from a backtick and the path
        // separators, and only after the clash checks.
        if (FileCommonUtils.inputJudge(name, "[`" + "\\/" + "]")) {
            ToastUtils.showShortSafe("文件名不能包含" + "\\/" + "特殊字符");
            return "";
        }
        if (isCopy) {
            if (copyFile(srcFile.getAbsolutePath(), desFile.getAbsolutePath())) {
                // A copy gets the current time as its EXIF original time. A move keeps the source
                // metadata.
                modifyTime(desFile.getAbsolutePath(), new Date());
                return desFile.getName();
            }
        } else {
            if (moveFile(srcFile.getAbsolutePath(), desFile.getAbsolutePath())) {
                return desFile.getName();
            }
        }
        ToastUtils.showShortSafe("文件恢复失败");
        return "";
    }

}
