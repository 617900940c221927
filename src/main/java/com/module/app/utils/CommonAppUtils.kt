/*
 * Shared static helpers for the app. It reads strings and skin-aware colors from the application
 * context, runs emoji and special-content span processing on EditTexts, creates ViewModels, copies
 * objects and lists on the IO dispatcher, vibrates the device, builds colored or bold
 * SpannableStrings, gates VIP features and ad display, and opens a media preview. The map form of
 * highlightText colors only the first match of each key, while highlightAndBoldText colors every
 * match. The single-string overloads wrap their argument in a one-entry map and delegate. chekVip
 * and highlightTipsText build on highlightText and getColor.
 */
package com.module.app.utils

import android.content.Context
import android.graphics.Typeface
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.EditText

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.module.app.R
import com.module.app.arouter.ArouterUtils
import com.module.app.base.BaseApplication
import com.module.app.base.BaseViewModel
import com.module.app.bean.config.ConfigBean
import com.module.app.emoji.EmojiUtils
import com.module.app.pop.CommonPop
import com.module.app.preview.PicturePreview
import com.module.app.preview.PicturePreviewView
import com.module.base.cache.CacheSDK
import com.module.base.utils.AppUtils
import com.module.base.utils.CopyPropertiesUtils
import com.module.base.utils.CopyUtils

import java.util.HashMap

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import skin.support.content.res.SkinCompatResources

/**
 * App的公共方法类，不集成到Base的工具类库
 */
