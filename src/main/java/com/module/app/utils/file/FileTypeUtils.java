package com.module.app.utils.file;

import android.text.TextUtils;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * A file's type from its first bytes. FILE_TYPE_MAP maps a header, in hex with '?' for any digit,
 * to the suffix of its type; the more specific headers come first.
 */
public class FileTypeUtils {
    public static final Map<String, String> FILE_TYPE_MAP = new LinkedHashMap<>();

    private static final Set<String> IMG = new HashSet<>(Arrays.asList("jpg", "png", "gif", "bmp", "webp", "heic", "ico"));
    private static final Set<String> VIDEO = new HashSet<>(Arrays.asList("mp4", "mov", "3gp", "avi", "mkv", "flv", "wmv", "mpg"));
    private static final Set<String> AUDIO = new HashSet<>(Arrays.asList("mp3", "m4a", "wav", "amr", "flac", "ogg", "aac"));

    static {
        FILE_TYPE_MAP.put("ffd8ff", "jpg");
        FILE_TYPE_MAP.put("89504e47", "png");
        FILE_TYPE_MAP.put("47494638", "gif");
        FILE_TYPE_MAP.put("424d", "bmp");
        FILE_TYPE_MAP.put("52494646????????57454250", "webp");
        FILE_TYPE_MAP.put("????????6674797068656963", "heic");
        FILE_TYPE_MAP.put("00000100", "ico");
        FILE_TYPE_MAP.put("52494646????????41564920", "avi");
        FILE_TYPE_MAP.put("52494646????????57415645", "wav");
        FILE_TYPE_MAP.put("????????6674797071742020", "mov");
        FILE_TYPE_MAP.put("????????66747970336770", "3gp");
        FILE_TYPE_MAP.put("????????667479704d344120", "m4a");
        FILE_TYPE_MAP.put("????????66747970", "mp4");
        FILE_TYPE_MAP.put("1a45dfa3", "mkv");
        FILE_TYPE_MAP.put("464c56", "flv");
        FILE_TYPE_MAP.put("3026b2758e66cf11", "wmv");
        FILE_TYPE_MAP.put("000001ba", "mpg");
        FILE_TYPE_MAP.put("494433", "mp3");
        FILE_TYPE_MAP.put("fffb", "mp3");
        FILE_TYPE_MAP.put("fff3", "mp3");
        FILE_TYPE_MAP.put("2321414d52", "amr");
        FILE_TYPE_MAP.put("664c6143", "flac");
        FILE_TYPE_MAP.put("4f676753", "ogg");
        FILE_TYPE_MAP.put("fff1", "aac");
        FILE_TYPE_MAP.put("fff9", "aac");
    }

    /** Lower-case hex of the bytes, e.g. {0x89, 0x50} -> "8950"; null or empty gives null. */
    public static String bytesToHexString(byte[] src) {
        if (src == null || src.length == 0) return null;
        StringBuilder builder = new StringBuilder();
        for (byte b : src) {
            builder.append(String.format("%02x", b & 0xff));
        }
        return builder.toString();
    }

    /** The suffix named by the file's header, or null when no header matches or it can't be read. */
    public static String getSuffix(String path) {
        String header;
        try (InputStream input = new FileInputStream(path)) {
            byte[] bytes = new byte[16];
            int read = input.read(bytes);
            if (read <= 0) return null;
            header = bytesToHexString(Arrays.copyOf(bytes, read));
        } catch (Exception e) {
            return null;
        }
        for (Map.Entry<String, String> entry : FILE_TYPE_MAP.entrySet()) {
            if (matches(header, entry.getKey())) return entry.getValue();
        }
        return null;
    }

    public static String getImgSuffix(String path, String oldPath) {
        return getSuffix(path, oldPath, IMG);
    }

    public static String getVideoSuffix(String path, String oldPath) {
        return getSuffix(path, oldPath, VIDEO);
    }

    public static String getAudioSuffix(String path, String oldPath) {
        return getSuffix(path, oldPath, AUDIO);
    }

    /**
     * The header's suffix when it is one of group; otherwise the suffix of the name the file had
     * (oldPath, else path) when that is one of group, else "". An unknown header is reported
     * through FileTypeRequest with the suffix used.
     */
    private static String getSuffix(String path, String oldPath, Set<String> group) {
        String suffix = getSuffix(path);
        if (suffix != null && group.contains(suffix)) return suffix;
        String name = TextUtils.isEmpty(oldPath) ? path : oldPath;
        String nameSuffix = name == null || name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String result = group.contains(nameSuffix) ? nameSuffix : "";
        if (suffix == null) FileTypeRequest.uploadLog(path, oldPath, result);
        return result;
    }

    private static boolean matches(String header, String pattern) {
        if (header.length() < pattern.length()) return false;
        for (int i = 0; i < pattern.length(); i++) {
            char c = pattern.charAt(i);
            if (c != '?' && c != header.charAt(i)) return false;
        }
        return true;
    }
}
