/*
 * Provides file operations that work both on ordinary paths and on a removable storage volume
 * reached through the Storage Access Framework. A path counts as on the disk when it starts with
 * the removable-volume path from getDiskPath. Such paths resolve to DocumentFile objects: the
 * longest granted folder whose tree URI is stored in CacheSDK under CACHE is looked up, then the
 * remaining segments are walked with findFile. Other paths use java.io.File directly.
 * requestPermission2 opens the folder picker, and onActivityResult persists the grant and saves
 * its tree URI so that later lookups can resolve.
 */
package com.module.disk.utils.documents;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.preference.PreferenceManager;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.RequiresApi;
import androidx.documentfile.provider.DocumentFile;

import com.google.gson.reflect.TypeToken;
import com.module.app.base.BaseApplication;
import com.module.app.utils.GsonUtils;
import com.module.app.utils.file.FileUtils;
import com.module.base.cache.CacheSDK;
import com.module.base.utils.CollectionUtil;
import com.module.base.utils.LogUtils;
import com.module.disk.utils.stream.OnProgressListener;
import com.module.disk.utils.stream.ProgressAwareOutputStream;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadPoolExecutor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Intro: 兼容外置存储卡的文件操作
 * 注意：File 表示普通文件，DocumentFile 表示外置存储卡上的文件
 *      返回值中的路径均表示完整路径，如："/storage/VE4C-13E8/aa"
 */
public class DocumentsUtils {
	private final static String TAG = DocumentsUtils.class.getSimpleName();
	/**
	 * Key under which a JSON map is stored; it maps each granted absolute folder path to its tree
	 * URI string.
	 */
	public final static String CACHE = "cache_documents_access_path";
	/**
	 * Request code sent by requestPermission2 and matched in onActivityResult.
	 */
	public final static int OPEN_DOCUMENT_TREE_CODE = 8000;
	/**
	 * Removable-volume path cached by getDiskPath and read by isDisk; volatile so a value written
	 * on one thread is visible to the copy worker threads.
	 */
	public static volatile String diskPath = null;

	/**
	 * For a directory source, a folder named after the source is created inside `to` and each
	 * direct child is copied on a thread pool. A latch sized to the child list makes the call wait
	 * until every task has finished. The result is true only if every child copy succeeded; a file
	 * source is copied synchronously through copyStream.
	 */
	public static boolean copy(String from, String to, boolean replace, OnProgressListener listener) {
		// The entries are DocumentFile objects for disk paths and File objects otherwise; the list
		// is null when the path cannot be listed.
		List<Object> list = listFiles(from);
		CountDownLatch countDownLatch = new CountDownLatch(CollectionUtil.getSize(list));
		// A one-element array lets the anonymous tasks clear the shared flag; a failure sets it to
		// false and nothing sets it back to true.
		final boolean[] suc = {false};
		if (to == null) {
			return false;
		}
		// A directory is being copied onto an existing file: without replace the copy fails, and
		// with replace the file is removed and a directory is made in its place.
		if (isFile(to) && isDirectory(from)) {
			if (!replace) {
				return false;
			} else {
				delete(to);
				mkdirs(to);
			}
		}

		if (isDirectory(from)) {
			if (!exists(new File(to, getName(from)))) {
				mkdirs(new File(to, getName(from)), true);
			}
			// An empty or unlisted source folder returns false, even though its destination folder
			// has just been created.
			if (CollectionUtil.isEmptyOrNull(list)) {
				return false;
			}
			// The pool is twice the processor count, so 4 cores give 8 worker threads.
			ThreadPoolExecutor executorService = (ThreadPoolExecutor) Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors() * 2);
			suc[0] = true;
			for (Object o : list) {
				executorService.execute(new Runnable() {
					@Override
					public void run() {
						boolean ok = false;
						try {
							String splitPath = null;
							File file = null;
							// Each child's target folder is `to` joined with the name of the
							// child's parent folder. For example, child /a/src/x.txt copied to /b
							// goes into /b/src. For DocumentFile children the real path is first
							// recovered from the URI.
							if (o instanceof DocumentFile) {
								splitPath = UriUtils.getFilePathByUri(BaseApplication.getContext(), ((DocumentFile) o).getUri());
								file = new File(to, new File(splitPath).getParentFile().getName());
							} else if (o instanceof File) {
								splitPath = ((File) o).getAbsolutePath();
								file = new File(to, new File(splitPath).getParentFile().getName());
							}
							if (file == null || !exists(file)) {
								mkdirs(file, true);
							}

							// Subfolders recurse through the three-argument copy, which makes a
							// matching subfolder under the target folder. Files go to copyStream,
							// which appends the file name because the target is an existing
							// directory.
							if (isDirectory(splitPath)) {
								ok = copy(splitPath, file.getAbsolutePath(), replace);
							} else {
								ok = copyStream(splitPath, file.getAbsolutePath(), replace, listener);
							}
						} finally {
							if (!ok) {
								suc[0] = false;
							}
							countDownLatch.countDown();
						}
					}
				});
			}
			// shutdown lets the queued tasks run to completion and then lets the threads end.
			executorService.shutdown();
		} else {
			suc[0] = copyStream(from, to, replace, listener);
		}
		try {
			countDownLatch.await();
		} catch (InterruptedException e) {
			e.printStackTrace();
			Thread.currentThread().interrupt();
			return false;
		}

