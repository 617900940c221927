/*
 * Keeps short-lived text tags for file paths or URLs in CacheTemporarySDK, under keys prefixed
 * with TAG. Each tag holds colors, a label and a count of reads left. Adding a tag to a file path
 * also tags its parent folders. Each call to get counts down by one and drops the entry once the
 * count reaches zero.
 */
package com.module.privacy.utils;

import android.text.TextUtils;
import android.util.Patterns;
import android.webkit.URLUtil;

import com.module.app.bean.TemporaryTagBean;
import com.module.app.utils.file.FileUtils;
import com.module.base.cache.CacheTemporarySDK;

import java.io.File;

public class TemporaryTagUtils {
   private static final String TAG = "TemporaryTag_";

   public static void addNew(String key) {
      add(key, "#FF6F61", "#F6F7FB", "新", 2);
   }

   public static void addMove(String key) {
      add(key, "#3BCDAE", "#F6F7FB", "移动", 1);
   }

   public static void addRecovery(String key) {
      add(key, "#80B8F8", "#F6F7FB", "恢复", 1);
   }

   /**
    * Parents are stored before the key itself. For key /pic/a/b.jpg, with getPicturePath()
    * returning exactly /pic, it tags /pic/a and then /pic/a/b.jpg. Outside that folder the climb
    * stops only when getParent returns null, as it does at the root. URL keys skip this step.
    */
   public static void add(String key, String textColor, String backGroundColor, String tag, int showCount) {
      String addParent = getAddParent(key);
      if (addParent != null) {
         add(addParent, textColor, backGroundColor, tag, showCount);
      }
      TemporaryTagBean temporaryTagBean = new TemporaryTagBean(textColor, backGroundColor, tag);
      temporaryTagBean.setShowCount(showCount);
      add(key, temporaryTagBean);
   }

   public static void add(String key, TemporaryTagBean temporaryTagBean) {
      CacheTemporarySDK.put(TAG + key, temporaryTagBean);
   }

   /**
    * 获取标签
    */
   public static TemporaryTagBean get(String key) {
      TemporaryTagBean tagBean = null;
      try {
         tagBean = CacheTemporarySDK.get(TAG + key, TemporaryTagBean.class);
         if (tagBean != null) {
            int showCount = tagBean.getShowCount();
            // The read itself uses up one showing. A stored count of 1 drops to 0 here and the
            // entry is removed, but the caller still receives this bean.
            tagBean.setShowCount(showCount - 1);
            if (tagBean.getShowCount() <= 0) {
               CacheTemporarySDK.remove(TAG + key);
            }
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
      return tagBean;
   }

   private static String getAddParent(String key) {
      if (isUrl(key)) {
         return null;
      }
      File file = new File(key);
      String parent = file.getParent();
      if (TextUtils.equals(parent, FileUtils.getPicturePath())) {
         return null;
      }
      return parent;
   }

   private static boolean isUrl(String url) {
      return (URLUtil.isValidUrl(url)
         && Patterns.WEB_URL.matcher(url).matches());
   }
}
