/*
 * Holds one message record as a serializable bean that the LeanCloud annotation maps to the stored
 * class named Msg, with plain getters and setters for its fields. Two getters add behavior: the
 * button label falls back to a localized default, and the attached object is created on first read
 * so callers never receive null from it.
 */
package com.module.msg.bean;

import android.text.TextUtils;

import androidx.annotation.Keep;

import cn.leancloud.annotation.LCClassName;

import com.module.app.bean.IType;
import com.module.app.bean.MsgImgBean;
import com.module.app.bean.MsgObjectBean;
import com.module.app.utils.CommonAppUtils;
import com.module.msg.R;
import com.module.third.bean.lc.MyLCObject;

import java.io.Serializable;
import java.util.List;

@LCClassName("Msg")
@Keep
public class MsgBean implements Serializable, MyLCObject {

    /**
     * Record identifier returned through getObjectId, which also meets the MyLCObject interface.
     */
    private String objectId;
    private String title;
    private String content;
    //创建者ID
    private String userId;
    //创建者
    private String userName;
    private boolean isHot;
    //跳转位置
    @IType.IJump
    private int jump;
    //跳转按钮的名称
    private String btnName;
    /**
     * Attached object; it may stay null until getObject is first called, after which it holds the
     * instance created there.
     */
    private MsgObjectBean object;

    //详情(如果有就显示)
    private String message;

    //状态
    @IMsgType.IStatus
    private int status;

    //状态
    private String statusTitle;

    //消息相关的图片
    private List<MsgImgBean> imageList;

    @Override
    public String getClassName() {
        return null;
    }

    /**
     * Returns the stored label unless it is null or empty, in which case the go_to string resource
     * is returned instead; the field itself is left unchanged, so a later setBtnName still takes
     * effect.
     */
    public String getBtnName() {
        if (TextUtils.isEmpty(btnName)){
            return CommonAppUtils.Companion.getString(R.string.go_to);
        }

        return btnName;
    }

    public String getContent() {
        return content;
    }

    public List<MsgImgBean> getImageList() {
        return imageList;
    }

    public int getJump() {
        return jump;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Lazily creates an empty MsgObjectBean and stores it, so repeated calls return the same
     * instance and changes made through it persist on this bean; setObject(null) brings back the
     * lazy creation on the next read.
     */
    public MsgObjectBean getObject() {
        if (object == null) {
            object = new MsgObjectBean();
        }
        return object;
    }

    @Override
    public String getObjectId() {
        return objectId;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isHot() {
        return isHot;
    }

    public void setBtnName(String btnName) {
        this.btnName = btnName;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public void setImageList(List<MsgImgBean> imageList) {
        this.imageList = imageList;
    }

    public void setJump(int jump) {
        this.jump = jump;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setObject(MsgObjectBean object) {
        this.object = object;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