		return suc[0];
	}

	public static boolean copy(String from, String to, boolean replace) {
		return copy(from, to, replace, null);
	}

	public static boolean move(String from, String to, boolean replace, OnProgressListener listener) {
		// The source is deleted only after a successful copy, so a failed copy leaves the source
		// in place.
		boolean suc = copy(from, to, replace, listener);
		if (suc) {
			suc = delete(from);
		}
		return suc;
	}

	public static boolean move(String from, String to, boolean replace) {
		return move(from, to, replace, null);
	}

	/**
	 * 拷贝文件
	 *
	 * @param from
	 * @param to
	 * @param replace true 会覆盖原有的文件
	 * @return
	 */
	private static boolean copyStream(String from, String to, boolean replace, OnProgressListener listener) {
		// Only single files are copied here; directories are refused.
		if (isDirectory(from)) {
			return false;
		}
		// When the target is an existing directory, the real target becomes that directory plus
		// the source name; from /a/x.txt to /b gives /b/x.txt. That file is then created empty, or
		// recreated when replace is true; otherwise the copy is abandoned.
		if (exists(to) && isDirectory(to)) {
			to = new File(to, getName(from)).getAbsolutePath();
			if (!exists(to)) {
				mkdirs(to, false);
			} else if (replace) {
				delete(to);
				mkdirs(to, false);
			} else {
				to = null;
			}
		} else if (!replace && exists(to)) {
			to = null;
		}
		if (to == null) {
			return false;
		}
		InputStream inputStream = null;
		OutputStream outputStream = null;
		long size = 0;
		try {
			// A disk source is read through the content resolver, and its length is taken so
			// progress can be reported against it.
			if (isDisk(new File(from))) {
				DocumentFile file = getDocumentFile(new File(from));
				size = file.length();
				inputStream = getContext().getContentResolver().openInputStream(file.getUri());
			} else {
				size = new File(from).length();
				inputStream = new FileInputStream(from);
			}
			// getDocumentFile2 creates any missing folders and the final file document before the
			// stream is opened.
			if (isDisk(new File(to))) {
				DocumentFile t = getDocumentFile2(new File(to), false);
				outputStream = getContext().getContentResolver().openOutputStream(t.getUri());
			} else {
				if (!exists(to)) {
					mkdirs(to, false);
				}
				outputStream = new FileOutputStream(to);
			}
			// The wrapper reports written bytes to the listener against the source size, starting
			// at 0.
			ProgressAwareOutputStream progressAwareOutputStream = new ProgressAwareOutputStream(outputStream, size, 0);
			progressAwareOutputStream.setOnProgressListener(listener);
			// The inner copy closes both streams itself. The catch below closes only the input,
			// for failures that happen before the copy starts.
			return copy(inputStream, progressAwareOutputStream);
		} catch (Exception e) {
			e.printStackTrace();
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException ex) {
					ex.printStackTrace();
				}
			}
		}
		return false;
	}

	/**
	 * Pumps the input into the progress stream until end of stream and closes both streams in
	 * finally. The result is true only when the whole loop completes without an exception.
	 */
	private static boolean copy(InputStream inputStream, ProgressAwareOutputStream outputStream) {
		boolean flag = false;
		try {
			byte[] buffer = new byte[1024];
			// A 1 KiB buffer is used, or 8 KiB for files larger than 10 * 1024 * 1024 = 10,485,760
			// bytes.
			if (outputStream.getFileSize() > 10 * 1024 * 1024L) {
				buffer = new byte[8 * 1024];
			}

			int byteCount;
			while ((byteCount = inputStream.read(buffer)) != -1) {
				outputStream.write(buffer, 0, byteCount);
			}

			flag = true;
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

			if (outputStream != null) {
				try {
					// Flushing before close pushes any buffered bytes to the target.
					outputStream.flush();
					outputStream.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}

		}

		return flag;
	}

	/**
	 * Same byte pump as the progress copy, but through buffered wrappers with a 1 KiB buffer. The
	 * finally block closes the wrappers and then the raw streams.
	 */
	private static boolean copy2(InputStream inputStream, OutputStream outputStream) {
		BufferedInputStream is = null;
		BufferedOutputStream os = null;
		boolean flag = false;
		try {
			is = new BufferedInputStream(inputStream);
			os = new BufferedOutputStream(outputStream);
			byte[] buffer = new byte[1024];
			int length;
			while ((length = is.read(buffer)) != -1) {
				os.write(buffer, 0, length);
			}
			flag = true;
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
			try {
				os.close();
			} catch (IOException e) {
				e.printStackTrace();
			}

			if (inputStream != null) {
				try {
					inputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			if (outputStream != null) {
				try {
					outputStream.flush();
					outputStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		return flag;
	}


	public static boolean exists(String pathname) {
		return exists(new File(pathname));
	}

	public static InputStream getInputStream(String pathname) {
		return getInputStream(new File(pathname));
	}

	public static OutputStream getOutputStream(String pathname) {
		return getOutputStream(new File(pathname));
	}

	/**
	 * 判断文件是否可写，外置存储卡上的文件通过DocumentFile判断
	 *
	 * @param file
	 */
	public static boolean canWrite(File file) {
		// The java.io check comes first. Only when it fails for a disk path is the granted
		// DocumentFile consulted; an unresolved document counts as not writable.
		boolean res = file.exists() && file.canWrite();
		if (!res) {
			if (isDisk(file)) {
				DocumentFile file1 = getDocumentFile(file);
				res = file1 != null && file1.canWrite();
			}
		}
		return res;
	}

	/**
	 * 判断根路径是否仍需申请写入权限
	 */
	private static boolean checkWritableRootPath(String rootPath) {
		// Returns true while a write grant is still needed for rootPath. Unwritable non-disk paths
		// look for a tree URI in the default SharedPreferences under rootPath, not in the CACHE
		// map. A missing or empty entry there means a grant is still needed.
		File file = new File(rootPath);
		if (!file.canWrite()) {
			if (isDisk(file)) {
				Log.i(TAG, "lum_ isOnExtSdCard");
				DocumentFile documentFile = getDocumentFile(file);
				return documentFile == null || !documentFile.canWrite();
			}
			Log.i(TAG, "lum_2 get perf");
			String documentUri = PreferenceManager.getDefaultSharedPreferences(getContext()).getString(rootPath, "");
			if (documentUri != null && !documentUri.isEmpty()) {
				DocumentFile file1 = DocumentFile.fromTreeUri(getContext(), Uri.parse(documentUri));
				return file1 == null || !file1.canWrite();
			}
			return true;
		}
		return false;
	}

	public static boolean mkdirs(String pathname) {
		return mkdirs(new File(pathname), true);
	}

	public static boolean mkdirs(String pathname, boolean isDir) {
		return mkdirs(new File(pathname), isDir);
	}

	/**
	 * Resolves the URI to a path and reports whether an existing document is found there; nothing
	 * is created.
	 */
	public static boolean mkdirs(Uri uri) {
		return getDocumentFile(uri) != null;
	}

	public static boolean mkdirs(File file) {
		return mkdirs(file, true);
	}


	/**
	 * @param isDir true 创建目录，false 创建文件
	 */
	public static boolean mkdirs(File file, boolean isDir) {
		// An existing path returns false, so false means either already present or failed.
		if (exists(file)) {
			return false;
		}
		boolean isSuc = false;
		if (isDisk(file)) {
			Pair<String, String> pair = getAccessPathInfo(file);
			if (pair == null) {
				return false;
			}
			String accessPathTemp = pair.first;
			if (accessPathTemp == null) {
				return false;
			}
			String remainPath = null;
			boolean isRootPath = true;
			try {
				// The remainder is the canonical path after the granted key and its slash. For
				// example, key /storage/card and file /storage/card/a/b.txt give a/b.txt.
				String canonicalPath = file.getCanonicalPath();
				if (!accessPathTemp.equals(canonicalPath)) {
					remainPath = canonicalPath.substring(accessPathTemp.length() + 1);
					isRootPath = false;
				}
			} catch (IOException e) {
				return false;
			} catch (Exception e) {
				isRootPath = true;
			}

			// The granted root itself is never created here.
			if (isRootPath) {
				return false;
			}

			String uriTemp = pair.second;
			Uri uri = null;
			if (uriTemp != null) {
				uri = Uri.parse(uriTemp);
			}
			if (uri == null) {
				return false;
			}

			DocumentFile tempFile = DocumentFile.fromTreeUri(getContext(), uri);
			String[] parentPath = remainPath.split("/");
			// Missing segments are created as they are walked. Every segment except the last
			// becomes a directory, and the last becomes a directory or file depending on isDir.
			// With a/b.txt and isDir false, folder a is made if absent, then file b.txt.
			for (int i = 0; i < parentPath.length; i++) {
				DocumentFile nextFile = tempFile.findFile(parentPath[i]);
				if (nextFile == null) {
					if (i < parentPath.length - 1 || isDir) {
						nextFile = tempFile.createDirectory(parentPath[i]);
					} else {
						nextFile = tempFile.createFile("", parentPath[i]);
					}
				}
				tempFile = nextFile;
			}
			// Success means the final document was found or created and is writable.
			isSuc = tempFile != null && tempFile.canWrite();
		} else {
			// Ordinary paths use File.mkdirs or createNewFile; an IOException leaves the result
			// false.
			if (isDir) {
				isSuc = file.mkdirs();
			} else {
				try {
					isSuc = file.createNewFile();
				} catch (IOException e) {
				}
			}
		}
		return isSuc;
	}


	public static DocumentFile getDocumentFile(String pathname) {
		return getDocumentFile(new File(pathname));
	}

	public static DocumentFile getDocumentFile(Uri uri) {
		return getDocumentFile(UriUtils.getFilePathByUri(getContext(), uri));
	}

	public static Uri getUri(String pathname) {
		Uri uri = null;
		try {
			// Returns null when the path cannot be resolved, because the NullPointerException from
			// a missing document is caught here.
			uri = getDocumentFile(pathname).getUri();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return uri;
	}

	/**
	 * 获取外置存储卡文件对应的DocumentFile
	 *
	 * @param file
	 * @return
	 */
	public static DocumentFile getDocumentFile(File file) {
		// On API 19 and below the plain file is wrapped directly, without any tree lookup.
		if (Build.VERSION.SDK_INT <= 19) {
			return DocumentFile.fromFile(file);
		}
		// Without a granted folder covering the path, no document can be reached and null is
		// returned.
		Pair<String, String> pair = getAccessPathInfo(file);
		if (pair == null) {
			return null;
		}
		String accessPathTemp = pair.first;
		if (accessPathTemp == null) {
			return null;
		}
		String remainPath = null;
		boolean isRootPath = true;
		try {
			String canonicalPath = file.getCanonicalPath();
			if (!accessPathTemp.equals(canonicalPath)) {
				remainPath = canonicalPath.substring(accessPathTemp.length() + 1);
				isRootPath = false;
			}
		} catch (IOException e) {
			return null;
		} catch (Exception e) {
			isRootPath = true;
		}
		String uriTemp = pair.second;
		Uri uri = null;
		if (uriTemp != null) {
			uri = Uri.parse(uriTemp);
		}
		if (uri == null) {
			return null;
		}
		DocumentFile tempFile = DocumentFile.fromTreeUri(getContext(), uri);

		// A path equal to the granted folder maps to the tree root document.
		if (isRootPath) {
			return tempFile;
		}
		// Walking stops early when a segment is missing, leaving null, or when a segment names a
		// file, which is then returned.
		String[] parentPath = remainPath == null ? null : remainPath.split("/");
		for (int i = 0; i < parentPath.length; i++) {
			if (tempFile != null) {
				tempFile = tempFile.findFile(parentPath[i]);
				if (tempFile == null || tempFile.isFile()) {
					break;
				}
			} else {
				break;
			}
		}
		return tempFile;
	}

	/**
	 * 获取外置存储卡文件对应的DocumentFile，不存在的路径会被创建
	 *
	 * @param isDir true 末级创建为目录，false 创建为文件
	 */
	public static DocumentFile getDocumentFile2(File file, boolean isDir) {
		if (Build.VERSION.SDK_INT <= 19) {
			return DocumentFile.fromFile(file);
		}
		Pair<String, String> pair = getAccessPathInfo(file);
		if (pair == null) {
			return null;
		}
		String accessPathTemp = pair.first;
		if (accessPathTemp == null) {
			return null;
		}
		String remainPath = null;
		boolean isRootPath = true;
		try {
			String canonicalPath = file.getCanonicalPath();
			if (!accessPathTemp.equals(canonicalPath)) {
				remainPath = canonicalPath.substring(accessPathTemp.length() + 1);
				isRootPath = false;
			}
		} catch (IOException e) {
			return null;
		} catch (Exception e) {
			isRootPath = true;
		}
		String uriTemp = pair.second;
		Uri uri = null;
		if (uriTemp != null) {
			uri = Uri.parse(uriTemp);
		}
		if (uri == null) {
			return null;
		}
		DocumentFile tempFile = DocumentFile.fromTreeUri(getContext(), uri);

		// For the root, a directory named after the root is created inside it if it does not
		// exist; the root is returned in either case.
		if (isRootPath) {
			if (!tempFile.exists()) {
				tempFile.createDirectory(tempFile.getName());
			}
			return tempFile;
		}
		// Same creating walk as mkdirs, but existing entries are reused and the last document is
		// returned instead of a flag.
		String[] parentPath = remainPath.split("/");
		for (int i = 0; i < parentPath.length; i++) {
			DocumentFile nextFile = tempFile.findFile(parentPath[i]);
			if (nextFile == null) {
				if (i < parentPath.length - 1 || isDir) {
					nextFile = tempFile.createDirectory(parentPath[i]);
				} else {
					nextFile = tempFile.createFile("", parentPath[i]);
				}
			}
			tempFile = nextFile;
		}
		return tempFile;
	}

	public static Context getContext() {
		// Application context, used for every content resolver and tree lookup here.
		return BaseApplication.getContext();
	}


	/**
	 * 获取外置存储路径（使用缓存）
	 *
	 * @return
	 */
	public static String getDiskPath() {
		return getDiskPath(true);
	}

	/**
	 * 获取外置存储路径，未找到时可回退到SD卡路径
	 *
	 * @return
	 */
	public static String getDiskPath(boolean isCache) {
		// The cache is bypassed when isCache is false or no path is stored. An empty result is
		// stored but does not count as a cache hit, so the next call searches again.
		if (isCache && !TextUtils.isEmpty(diskPath)) {
			return diskPath;
		}
		String diskStoragePath = "";
		// From API 24 the public getStorageVolumes list is used; older levels go through the
		// reflective getVolumeList.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			diskStoragePath = getDiskStoragePath(BaseApplication.getContext());
		} else {
			diskStoragePath = getDiskStoragePath2(BaseApplication.getContext());
		}

		// With no removable volume, the primary SD path is used unless DocUtils2.forceDisk is set.
		// That fallback makes isDisk true for primary-storage paths too, so they are also routed
		// through granted trees.
		if (TextUtils.isEmpty(diskStoragePath)) {
			if (!DocUtils2.forceDisk) {
				diskStoragePath = FileUtils.getSDPath().getAbsolutePath();
			}
		}
		diskPath = diskStoragePath;
		return diskStoragePath;
	}

	public static void requestPermission2(Activity activity,String path){
		String volumePath = path;
		if (volumePath == null){
			volumePath = "";
		}

		Intent intent;
		intent = new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE);
		Uri uri;
		// The picker's initial location is a document id built from the volume type and the path
		// relative to the volume, with slashes encoded as %2f. For example, getDiskPath() +
		// "/DCIM" becomes type:%2fDCIM. Without a disk type, the primary volume and the SD path
		// are used.
		if (!TextUtils.isEmpty(UriUtils.getDiskType())){
			String documentPath =volumePath.replace(getDiskPath(),"").replace("/", "%2f");
			uri = Uri.parse("content://com.android.externalstorage.documents/document/"+
					UriUtils.getDiskType()+":"+documentPath);
		}else {
			uri = Uri.parse("content://com.android.externalstorage.documents/document/primary:"+
					volumePath.replace(FileUtils.getSDPath().getAbsolutePath(), "").replace("/", "%2f"));
		}
		// This is the value of DocumentsContract.EXTRA_INITIAL_URI; the picker treats it only as a
		// starting hint.
		intent.putExtra("android.provider.extra.INITIAL_URI", uri);
		// The chosen folder is delivered to onActivityResult with this request code.
		activity.startActivityForResult(intent, OPEN_DOCUMENT_TREE_CODE);
	}

	public static boolean onActivityResult(int requestCode, int resultCode, Intent intent, Function1<String,Unit> function1) {
		// Only this request code with a returned URI is handled; resultCode is not consulted.
		if (requestCode == OPEN_DOCUMENT_TREE_CODE) {
			if (intent != null && intent.getData() != null) {
				Uri uri = intent.getData();
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
					// Takes a persistable grant for the read and write bits the picker returned,
					// so the grant outlives the process.
					getContext().getContentResolver().takePersistableUriPermission(uri,
							intent.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION));
				}
				// The tree URI is mapped back to a file path, which becomes the key for later
				// prefix lookups and the value passed to the callback. The method returns true
				// even when saving is refused.
				String s = UriUtils.getFilePathByUri(getContext(), uri);
				saveTreeUri(s, uri);
				if (function1 != null) {
					function1.invoke(s);
				}
				return true;
			}
		}
		return false;
	}

	/***
	 * 保存已授权的目录uri
	 */
	private static boolean saveTreeUri(String authority, Uri treeUri) {
		// Only trees that resolve and are writable are stored. The whole map is read, updated and
		// written back as JSON, and an existing key is overwritten.
		DocumentFile documentFile = DocumentFile.fromTreeUri(getContext(), treeUri);
		if (documentFile == null || !documentFile.canWrite()) {
			Log.e(TAG, "no write permission: " + authority);
			return false;
		}
		Map<String, String> map = getAccessPath();
		map.put(authority, treeUri.toString());
		CacheSDK.put(CACHE, GsonUtils.toJson(map));
		Log.e(TAG, "save uri" + authority);
		return true;
	}

	private static Map<String, String> getAccessPath() {
		// A missing value or a parse failure yields a new empty map, so callers never receive
		// null.
		Map<String, String> res = null;
		try {
			String s = CacheSDK.get(CACHE, String.class);
			res = GsonUtils.fromJson(s, new TypeToken<HashMap<String, String>>() {
			}.getType());
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (res == null) {
			res = new HashMap<>();
		}
		return res;
	}

	/**
	 * 根据path匹配最完整的key
	 */
	public static Pair<String, String> getAccessPathInfo(File file) {
		// Returns the pair of granted path and tree URI for the longest stored path that contains
		// the file, or null when the file is null or nothing matches.
		Pair<String, String> textFile = null;
		if (file == null) {
			return textFile;
		}
		Map<String, String> pathMap = getAccessPath();
		List<String> paths = new ArrayList();
		Iterator<Map.Entry<String, String>> iterator = pathMap.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<String, String> entry = iterator.next();
			String key1 = entry.getKey();
			String filePath = file.getAbsolutePath();
			// The key must end at a segment boundary. Key /storage/card/Music matches itself and
			// /storage/card/Music/a.mp3, but not /storage/card/Music2.
			if (filePath.startsWith(key1) && (filePath.length() == key1.length()
					|| key1.endsWith("/") || filePath.charAt(key1.length()) == '/')) {
				paths.add(key1);
			}
		}
		String k = null;
		// The longest matching key wins. Keys /storage/card and /storage/card/Music both match
		// /storage/card/Music/a.mp3, and the latter is chosen; on equal lengths the first found is
		// kept.
		for (String tmp : paths) {
			if (k == null) {
				k = tmp;
				continue;
			}
			if (tmp.length() > k.length()) {
				k = tmp;
			}
		}
		if (!TextUtils.isEmpty(k)) {
			String uriString = pathMap.get(k);
			textFile = new Pair<>(k, uriString);
		}
		return textFile;
	}

	/**
	 * Returns the direct children as a fixed-size list, or null. An unresolved disk folder makes
	 * Arrays.asList throw on the null array; that exception is swallowed and null is returned.
	 */
	public static List listFiles(String pathname) {
		List<Object> list = null;
		try {
			File file = new File(pathname);
			if (isDisk(file)) {
				DocumentFile documentFile = getDocumentFile(file);
				DocumentFile[] documentFiles = documentFile == null ? null : documentFile.listFiles();
				list = Arrays.asList(documentFiles);
			} else {
				File[] files = file.listFiles();
				if (files != null) {
					list = Arrays.asList(files);
				}
			}
		} catch (Exception e) {
		}
		return list;
	}

	@RequiresApi(api = Build.VERSION_CODES.N)
	private static String getDiskStoragePath(Context context) {
		String path = "";
		StorageManager mStorageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
		List<StorageVolume> storageVolumes = mStorageManager.getStorageVolumes();
		// 通过反射调用 getPath 与 isRemovable
		try {
			Class<?> storageVolumeClazz = Class.forName("android.os.storage.StorageVolume");
			Method getPath = storageVolumeClazz.getMethod("getPath");
			Method isRemovable = storageVolumeClazz.getMethod("isRemovable");
			for (int i = 0; i < storageVolumes.size(); i++) {
				StorageVolume storageVolume = storageVolumes.get(i);
				String storagePath = (String) getPath.invoke(storageVolume); //获取路径
				boolean isRemove = (boolean) isRemovable.invoke(storageVolume); //获取是否可移除
				String state = storageVolume.getDescription(context);//获取描述
				if (isRemove) {
					path = storagePath;
					break;
				}
				LogUtils.d(TAG + "getExternalPath--", " i=" + i + " ,storagePath=" + storagePath
						+ " ,description=" + state);
			}
		} catch (Exception e) {
			LogUtils.d(TAG + "getExternalPath--", " e:" + e);
		}

		return path;
	}

	/**
	 * 通过反射获取外置SD卡路径
	 *
	 * @return 路径
	 */
	private static String getDiskStoragePath2(Context context) {
		// Before API 24 the hidden getVolumeList returns an array, read through
		// java.lang.reflect.Array; the first removable entry wins.
		String path = "";
		Class clazz = null;
		Method getVolumeList = null;
		Method getPath = null;
		Method isRemovable = null;
		StorageManager mStorageManager = (StorageManager) context.getSystemService(Context.STORAGE_SERVICE);
		try {
			clazz = Class.forName("android.os.storage.StorageVolume");
			getVolumeList = mStorageManager.getClass().getMethod("getVolumeList");
			getPath = clazz.getMethod("getPath");
			isRemovable = clazz.getMethod("isRemovable");
			Object result = getVolumeList.invoke(mStorageManager);
			final int length = Array.getLength(result);
			for (int i = 0; i < length; i++) {
				Object storageVolumeElement = Array.get(result, i);
				String res = (String) getPath.invoke(storageVolumeElement);
				boolean isRemovableResult = (Boolean) isRemovable.invoke(storageVolumeElement);
				if (isRemovableResult) {
					path = res;
					break;
				}
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		} catch (NoSuchMethodException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}
		return path;
	}

	public static boolean delete(String pathname) {
		return delete(new File(pathname));
	}


	public static boolean delete(File file) {
		// A plain delete is tried first; the granted document is deleted only when that fails for
		// a disk path.
		boolean flag = file.delete();
		if (!flag && isDisk(file)) {
			DocumentFile file1 = getDocumentFile(file);
			if (file1 != null) {
				flag = file1.delete();
			}
		}
		return flag;
	}

	public static boolean exists(File file) {
		// A disk path reports false when no granted folder covers it, even if the file is present
		// on the volume.
		if (isDisk(file)) {
			DocumentFile file1 = getDocumentFile(file);
			if (file1 != null && file1.exists()) {
				return true;
			}
			return false;
		} else {
			return file.exists();
		}
	}

	public static long getSize(String pathname) {
		return getSize(new File(pathname));
	}


	public static long getSize(File file) {
		// Always goes through getDocumentFile. On API 20 and above, a path outside every granted
		// folder therefore sizes as 0.
		DocumentFile documentFile = getDocumentFile(file);
		if (documentFile == null) {
			return 0;
		}
		return getSize(documentFile);
	}

	public static long getSize(DocumentFile file) {
		long size = 0;
		if (file == null) {
			return size;
		}
		// Any exception while sizing leaves the result at 0.
		try {
			if (file.isDirectory()) {
				size = getFileSizes(file);
			} else {
				size = getFileSize(file);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return size;
	}

	private static long getFileSize(DocumentFile file) throws Exception {
		// Missing entries and non-files count as 0.
		if (!file.exists() || !file.isFile()) {
			return 0;
		}
		long fileSize = file.length();
		return fileSize;
	}

	private static long getFileSizes(DocumentFile file) throws Exception {
		// Sums files recursively; a folder holding files of 100 and 200 bytes plus a subfolder
		// with a 50-byte file gives 350.
		DocumentFile[] fList = file.listFiles();
		long size = 0;
		for (int i = 0; i < fList.length; i++) {
			if (fList[i].isDirectory()) {
				size = size + getFileSizes(fList[i]);
			} else {
				size = size + getFileSize(fList[i]);

			}
		}

		return size;
	}

	public static InputStream getInputStream(File file) {
		InputStream inputStream = null;
		try {
			// For disk paths a stream is opened only when the document resolves and is writable;
			// otherwise null is returned.
			if (canWrite(file) && isDisk(file)) {
				DocumentFile t = getDocumentFile(file);
				if (exists(file)) {
					mkdirs(file);
				}
				if (t != null && t.canWrite()) {
					inputStream = getContext().getContentResolver().openInputStream(t.getUri());
				}
			} else {
				inputStream = new FileInputStream(file);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return inputStream;
	}

	public static OutputStream getOutputStream(File file) {
		OutputStream outputStream = null;
		try {
			// For disk paths, the file is created as a document if missing before its output
			// stream is opened. Other paths use FileOutputStream, which creates or truncates the
			// file.
			if (canWrite(file.getParentFile()) && isDisk(file)) {
				if (!exists(file)) {
					mkdirs(file, false);
				}
				DocumentFile t = getDocumentFile(file);
				if (t != null && t.canWrite()) {
					outputStream = getContext().getContentResolver().openOutputStream(t.getUri());
				}
			} else {
				outputStream = new FileOutputStream(file);
			}
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
		return outputStream;
	}


	/**
	 * 重命名或移动文件，普通方式失败时通过DocumentFile处理
	 *
	 * @param from
	 * @param to
	 * @return
	 */
	public static boolean renameTo(File from, File to) {
		// Falls back to document operations only when the plain rename fails and the target is on
		// the disk.
		boolean suc = from.renameTo(to);
		if (!suc && isDisk(to)) {
			DocumentFile documentFile = null;
			if (isDisk(from)) {
				documentFile = getDocumentFile(from);
			} else {
				documentFile = DocumentFile.fromFile(from);
			}
			DocumentFile documentFile1 = getDocumentFile(to.getParentFile());
			if (documentFile != null && documentFile1 != null) {
				try {
					// 同目录下直接重命名，否则移动文档
					if (from.getParent().equals(to.getParent())) {
						suc = documentFile.renameTo(to.getName());
					} else {
						if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
							Uri uri = DocumentsContract.moveDocument(getContext().getContentResolver(),
									documentFile.getUri(),
									documentFile.getParentFile().getUri(), documentFile1.getUri());
							suc = uri != null;
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		return suc;
	}

	public static boolean isDisk(String path) {

		// An empty disk path means no path is treated as on the disk.
		String diskPath = getDiskPath();
		if (!TextUtils.isEmpty(diskPath)){
			return path.startsWith(diskPath);
		}
		return false;
	}

	public static boolean isDisk(File file) {
		return isDisk(file.getAbsolutePath());
	}

	public static boolean isFile(String filename) {

		File file = new File(filename);
		// Disk paths are judged by their granted document, and others by java.io.
		boolean flag = isDisk(file);
		if (flag) {
			DocumentFile f = getDocumentFile(file);
			if (f != null && f.isFile()) {
				return true;
			}
			return false;
		} else {
			if (file.exists() && file.isFile()) {
				return true;
			}
			return false;
		}

	}

	public static boolean isDirectory(String path) {
		File file = new File(path);
		// Disk paths are judged by their granted document, and others by java.io.
		boolean flag = isDisk(file);
		if (flag) {
			DocumentFile f = getDocumentFile(file);
			if (f != null && f.isDirectory()) {
				return true;
			}
			return false;
		} else {
			if (file.exists() && file.isDirectory()) {
				return true;
			}
			return false;
		}
	}

	public static boolean copy(File from, File to, boolean single) {
		// The third argument is passed through as the replace flag.
		return copy(from.getAbsolutePath(), to.getAbsolutePath(), single);
	}

	public static boolean move(File from, File to, boolean singleFile) {
		return move(from.getAbsolutePath(), to.getAbsolutePath(), singleFile);
	}

	public static String getName(String path) {
		File file = new File(path);
		// For disk paths the document's display name is used, or null when it cannot be resolved.
		boolean disk = isDisk(file);
		String name = null;
		if (disk) {
			DocumentFile file1 = getDocumentFile(file);
			if (file1 != null) {
				name = file1.getName();
			}
		} else {
			name = file.getName();
		}
		return name;
	}
}
