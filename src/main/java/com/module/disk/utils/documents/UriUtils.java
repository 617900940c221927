/*
 * Turns a Uri into a filesystem path string, or null when it cannot. file Uris give their path
 * directly, and content Uris below API 19 are queried for the data column. From API 19 on, the
 * Uri's authority picks the route. External storage ids of the form volume:relative are joined
 * onto the external storage directory or onto DocumentsUtils.getDiskPath. Downloads and media
 * documents become a content Uri that getDataColumn reads.
 */
package com.module.disk.utils.documents;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * URI 工具
 */
public final class UriUtils {

    /**
     * Reads the first row's DATA column for the Uri and optional selection, and returns null when
     * the query gives no cursor or no rows. The finally block closes the cursor even when
     * getColumnIndexOrThrow throws.
     */
    private static String getDataColumn(Context context, Uri contentUri, String selection,
                                        String[] selectionArgs) {
        Cursor cursor = null;
        final String column = MediaStore.Files.FileColumns.DATA;
        final String[] projection = {column};

        try {
            cursor = context.getContentResolver().query(contentUri, projection, selection, selectionArgs,
                    null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndexOrThrow(column);
                return cursor.getString(index);
            }
        } finally {
            if (cursor != null)
                cursor.close();
        }
        return null;
    }

    /**
     * Takes the last segment after splitting the disk path on slashes, so /mnt/media_rw/USB1 gives
     * USB1; returns an empty string when there is no disk path.
     */
    public static String getDiskType() {
        String diskPathUrl = DocumentsUtils.getDiskPath(); //U盘路径：/storage/4F08-1910
        String diskType = ""; //U盘名称，也是U盘文档树
        if (diskPathUrl != null) {
            String[] arr = diskPathUrl.split("/");
            diskType = arr[arr.length - 1];
        }
        return diskType;
    }

    /**
     * Non-document Uris are treated as tree Uris, so callers can split the id the same way for a
     * picked file or a picked directory.
     */
    private static String getDocumentId(Context context, Uri uri) {
        String type;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            type = DocumentsContract.getDocumentId(uri);
        } else {
            type = DocumentsContract.getTreeDocumentId(uri);
        }
        return type;
    }


    public static String getFilePathByUri(Context context, Uri uri) {
        String filePath = null;
        int buildVersion = Build.VERSION.SDK_INT;
        if ("file".equals(uri.getScheme())) {
            // file 协议可直接取路径
            return uri.getPath();
        } else if ("content".equals(uri.getScheme()) && buildVersion < 19) {
            // Android 4.4 之前直接查询 _data 列
            ContentResolver contentResolver = context.getContentResolver();
            String[] projection = {MediaStore.Images.ImageColumns.DATA};
            Cursor cursor = contentResolver.query(uri, projection, null, null, null);

            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA);

                    if (columnIndex > -1) {
                        filePath = cursor.getString(columnIndex);
                    }
                }
                cursor.close();
            }
            return filePath;
        } else if ("content".equals(uri.getScheme()) && buildVersion >= 19) {
            // Android 4.4 起按文档提供者解析路径（文档 Uri 与目录树 Uri 均处理）

            DocumentsContract.isDocumentUri(context, uri);
            if (isExternalStorageDocument(uri)) {
                final String docId = getDocumentId(context, uri);
                // For example, primary:Download/a.txt splits into primary and Download/a.txt; an
                // id with no colon leaves one element, which maps to the volume root.
                final String[] split = docId.split(":");
                final String type2 = split[0];

                if ("primary".equalsIgnoreCase(type2)) {
                    return split.length > 1
                            ? Environment.getExternalStorageDirectory() + "/" + split[1]
                            : Environment.getExternalStorageDirectory().getPath();
                } else if (getDiskType().equalsIgnoreCase(type2)) {
                    return split.length > 1
                            ? DocumentsUtils.getDiskPath() + "/" + split[1]
                            : DocumentsUtils.getDiskPath();
                }
            } else if (isDownloadsDocument(uri)) {
                // Long.valueOf throws on a non-numeric id; that and any query failure are logged,
                // and the method then returns null.
                try {
                    final String id = DocumentsContract.getDocumentId(uri);
                    final Uri contentUri = ContentUris.withAppendedId(
                            Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                    return getDataColumn(context, contentUri, null, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (isMediaDocument(uri)) {
                final String docId = getDocumentId(context, uri);
                final String[] split = docId.split(":");
                final String type2 = split[0];

                Uri contentUri = null;
                // Only image, video and audio ids are mapped; any other type returns null.
                if ("image".equals(type2)) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type2)) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type2)) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                if (contentUri == null) {
                    return null;
                }

                final String selection = "_id=?";
                // The part after the colon is bound as the row id, so image:57 queries the images
                // collection for _id 57.
                final String[] selectionArgs = new String[]{split[1]};
                return getDataColumn(context, contentUri, selection, selectionArgs);
            }
        }
        return null;
    }

    /**
     * These three checks compare the Uri authority exactly against the external storage, downloads
     * and media document providers.
     */
    private static boolean isExternalStorageDocument(Uri uri) {
        return "com.android.externalstorage.documents".equals(uri.getAuthority());
    }

    private static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri.getAuthority());
    }

    private static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri.getAuthority());
    }
}