class CommonAppUtils {
    companion object {
        /**
         * 获取对应url的图片展示后缀名，没有则是空。如：image/jpeg获取jpeg
         */
        @JvmStatic
        fun getShowMineType(mineType: String): String {
            var showType = ""
            try {
                // "image/jpeg" splits into ["image", "jpeg"] and yields "jpeg"; "a/b/c" yields
                // "b"; a value with no slash has no index 1, and the caught exception leaves the
                // result as "".
                showType = mineType.split("/")[1]
            } catch (e: Exception) {
            }
            return showType
        }

        /**
         * Emoji编辑功能
         */
        @JvmStatic
        fun addEditTextEmoji(vararg editTexts: EditText) {
            for (editText in editTexts) {
                // Each call adds a new watcher that is never removed, so passing the same EditText
                // twice makes every edit go through the processing twice.
                editText.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable?) {
                        // The Editable is itself a Spannable, so the whole current text is passed
                        // for processing after every edit.
                        setSpecialSpannable(editText, s)
                    }
                })
            }
        }

        @JvmStatic
        fun setSpecialSpannable(view: View, text: Spannable?) {
            // Null text does nothing. Special content is handled before emoji, and both calls
            // receive the same Spannable. Their return values are ignored, so any effect must come
            // through the Spannable or the view.
            if (text == null) return
            //精彩文字的处理
            JingContentUtils.getJingContent(text)
            //表情的处理
            EmojiUtils.getEmotionContent(view, text)
        }

        /**
         * 创建ViewModel
         */
        @JvmStatic
        fun <T : BaseViewModel> createViewModel(owner: ViewModelStoreOwner, modelClass: Class<T>): T {
            // If the provider throws, the error is passed on to the caller with its cause kept.
            return try {
                // ViewModelProvider keeps instances in the owner's ViewModelStore, so repeated
                // calls with the same owner and class return the same ViewModel.
                ViewModelProvider(owner).get(modelClass)
            } catch (e: Exception) {
                throw IllegalStateException("Cannot create ViewModel ${modelClass.name}", e)
            }
        }

        /**
         * The copy runs on Dispatchers.IO, and the caller suspends until it finishes.
         */
        suspend fun <T> deepCopy(any: T): T = withContext(Dispatchers.IO) {
            return@withContext CopyUtils.deepcopy(any)
        }

        suspend inline fun <reified T> deepCopy2(any: T): T = withContext(Dispatchers.IO) {
            // Class.newInstance needs a public no-arg constructor on T. T is the static type at
            // the call site, so a subclass argument is copied into a plain T.
            T::class.java.newInstance().also {
                CopyPropertiesUtils.copyProperties2(any, it)
            }
        }

        /**
         * A List argument selects this overload over deepCopy(T). The result is an unchecked cast
         * of whatever CopyUtils returns.
         */
        suspend fun <T> deepCopy(list: List<T>): List<T> = withContext(Dispatchers.IO) {
            return@withContext CopyUtils.deepcopy(list) as List<T>
        }

        suspend inline fun <reified T> deepCopy2(list: List<T>): List<T> = withContext(Dispatchers.IO) {
            val copies = arrayListOf<T>()
            list.forEach {
                // Each element gets a fresh T filled by copyProperties2. The output keeps the
                // input's order and size, and an empty list gives an empty ArrayList.
                val copy = T::class.java.newInstance().apply {
                    CopyPropertiesUtils.copyProperties2(it, this)
                }
                copies.add(copy)
            }
            return@withContext copies
        }

        @JvmStatic
        fun getString(@StringRes id: Int): String {
            return BaseApplication.getContext().resources.getString(id)
        }

        @JvmStatic
        fun getColor(@ColorRes id: Int): Int {
            // The color is resolved through SkinCompatResources, so it can follow the applied skin
            // instead of the raw resource value.
            return SkinCompatResources.getColor(BaseApplication.getContext(), id)
        }

        @JvmStatic
        fun vibrator(context: Context, time: Long) {
            // From API 26 a one-shot VibrationEffect at default amplitude is used; createOneShot
            // rejects a time that is not positive. Older versions use vibrate(long) with time in
            // milliseconds.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val effect = VibrationEffect.createOneShot(time, VibrationEffect.DEFAULT_AMPLITUDE)
                val vibrator = context.getSystemService(Vibrator::class.java)
                // If no Vibrator service is returned, nothing happens.
                vibrator?.vibrate(effect)
            } else {
                val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
                vibrator?.vibrate(time)
            }
        }

        @JvmStatic
        @JvmOverloads
        fun highlightTipsText(inputString: CharSequence, textToHighlight: String): SpannableString {
            // Only the first occurrence of textToHighlight is colored, always with
            // R.color.bg_text_del.
            return highlightText(inputString, textToHighlight, getColor(R.color.bg_text_del))
        }

        //高亮文本
        @JvmStatic
        @JvmOverloads
        fun highlightText(inputString: CharSequence, textToHighlight: String, highlightColor: Int): SpannableString {
            val highlightMap = HashMap<String, Int>()
            highlightMap.put(textToHighlight, highlightColor)
            return highlightText(inputString, highlightMap)
        }

        //高亮文本，批量处理
        @JvmStatic
        @JvmOverloads
        fun highlightText(inputString: CharSequence, highlightMap: Map<String, Int>): SpannableString {
            // 创建一个可编辑的SpannableString
            val spannableString = SpannableString(inputString)

            for ((key, value) in highlightMap) {
                // The search is case-sensitive and covers only the first match. For "abcabc" with
                // key "bc", characters 1..2 are colored and the match at 4 is left plain.
                val startIndex = inputString.indexOf(key)
                // When the key is absent, startIndex is -1 and this value is unused.
                val endIndex = startIndex.plus(key.length)

                if (startIndex >= 0) {
                    // 设置高亮颜色
                    val foregroundColorSpan = ForegroundColorSpan(value)
                    spannableString.setSpan(foregroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            return spannableString
        }

        //高亮文本，批量处理
        @JvmStatic
        @JvmOverloads
        fun highlightText2(inputString: CharSequence, highlightMap: Map<String, Int>): SpannableString {
            // Every color is paired with false, so no bold is added. Unlike highlightText, every
            // occurrence of each key is colored.
            return highlightAndBoldText(inputString, highlightMap.mapValues { it.value to false }.toMap())
        }

        @JvmStatic
        @JvmOverloads
        fun highlightText2(inputString: CharSequence, textToHighlight: String, highlightColor: Int): SpannableString {
            val highlightMap = HashMap<String, Int>()
            highlightMap.put(textToHighlight, highlightColor)
            return highlightText2(inputString, highlightMap)
        }

        @JvmStatic
        @JvmOverloads
        fun highlightText(inputString: CharSequence, textToHighlight: String, startIndex: Int, highlightColor: Int): SpannableString {
            // 创建一个可编辑的SpannableString
            val spannableString = SpannableString(inputString)
            // The text is not searched and only its length is used. For "hello world" with "world"
            // at 6, the span is 6..11. setSpan throws if the end passes the input length.
            val endIndex = textToHighlight.length.plus(startIndex)
            if (startIndex < 0) return spannableString
            // 设置高亮颜色
            val foregroundColorSpan = ForegroundColorSpan(highlightColor)
            spannableString.setSpan(foregroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spannableString
        }

        //高亮文本，并赋值是否加粗
        //值：Pair<Int,Boolean> 颜色，是否加粗
        @JvmStatic
        @JvmOverloads
        fun highlightAndBoldText(inputString: CharSequence, formatMap: Map<String, Pair<Int, Boolean>>): SpannableString {
            // 创建一个可编辑的SpannableString
            val spannableString = SpannableString(inputString)
            //高亮多少个单词
            for ((key, value) in formatMap) {
                // The Pair holds the color first and the bold flag second.
                val highlightColor = value.first
                val isBold = value.second

                var startIndex = inputString.indexOf(key, 0)

                //若有多个就循环找
                while (startIndex >= 0) {
                    // The next search starts at endIndex, so matches never overlap: "aaaa" with
                    // key "aa" gives spans 0..2 and 2..4.
                    val endIndex = startIndex.plus(key.length)

                    if (startIndex >= 0) {
                        // 设置高亮颜色
                        if (isBold) {
                            // The bold span and the color span cover the same range.
                            spannableString.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        val foregroundColorSpan = ForegroundColorSpan(highlightColor)
                        spannableString.setSpan(foregroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    //查找下个起始位置
                    startIndex = inputString.indexOf(key, endIndex)
                }
            }
            return spannableString
        }

        /**
         * 检测VIP
         */
        @JvmStatic
        fun chekVip(context: Context?, string: String = ""): Boolean {
            // A VIP user gets true with no dialog. Otherwise false is returned right after show(),
            // without waiting for the user's choice.
            if (UserUtils.isVip()) return true
            val del = getColor(R.color.bg_text_del)
            // The vip_content pattern is filled with "该" when string is empty, or with string plus
            // a space. With a null context the pattern falls back to "". The inserted string is
            // then colored with bg_text_del.
            CommonPop.Builder(context)
                .setContent(highlightText(String.format(context?.getString(R.string.vip_content) ?: "", if (string.isEmpty()) "该" else "$string "), string, del))
                .setCancelButton(R.string.cancel)
                .setConfirmButton(R.string.buy_vip)
                .setOnConfirmListener {
                    // If getMyService() returns null, confirming does nothing.
                    ArouterUtils.getMyService()?.startVip(context)
                }
                .show()
            return false
        }

        fun isShowAd(): Boolean {
            //审核中 或 已反馈去除广告的
            if (EvaluateUtils.getStartUp() < -1 || UserUtils.isNoAd()) return false
            //所有回传审核版号
            val passVersions = ConfigBean.getInstance().examineVersion
            //当前版本号
            val currentVersion = AppUtils.getVersionCode(BaseApplication.getContext())
            //是否是审核版本
            val isExamineVersion = currentVersion == passVersions
            // Ads are hidden when the version code equals examineVersion. Otherwise they are shown
            // if the config's isShowAd is false. If isShowAd is true, ads are shown only when the
            // cached "switch_ad" is false; for example, isShowAd true with switch_ad true returns
            // false.
            return !isExamineVersion && if (!ConfigBean.getInstance().isShowAd) true else !CacheSDK.get("switch_ad", Boolean::class.java)
        }

        /**
         * 权限弹窗支持的渠道，不限制直接弹窗
         */
        fun isPermissionPopup(): Boolean =
            AppUtils.getChannel() == "huawei" || AppUtils.getChannel() == "xiaomi" || AppUtils.getChannel() == "debug" || AppUtils.getChannel() == "vivo"

        @JvmStatic
        fun preview(view: View?, url: String, isVideo: Boolean, title: String?) {
            // The MIME type comes only from isVideo and never from the url. A null title becomes
            // "", and a null view is passed on as given.
            PicturePreviewView.show(
                PicturePreview(
                    url = url,
                    mimeType = if (isVideo) "video/mp4" else "image/jpeg",
                    title = title ?: "",
                ),
                view
            )
        }
    }
}
