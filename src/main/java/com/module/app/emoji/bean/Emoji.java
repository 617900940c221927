/*
 * Serializable value for one emoji, pairing the text that gets inserted into an EditText with the
 * resource used to draw it. @Keep stops shrinking tools from removing or renaming the class.
 */
package com.module.app.emoji.bean;

import androidx.annotation.IdRes;
import androidx.annotation.Keep;

import java.io.Serializable;

@Keep
public class Emoji implements Serializable {
    /**
     * Marked as an id resource, though it is set through an unannotated constructor parameter.
     */
    @IdRes
    private int idRes;
    private String name;

    public Emoji(String name, int idRes) {
        this.name = name;
        this.idRes = idRes;
    }

    public int getIdRes() {
        return idRes;
    }

    public String getName() {
        return name;
    }

    public void setIdRes(int idRes) {
        this.idRes = idRes;
    }

    public void setName(String name) {
        this.name = name;
    }
}
