package com.module.biometric;

import android.content.Context;
import android.util.Base64;

import javax.crypto.Cipher;

/**
 * Keeps the IV of the fingerprint key's cipher from when fingerprint unlock was switched on, so an
 * unlock can open a cipher of the same key.
 */
public class ACacheUtils {
    private static final String NAME = "biometric";
    private static final String KEY_IV = "iv";

    public static void setIV(Context context, Cipher cipher) {
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit()
                .putString(KEY_IV, Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP)).apply();
    }

    /** null when fingerprint unlock was never switched on */
    public static byte[] getIV(Context context) {
        String iv = context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(KEY_IV, null);
        return iv == null ? null : Base64.decode(iv, Base64.NO_WRAP);
    }
}
