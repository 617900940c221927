/*
 * Manages a user-chosen external storage root and the folders this module keeps under it and
 * inside the app. The public requestDiskPermission runs a fixed chain: a one-time intro dialog, a
 * VIP check and a storage check, then it offers to reuse an already granted root or starts a fresh
 * grant. Only the confirm tap after a successful grant assigns the shared correctPath. The
 * root-relative getters (getSDPath, getPath, getDBPath, getPicturePath) read correctPath, so they
 * need that flow to have completed first. Temporary, cached-db and trash folders live under an
 * in-app "disk" folder instead, and recoveryFile2 copies or moves a file into a target folder
 * under a name that does not clash.
 */
package com.module.disk.utils;

import android.app.Activity;
import android.graphics.Typeface;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;

import androidx.documentfile.provider.DocumentFile;

import com.module.app.base.BaseApplication;
import com.module.app.bean.MsgObjectBean;
import com.module.app.bean.config.ConfigBean;
import com.module.app.pop.CommonPop;
import com.module.app.utils.CommonAppUtils;
import com.module.app.utils.JumpUtils;
import com.module.app.utils.file.FileAppUtils;
import com.module.app.utils.file.FileOperateUtils;
import com.module.app.utils.file.FileTypeUtils;
import com.module.app.utils.file.FileUtils;
import com.module.base.cache.CacheSDK;
import com.module.base.utils.CommonUtils;
import com.module.base.utils.FileCommonUtils;
import com.module.base.utils.ToastUtils;
import com.module.disk.R;
import com.module.disk.ext.DBCopyExtKt;
import com.module.disk.utils.documents.DocUtils;
import com.module.disk.utils.documents.DocUtils2;
import com.module.disk.utils.documents.DocumentsUtils;
import com.module.disk.utils.documents.UriUtils;
import com.module.disk.utils.stream.OnProgressListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class DocFileUtils {


    /**
     * Data folder under the chosen root. existsData and getPath look it up there, and getDBPath
     * and getPicturePath resolve their own subfolders beneath getPath's result.
     */
    private static final String NAME = ".Privacy";
    /**
     * 数据库文件夹
     */
    public static final String DB = "db";
    /**
     * 是否读取相关内容
     */
    public static final String FIRST = "read_doc_first";
    /**
     * 图片文件夹
     */
    public static final String PICTURE = "Picture";
    /**
     * 回收站路径
     */
    public static final String TRASH = "trash";

    /**
     * Root picked by the user. It stays null until the grant dialog's confirm button runs
     * newListener, and every root-relative getter reads it.
     */
    private static String correctPath;

    /**
     * Delegates the writability check to DocumentsUtils. correctPath must already be set, because
     * new File with a null String throws NullPointerException.
     */
    public static boolean canWrite() {
        return DocumentsUtils.canWrite(new File(getCorrectPath()));
    }


    /**
     * Variant for callers that abort by exception; the message comes from the disk_no_write string
     * resource.
     */
    public static void checkWrite() {
        if (!canWrite()) {
            throw new IllegalStateException(CommonUtils.getString(R.string.disk_no_write));
        }
    }

    /**
     * Same check, but it reports failure as a long toast and returns the result so the caller can
     * stop on its own.
     */
    public static boolean checkWrite2() {
        boolean canWrite;
        if (!(canWrite = canWrite())) {
            ToastUtils.showLongSafe(R.string.disk_no_write);
        }
        return canWrite;
    }

    /**
     * 是否包含数据
     */
    public static boolean existsData() {
        // Checks for the data folder through DocumentsUtils rather than File.exists, so the lookup
        // goes through the same storage layer as the other getters.
        File file = new File(getSDPath(), NAME);
        if (DocumentsUtils.exists(file)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 临时数据库目录下的文件
     */
    public static String getTemporaryDBPath(String fileName) {
        // Only the folders are created (by the call below); the named file itself is neither
        // created nor checked.
        return new File(getTemporaryDBPath(), fileName).getAbsolutePath();
    }

    /**
     * 临时数据库目录
     */
    public static String getTemporaryDBPath() {
        // The mkdirs result is ignored, so the path is returned even when creating the folder
        // failed.
        File file = new File(getTemporaryPath(), DB);
        if(!file.exists()){
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * 临时存放目录
     */
    public static String getTemporaryPath() {
        // The parent folder comes from getDiskInAppPath, which creates it first, so mkdirs here
        // only has to add the last level.
        File file = new File(getDiskInAppPath(), "temporary");
        if(!file.exists()){
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    /**
     * 数据库文件(缓存在app)
     */
    public static String getInAppDB(String fileName) {
        // Unlike getTemporaryDBPath, this creates no db folder; it only builds the path under the
        // in-app disk folder.
        return new File(getDiskInAppPath(), DB + File.separator + fileName).getAbsolutePath();
    }

    /**
     * app内的disk目录
     */
    public static String getDiskInAppPath() {
        // App-side base for the temporary, cached-db and trash folders. Each call recreates it if
        // it has gone missing.
        File path = FileAppUtils.getPath("disk");
        if (!path.exists()) {
            path.mkdirs();
        }
        return path.getAbsolutePath();
    }

    /**
     * 数据库文件
     */
    public static String getDBPath() {
        // Builds on getPath(), which returns "" when the data folder can't be resolved, so the db
        // lookup then starts from an empty parent.
        File file = new File(getPath(), DB);
        // Uses the same lookup variant as getPath(true). A null result makes this method return
        // "", so callers must check for an empty string.
        DocumentFile documentFile = DocumentsUtils.getDocumentFile2(file, true);
        String path;
        if (documentFile != null) {
            // Converts the document URI back to a file path so callers can use plain File APIs.
            path = UriUtils.getFilePathByUri(BaseApplication.getContext(), documentFile.getUri());
        } else {
            path = "";
        }
        return path;
    }

    /**
     * 真实路径根地址
     */
    public static String getSDPath() {
        return getCorrectPath();
    }


    /**
     * Returns null until the grant flow's confirm tap has stored a root.
     */
    public static String getCorrectPath() {
        return correctPath;
    }

    /**
     * 真实路径
     */
    public static String getPath() {
        return getPath(true);
    }

    /**
     * 真实路径
     */
    public static String getPath(boolean edit) {
        // With correctPath still null, File(String, String) drops the null parent and resolves
        // NAME on its own.
        File file = new File(getSDPath(), NAME);
        DocumentFile documentFile;
        // edit=true uses getDocumentFile2(file, true), as the other editable getters do;
        // edit=false uses the plain getDocumentFile lookup. getPath() defaults to true.
        if (edit) {
            documentFile = DocumentsUtils.getDocumentFile2(file, true);
        } else {
            documentFile = DocumentsUtils.getDocumentFile(file);
        }
        String path;
        // Both variants collapse a null DocumentFile to "" instead of returning null.
        if (documentFile != null) {
            path = UriUtils.getFilePathByUri(BaseApplication.getContext(), documentFile.getUri());
        } else {
            path = "";
        }
        return path;
    }


    /**
     * 真实路径图片路径
     */
    public static String getPicturePath() {
        // Resolves the picture folder under the editable data path; it becomes "" when either
        // level can't be resolved.
        File file = new File(getPath(), PICTURE);
        DocumentFile documentFile = DocumentsUtils.getDocumentFile2(file, true);
        String path;
        if (documentFile != null) {
            path = UriUtils.getFilePathByUri(BaseApplication.getContext(), documentFile.getUri());
        } else {
            path = "";
        }
        return path;
    }

    /**
     * 回收站路径
     */
    public static String getTrash() {
        // mkdir is enough here because getDiskInAppPath has already ensured that the parent
        // exists.
        File file = new File(getDiskInAppPath(), TRASH);
        if (!file.exists()) {
            file.mkdir();
        }
        return file.getAbsolutePath();
    }


    /**
     * u盘简介
     */
    private static void introduce(Activity activity, Function0<Unit> listener) {
        // Builds the intro text first and bolds the three headings afterwards, so each heading
        // string must match the appended text exactly.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append("是什么U盘相册?");
        spannableStringBuilder.append("\n");
        spannableStringBuilder.append("支持U盘、移动硬盘、SD卡（TF卡、华为NM卡）插入进行数据存储，让其数据跟相册一样的浏览方式");
        spannableStringBuilder.append("\n");
        spannableStringBuilder.append("如何购买这些设备");
        spannableStringBuilder.append("\n");
        spannableStringBuilder.append("U盘可以购买type-c插口的，移动硬盘可以购买OTG线（支持type-c插口），SD卡可以购买读卡器；可以点击教学查看相关教学；");
        spannableStringBuilder.append("\n");
        spannableStringBuilder.append("使用U盘相册好处？");
        spannableStringBuilder.append("\n");
        spannableStringBuilder.append("1、解决手机存储不足的问题；\n" +
                "2、让我们的秘密更加安全，不用的时候收起来，要用的时候连接手机即可，支持任意安卓手机切换，且有自己的锁屏密码；");
        spannableStringBuilder.append("\n");
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, "是什么U盘相册?".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The span start is found with indexOf on the finished text, and the span end is that
        // index plus the heading's length.
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), spannableStringBuilder.toString().indexOf("如何购买这些设备"), spannableStringBuilder.toString().indexOf("如何购买这些设备") + "如何购买这些设备".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD), spannableStringBuilder.toString().indexOf("使用U盘相册好处？"), spannableStringBuilder.toString().indexOf("使用U盘相册好处？") + "使用U盘相册好处？".length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        new CommonPop.Builder(activity)
                .setTitle("U盘相册")
                .setContentGravity(Gravity.LEFT)
                .setContent(spannableStringBuilder)
                .setConfirmButton("教学")
                .setCancelButton("进入")
                .setOnCancelListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (listener != null) {
                            listener.invoke();
                        }
                    }
                })
                .setOnConfirmListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The web page URL takes precedence over the video URL. When neither is
                        // configured, only a toast is shown.
                        String diskUrl = ConfigBean.getInstance().getSwitchConfig().getDiskUrl();
                        String diskWebUrl = ConfigBean.getInstance().getSwitchConfig().getDiskWebUrl();
                        if (!TextUtils.isEmpty(diskWebUrl)) {
                            MsgObjectBean objectBean = new MsgObjectBean();
                            objectBean.setUrl(diskWebUrl);
                            JumpUtils.jump(activity, 5, objectBean);
                        } else if (!TextUtils.isEmpty(diskUrl)) {
                            MsgObjectBean objectBean = new MsgObjectBean();
                            objectBean.setUrl(diskUrl);
                            objectBean.setVideo(true);
                            JumpUtils.jump(activity, 6, objectBean);
                        } else {
                            ToastUtils.showShort("暂无内容，可联系客服");
                        }
                    }
                }).show();
    }

    /**
     * 在使用前判断是否存在usb
     */
    private static boolean isStorageExternal(Activity activity, boolean toast) {
        // A non-empty detected disk path passes at once. When none is found, the check blocks only
        // if DocUtils2.forceDisk is on, and toast=false suppresses the dialog.
        String sdPath = DocumentsUtils.getDiskPath(false);
        if (!TextUtils.isEmpty(sdPath)) {
            return true;
        } else {
            if (!DocUtils2.forceDisk) {
                return true;
            } else {
                if (toast) {
                    new CommonPop.Builder(activity)
                            .setContent("当前未检测到你有U盘、移动硬盘或者TF卡，请检测是否有放置好")
                            .show();
                }
                return false;
            }
        }
    }

    /**
     * 初次使用弹窗
     */
    public static void requestDiskPermission(Activity activity, Function1<String, Unit> listener) {
        // FIRST false means the intro has not been shown. Its enter button stores true and calls
        // this method again, so the second pass skips the intro.
        boolean isFirst = CacheSDK.get(FIRST, Boolean.class);
        if (!isFirst) {
            //第一次进入弹窗
            introduce(activity, () -> {
                CacheSDK.put(FIRST, true);
                requestDiskPermission(activity, listener);
                return null;
            });
            return;
        }
        //VIP限制使用
        if (!CommonAppUtils.chekVip(activity, "U盘相册")) {
            return;
        }
        //存储设备检测
        if (!isStorageExternal(activity, true)) {
            return;
        }


        //是否已经授权过了，直接进入
        String sdPath = getSDPath();
        // Kotlin companion object, reached explicitly from Java.
        DocUtils.Companion companion = DocUtils.Companion;
        // Reuse is offered only for a non-empty stored root for which isPermission returns exactly
        // 1; any other result goes straight to a fresh request.
        if (!TextUtils.isEmpty(sdPath) && companion.isPermission(sdPath) == 1) {
            SpannableString highlightText = CommonAppUtils.highlightText("检测到已经有授权过的路径，是否直接进入？\n授权路径：" + sdPath, sdPath, CommonAppUtils.getColor(R.color.bg_text_del));
            new CommonPop.Builder(activity)
                .setContent(highlightText)
                .setConfirmButton("直接进入")
                .setCancelButton("重新授权新路径")
                .setOnConfirmListener(v -> {
                    if (listener != null) {
                        listener.invoke(sdPath);
                    }
                })
                .setOnCancelListener(v -> {
                    // Choosing a new path starts the request with a null path, the same as the
                    // no-stored-root branch below.
                    requestDiskPermission(activity, null, listener);
                }).show();
        } else {
            requestDiskPermission(activity, null, listener);
        }
    }

    /**
     * Wraps listener so that correctPath is assigned before the caller's listener runs. The
     * callback below rejects a null path, any path containing a dot, and, when forceDisk is on,
     * any path under the phone storage root; for example, /storage/X/a.b is refused because of its
     * dot.
     */
    private static void requestDiskPermission(Activity activity, String path, Function1<String, Unit> listener) {
        Function1<String, Unit> newListener = new Function1<String, Unit>() {
            @Override
            public Unit invoke(String path) {
                correctPath = path;
                if (listener != null) {
                    listener.invoke(path);
                }
                return null;
            }
        };
        DocUtils.Companion.requestPermission(activity, path, new Function1<String, Unit>() {
            @Override
            public Unit invoke(String path) {
                if (path == null) {
                    new CommonPop.Builder(activity)
                            .setContent("授权路径异常，请重新授权")
                            .show();
                    return null;
                } else if (path.contains(".")) {
                    SpannableString highlightText = CommonAppUtils.highlightText("授权路径：\n" + path + "\n不能授权含有【.】小数点的异常路径，请重新授权", path, CommonAppUtils.getColor(R.color.bg_text_del));
                    new CommonPop.Builder(activity)
                            .setContent(highlightText)
                            .show();
                    return null;
                } else if (DocUtils2.forceDisk && path.startsWith(FileUtils.getSDPath().getAbsolutePath())) {
                    SpannableString highlightText = CommonAppUtils.highlightText("授权路径：\n" + path + "\n该路径为手机存储路径，可直接使用隐私相册即可，请重新授权", path, CommonAppUtils.getColor(R.color.bg_text_del));
                    new CommonPop.Builder(activity)
                            .setContent(highlightText)
                            .show();
                    return null;
                } else {
                    // Runs as soon as a path is accepted, before the confirm tap that actually
                    // commits correctPath.
                    DBCopyExtKt.clearCopyDB();
                    SpannableString highlightText = CommonAppUtils.highlightText("授权成功，授权路径：\n" + path, path, CommonAppUtils.getColor(R.color.bg_text_del));
                    new CommonPop.Builder(activity)
                            .setContent(highlightText)
                            .setOnConfirmListener(v -> {
                                // This is the only place that commits a newly granted root.
                                newListener.invoke(path);
                            }).show();
                    return null;
                }
            }
        });
        // Shown right after the request is launched, whatever the request's outcome.
        ToastUtils.showLong("直接点击下方的按钮，便可授予访问权限");
    }


    /**
     * 恢复文件，返回是否恢复成功
     */
    public static boolean recoveryFile(String filePath, Uri uri, String path, String fileName, String mime, boolean keep, OnProgressListener progressListener) {
        // Both the null result (mime missing) and the "" result (any other failure) map to false.
        String result = recoveryFile2(filePath, uri, path, fileName, mime, keep, progressListener);
        return !TextUtils.isEmpty(result);
    }


    /**
     * 恢复文件，返回恢复后的文件名
     */
    public static String recoveryFile2(String filePath, Uri uri, String path, String fileName, String mime, boolean keep, OnProgressListener progressListener) {
        // A missing mime returns null, which differs from the "" returned on every other failure
        // path.
        if (mime == null) {
            return null;
        }
        String result = "";
        File targetFile = new File(path);
        // The target folder is created through DocumentsUtils so that it also works on
        // document-tree storage.
        if (!DocumentsUtils.exists(targetFile)) {
            DocumentsUtils.mkdirs(targetFile);
        }
        File sourceFile = new File(filePath);
        File file = new File(targetFile.getAbsolutePath() + File.separator + fileName);
        //文件没有后缀名，添加进去
        if (!FileOperateUtils.judgeTypeSuffix(sourceFile.getAbsolutePath())) {
            String fileSuffx;
            String absolutePath = sourceFile.getAbsolutePath();
            if (mime.startsWith("audio")) {
                fileSuffx = FileTypeUtils.getAudioSuffix(absolutePath, null);
            } else if (mime.startsWith("video")) {
                fileSuffx = FileTypeUtils.getVideoSuffix(absolutePath, null);
            } else if (mime.startsWith("image")) {
                fileSuffx = FileTypeUtils.getImgSuffix(absolutePath, null);
            } else {
                fileSuffx = FileTypeUtils.getSuffix(sourceFile.getAbsolutePath());
            }
            if (!TextUtils.isEmpty(fileSuffx)) {
                file = new File(file.getAbsolutePath() + "." + fileSuffx);
            }
            // This rename check uses plain File.exists, while the final clash test below uses
            // DocumentsUtils.exists.
            if (file.exists()) {
                //防止同名文件的情况下，恢复重命名
                file = new File(targetFile.getAbsolutePath() + File.separator + fileName + "_" + System.currentTimeMillis() + (TextUtils.isEmpty(fileSuffx) ? "" : "." + fileSuffx));
            }
        } else {
            // Here the timestamp goes in front, so an existing a.jpg leads to <millis>_a.jpg.
            if (file.exists()) {
                //防止同名文件的情况下，恢复重命名
                file = new File(targetFile.getAbsolutePath() + File.separator + System.currentTimeMillis() +"_" + fileName);
            }
        }
        // A clash that survives the renaming aborts with a toast, and the result stays "".
        if (DocumentsUtils.exists(file)) {
            ToastUtils.showShortSafe("'" + sourceFile.getName() + "'    " + "文件名已存在该目录，请重新修改名字后重新恢复，或者更换恢复目录");
        } else if (FileCommonUtils.inputJudge(fileName, "[` " + "\\/" + " ]")) {
            ToastUtils.showShortSafe("文件名不能包含" + "\\/" + "特殊字符");
        } else if (keep) {//复制文件还是移动文件
            if (DocumentsUtils.copy(sourceFile.getAbsolutePath(), file.getAbsolutePath(), true, progressListener)) {
                //复制文件的时候需要伪装（改的是复制出的文件）
                modifyTime(Uri.parse(file.getAbsolutePath()), new Date());
                result = file.getName();
            }
        } else {
            if (DocumentsUtils.move(sourceFile.getAbsolutePath(), file.getAbsolutePath(), true, progressListener)) {
                result = file.getName();
            }
        }
        return result;
    }


    /**
     * 修改时间伪装复制文件
     */
    public static void modifyTime(Uri uri, Date date) {
        // First tries to write EXIF DateTimeOriginal in the EXIF "yyyy:MM:dd HH:mm:ss" format,
        // opening the file by the URI's string form, which for a parsed plain path is that path.
        try {
            ExifInterface exifInterface = new ExifInterface(uri.toString());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy:MM:dd HH:mm:ss");
            exifInterface.setAttribute("DateTimeOriginal", simpleDateFormat.format(date));
            exifInterface.saveAttributes();
        } catch (Exception e) {
            try {
                // On any failure it falls back to setting the file's last-modified time, using the
                // current time rather than the date argument.
                new File(UriUtils.getFilePathByUri(BaseApplication.getContext(), uri)).setLastModified(System.currentTimeMillis());
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

}
