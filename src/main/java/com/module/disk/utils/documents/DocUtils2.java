/*
 * Subclass of DocumentsUtils adding one mutable static flag, forceDisk, set true.
 */
package com.module.disk.utils.documents;

public class DocUtils2 extends DocumentsUtils {

    public static boolean forceDisk = true;

}
