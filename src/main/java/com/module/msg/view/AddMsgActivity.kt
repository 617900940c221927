/*
 * One screen either composes a new message or shows an existing one, depending on whether a
 * MsgBean arrived in the intent. With a bean, initView fills and locks the fields, hides submit,
 * and may show the jump button and the first attachment. Without a bean, the fields stay editable
 * and a right-hand action opens the user's own list. setImage stores the picked media in url and
 * isVideo, and onClickSubmit passes them to the view model. When publishFlow emits, publishSuc
 * posts myMsgFlow and closes the screen.
 */
package com.module.msg.view

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import com.luck.picture.lib.config.PictureMimeType
import com.module.app.base.BaseActivity
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.CommonImagePickerUtils
import com.module.app.utils.GlideUtils
import com.module.app.utils.JumpUtils
import com.module.app.utils.XXPermissionsUtils
import com.module.base.utils.CollectionUtil
import com.module.base.utils.CommonUtils
import com.module.frame.ext.observe
import com.module.frame.ext.postEvent
import com.module.msg.R
import com.module.msg.bean.MsgBean
import com.module.msg.databinding.MsgActivityAddMsgBinding
import com.module.msg.ext.myMsgFlow
import com.module.msg.model.AddMsgViewModel
import com.module.msg.utils.EXTRA_BEAN
import com.module.msg.utils.startMy

/**
 * 功能：添加消息
 */

class AddMsgActivity : BaseActivity<AddMsgViewModel, MsgActivityAddMsgBinding>() {

    /**
     * This is read once on first access, and the mode is decided here: null means compose, and any
     * bean means read-only view.
     */
    private val msgBean: MsgBean? by lazy {
        intent.getSerializableExtra(EXTRA_BEAN) as MsgBean?
    }

    /**
     * 添加图片
     */
    private var url: String? = null
    /**
     * This is set together with url only by setImage and is sent with it in onClickSubmit.
     */
    private var isVideo = false

    override fun bingViewModel() {
        mDatabind.setVm(mViewModel)
        // This exposes the activity to the layout as its click handler, next to the view model.
        mDatabind.setClick(this)
    }

    override fun initListener() {
        super.initListener()

        val etTitle = mDatabind.etTitle
        val etContent = mDatabind.etContent

        CommonAppUtils.addEditTextEmoji(etTitle, etContent)

        // Any emission of publishFlow, whatever its value, is handled as a successful publish.
        observe(mViewModel.publishFlow) {
            publishSuc()
        }

        mDatabind.etTitle.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                try {
                    // This shows the title length against 30, so five characters give 5/30. The
                    // listener only displays the count.
                    mDatabind.tvCount.text = "${s.length}/30"
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun afterTextChanged(s: Editable) {

            }
        })
    }

    override fun initView() {
        super.initView()

        if (msgBean != null) {
            setMyTitle(msgBean?.statusTitle)

            mDatabind.tvSubmit.visibility = View.GONE
            // A jump value of 0 hides the button, and any other value shows it.
            mDatabind.tvJump.visibility = if (msgBean?.jump == 0) View.GONE else View.VISIBLE

            // A null or empty btnName falls back to the go_to string.
            mDatabind.tvJump.text = if (msgBean?.btnName.isNullOrEmpty()) {
                CommonUtils.getString(R.string.go_to)
            } else {
                msgBean?.btnName
            }
            mDatabind.etTitle.setText(msgBean?.title)
            // Both text fields are disabled in view mode, so the shown message cannot be edited.
            mDatabind.etTitle.isEnabled = false

            mDatabind.etContent.setText(msgBean?.content)
            mDatabind.etContent.isEnabled = false

            mDatabind.tvMsg.visibility =
                if (msgBean?.message.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!msgBean?.message.isNullOrEmpty()) {
                // Literal backslash-n sequences in the message become real line breaks, so "a\\nb"
                // shows on two lines.
                mDatabind.tvMsg.text = msgBean?.message?.replace("\\n", "\n")
            }

            if (!CollectionUtil.isEmptyOrNull(msgBean?.imageList)) {
                // Only the first attachment is displayed, even when the list holds more.
                msgBean?.imageList?.get(0)?.let {
                    setImage(
                        msgBean?.imageList?.get(0)?.url,
                        it.isVideo
                    )
                }
            } else {
                // With no attachments, the whole image area is hidden instead of showing the
                // placeholder.
                mDatabind.layoutAddImg.visibility = View.GONE
            }
        } else {
            setMyTitle(R.string.msg_publish_title)

            mDatabind.tvSubmit.visibility = View.VISIBLE
            mDatabind.tvJump.visibility = View.GONE
            setRightText(R.string.msg_my_list) {
                context.startMy()
            }
        }

        // The play icon appears only in view mode when the first attachment is a video. Media
        // picked while composing never shows it.
        mDatabind.ivPlay.visibility =
            if (msgBean == null || msgBean?.imageList?.firstOrNull()?.isVideo != true) View.GONE else View.VISIBLE

    }

    /**
     * 更新图片
     */
    fun setImage(url: String?, isVideo: Boolean) {
        // Fields are stored before drawing, so a later submit sends exactly what is displayed.
        this.url = url
        this.isVideo = isVideo

        // A null or empty url shows the centered placeholder, and a real url is loaded and cropped
        // to fill.
        if (url.isNullOrEmpty()) {
            mDatabind.ivImg.scaleType = ImageView.ScaleType.CENTER
            mDatabind.ivImg.setImageResource(R.drawable.msg_photo)
        } else {
            mDatabind.ivImg.scaleType = ImageView.ScaleType.CENTER_CROP

            GlideUtils.loadNet(mDatabind.ivImg, url)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


    private fun publishSuc() {
        //更新首页/我的消息
        postEvent(myMsgFlow, true)

        finish()
    }

    fun onClickImg() {
        // In view mode with attachments, a click previews the first item. Otherwise it requests
        // storage permission and then opens a single picker for any media type.
        if (msgBean != null && !CollectionUtil.isEmptyOrNull(msgBean?.imageList)) {
            msgBean!!.imageList[0].let {
                CommonAppUtils.preview(
                    mDatabind.ivImg,
                    it.url,
                    it.isVideo,
                    msgBean!!.title
                )
            }
        } else {
            XXPermissionsUtils.requestStorage(context, "添加图片") {
                // The picked item's realPath becomes the url, and a duration above zero marks it
                // as video.
                CommonImagePickerUtils.showSingle(
                    activity,
                    PictureMimeType.ofAll(),
                    0L,
                    onCallBackImage = {
                        setImage(it.realPath, it.duration > 0L)
                    }
                )
            }
        }
    }

    fun onClickJump() {
        // Without a bean there is no jump target, so the click does nothing.
        if (msgBean == null) {
            return
        }

        msgBean?.apply {
            JumpUtils.jump(context, jump, getObject())
        }
    }

    fun onClickSubmit() {
        // This sends the current text and whatever setImage last stored; url stays null if nothing
        // was picked.
        mViewModel.publish(
            mDatabind.etTitle.text.toString(),
            mDatabind.etContent.text.toString(),
            url, isVideo
        )
    }
}
