/*
 * Diary entry stored as the LeanCloud class Diary and shown through data binding and a multi-type
 * list. Setting title or content also notifies the mirror properties title2 and content2 and
 * refreshes letterNum. A title change always rewrites letterNum. A content change only fills
 * letterNum while it is still empty.
 */
package com.module.cloud.bean

import androidx.annotation.Keep
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import cn.leancloud.annotation.LCClassName
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.module.app.utils.UserUtils
import com.module.app.video.PinyinUtils
import com.module.cloud.BR
import com.module.third.bean.lc.LCIgnore
import com.module.third.bean.lc.LCIgnoreProperties
import com.module.third.bean.lc.MyLCObject
import java.io.Serializable

@LCClassName("Diary")
@LCIgnoreProperties("mCallbacks")
@Keep
data class DiaryBean(
        var time: Long = 0L,
        var userId: String = UserUtils.getUserId(),
        var browse: Int = 0,
        var letterNum: String? = null,//编号,中文的拼音首字母或者英文的字母
        @LCIgnore
        var itemType2: Int = 0,
        @LCIgnore
        @Transient
        var listDiaryPicture: MutableList<Any>? = null
) : BaseObservable(), Serializable, MultiItemEntity, MyLCObject {

    @get:Bindable
    var title: String = ""
        set(value) {
            field = value
            this.title2 = value
            // This runs after the field is assigned because updateLetterNum reads title; force is
            // true, so the title always replaces the code.
            updateLetterNum(true)
            notifyPropertyChanged(BR.title)
        }

    @get:Bindable
    var content: String = ""
        set(value) {
            field = value
            this.content2 = value
            // This is not forced, so content only supplies a code when the title gave none.
            updateLetterNum(false)
            notifyPropertyChanged(BR.content)
        }

    override var objectId: String = ""

    @LCIgnore
    @get:Bindable
    var content2: String? = null
        get() {
            // The getter ignores its backing field and always returns content; the setter only
            // serves the binding notification.
            return content
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.content2)
        }

    @LCIgnore
    @get:Bindable
    var title2: String? = null
        get() {
            return title
        }
        set(value) {
            field = value
            notifyPropertyChanged(BR.title2)
        }

    override fun getItemType(): Int {
        return itemType2
    }


    override fun getClassName(): String? {
        return null
    }


    /**
     * 更新编号
     */
    fun updateLetterNum(force: Boolean) {
        //优先以标题首字母为编号
        if (!force && !letterNum.isNullOrEmpty()) {
            return
        }
        letterNum = PinyinUtils.toLetter(title, "")
        if (letterNum.isNullOrEmpty()) {
            // For example, with an empty title and content "abc", this reads substring(0, min(5,
            // 3)), which is all three characters; empty content gives an empty substring.
            letterNum = PinyinUtils.toLetter(content.substring(0, 5.coerceAtMost(content.length)), "")
        }
    }

}
