/*
 * A Serializable tag description built from a background colour, a text colour and a text, plus a
 * showCount that changes only through its setter.
 */
package com.module.app.bean;

import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class TemporaryTagBean  implements Serializable {

    /**
     * The constructor fills the fields through the setters. All three arguments are Strings, so
     * their order matters: the first goes to backgroundColor, the second to textColder and the
     * third to text.
     */
    public TemporaryTagBean(String backgroundColder, String textColder, String text) {
        setBackgroundColor(backgroundColder);
        setTextColder(textColder);
        setText(text);
    }



    /**
     * showCount is not a constructor argument, so each new tag starts at 0.
     */
    private int showCount;
    private String backgroundColor;
    private String textColder;
    private String text;


    public int getShowCount() {
        return showCount;
    }

    public void setShowCount(int showCount) {
        this.showCount = showCount;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getTextColder() {
        return textColder;
    }

    public void setTextColder(String textColder) {
        this.textColder = textColder;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
