/*
 * Edits an EditText on behalf of an emoji panel. It can remove text by simulating a delete key, or
 * insert an emoji's name at the cursor. Insertion honours the first length limit set on the field
 * and refuses a name that does not fit whole.
 */
package com.module.app.emoji;

import android.text.Editable;
import android.text.InputFilter;
import android.view.KeyEvent;
import android.view.inputmethod.BaseInputConnection;
import android.widget.EditText;

import com.module.app.emoji.bean.Emoji;
import com.module.base.utils.LogUtils;

public class EmojiDealUtils {
    //删除表情
    public static void onDel(EditText mEditText) {
        // Sends only a key-down DEL through an input connection on the view, so deletion follows
        // the EditText's own key handling, and one press removes one unit before the cursor or the
        // current selection.
        BaseInputConnection inputConnection = new BaseInputConnection(mEditText, true);
        inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    //发送输入表情
    public static void onSendEmoji(Emoji emoji, EditText mEditText) {
        // Insertion only happens into the field that currently has focus; calls for an unfocused
        // field do nothing.
        if (!mEditText.hasFocus()) {
            return;
        }
        int index = mEditText.getSelectionStart();
        Editable editable = mEditText.getEditableText();
        // Stays 0 when no LengthFilter is set, which makes the remaining length below zero or zero
        // so the limit check is skipped.
        int maxLength = 0;
        InputFilter[] filters = mEditText.getFilters();
        if (filters != null) {
            for (InputFilter filter : mEditText.getFilters()) {
                if (filter instanceof InputFilter.LengthFilter) {
                    maxLength = ((InputFilter.LengthFilter) filter).getMax();
                    break;
                }
            }
        }
        // Example: max 10, text length 8, name "[smile]" of 7 chars gives 2, and 0 < 2 < 7 rejects
        // the insert; at exactly 0 remaining the check does not fire.
        int length = maxLength - editable.length();
        //剩余允许输入的长度 少于表情需要的字数
        if (length > 0 && length < emoji.getName().length()) {
            LogUtils.e("限制字数了，无法插入");
            //TODO 其实可以只插入部分文字，这里没这么做，要的话需要在中间拼接 删除前面 和 截取 emoji 的name 插入
            // 并且需要注意，emoji.getName() 可能不是简单的文字，还可能是表情，不能随便截取
            return;
        }
        //光标不在文字中间时追加到末尾，否则插入到光标处
        if (index < 0 || index >= editable.length()) {
            editable.append(emoji.getName());
        } else {
            editable.insert(index, emoji.getName());
        }
    }
}
