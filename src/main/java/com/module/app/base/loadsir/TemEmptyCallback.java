/*
 * Adds nothing to EmptyCallback, but as a distinct class LoadSir can register and show it as a
 * separate state.
 */
package com.module.app.base.loadsir;

public class TemEmptyCallback extends EmptyCallback {

}
