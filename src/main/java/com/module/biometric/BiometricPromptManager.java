/*
 * Runs fingerprint authentication, optionally unlocking an AES/CBC cipher from the Android key
 * store. from() fixes the crypto and encrypt flags, and isBiometricPromptEnable checks the
 * version, hardware, enrolled fingers and secure lock screen. authenticate first builds the cipher
 * with createCipher, which reads the kept IV from ACacheUtils. It then creates a new
 * CancellationSignal and goes to authenticatePrompt on Android 9 and up, or to authenticateDialog
 * on Android 6 to 8. cancel() uses the signal and dialog fields those paths leave behind, and an
 * invalidated key is deleted before onInvalid is reported.
 */
package com.module.biometric;

import android.app.Activity;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;

import androidx.annotation.RequiresApi;

import com.brilarix.biometric.databinding.BiometricFingerLoginDialogBinding;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * Fingerprint authentication: the system's BiometricPrompt from Android 9, FingerprintManager with
 * this module's dialog on Android 6 to 8. The fingerprint unlocks a cipher of a key in the Android
 * key store that enrolling a new fingerprint invalidates.
 */
public class BiometricPromptManager {
    /**
     * Alias of the single key entry: createCipher creates and reads it, and deleteKey removes it.
     */
    private static final String KEY_NAME = "com.module.biometric.key";
    /**
     * Must match the block mode and padding the key is generated with in createCipher, or
     * cipher.init rejects the key.
     */
    private static final String TRANSFORMATION = KeyProperties.KEY_ALGORITHM_AES + "/"
            + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7;

    private final Activity activity;
    private final boolean useCrypto;
    private final boolean encrypt;
    /**
     * Replaced on every authenticate, so cancel() acts only on the most recent scan.
     */
    private CancellationSignal cancellationSignal;
    /**
     * Set only by authenticateDialog. cancel() dismisses it only while it is still showing.
     */
    private Dialog dialog;

    public interface OnBiometricIdentifyCallback {
        /** The user chose to type the password instead. */
        void onUsePassword();

        /**
         * Reached only from the dialog path on Android 6 to 8.
         */
        void onSucceeded(FingerprintManager.AuthenticationResult result);

        /**
         * Reached only from the system prompt on Android 9 and up.
         */
        void onSucceeded(BiometricPrompt.AuthenticationResult result);

        /** A finger that did not match; the prompt stays open. */
        void onFailed();

        /** The prompt ended with an error, e.g. 5 cancelled, 7 locked out. */
        void onError(int code, String reason);

        /**
         * Fired by the negative button when usePassword is false.
         */
        void onCancel();

        /** The fingerprints changed since the key was made: the key no longer opens. */
        void onInvalid();
    }

    /**
     * @param useCrypto whether the fingerprint unlocks a cipher (result.getCryptoObject())
     * @param encrypt   true: a new key and a cipher to encrypt, whose IV goes to ACacheUtils;
     *                  false: a cipher to decrypt with the key and IV kept before
     */
    public static BiometricPromptManager from(Activity activity, boolean useCrypto, boolean encrypt) {
        return new BiometricPromptManager(activity, useCrypto, encrypt);
    }

    private BiometricPromptManager(Activity activity, boolean useCrypto, boolean encrypt) {
        this.activity = activity;
        this.useCrypto = useCrypto;
        this.encrypt = encrypt;
    }

    /**
     * False below Android 6, because fingerprintManager() then returns null, and also false when
     * the service lookup gives null.
     */
    public boolean isHardwareDetected() {
        FingerprintManager manager = fingerprintManager();
        return manager != null && manager.isHardwareDetected();
    }

    public boolean hasEnrolledFingerprints() {
        FingerprintManager manager = fingerprintManager();
        return manager != null && manager.hasEnrolledFingerprints();
    }

    public boolean isKeyguardSecure() {
        KeyguardManager manager = (KeyguardManager) activity.getSystemService(Context.KEYGUARD_SERVICE);
        return manager != null && manager.isKeyguardSecure();
    }

    /**
     * Short-circuits in order: version, hardware, enrolled fingers, secure lock screen; the first
     * false skips the rest.
     */
    public boolean isBiometricPromptEnable() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
                && isHardwareDetected() && hasEnrolledFingerprints() && isKeyguardSecure();
    }

    /**
     * @param usePassword the prompt offers "使用密码" (onUsePassword) instead of "取消"
     */
    public void authenticate(boolean usePassword, OnBiometricIdentifyCallback callback) {
        // Below Android 6 there is no FingerprintManager and no KeyGenParameterSpec, so the call
        // ends at once with code -1.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            callback.onError(-1, "系统版本不支持指纹");
            return;
        }
        Cipher cipher = null;
        if (useCrypto) {
            try {
                // Built before any UI is shown, so a key problem is reported without opening a
                // prompt.
                cipher = createCipher();
            } catch (KeyPermanentlyInvalidatedException e) {
                // A key invalidated by a new enrollment can never be opened again. It is removed,
                // so the next createCipher generates a fresh key under the same alias.
                deleteKey();
                callback.onInvalid();
                return;
            } catch (Exception e) {
                // Any other failure, whether in the key store, the generator or the cipher, is
                // reported with code -1 and no prompt.
                callback.onError(-1, "指纹初始化失败");
                return;
            }
        }
        // A fresh signal for each scan, because a CancellationSignal stays cancelled once
        // cancelled.
        cancellationSignal = new CancellationSignal();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            authenticatePrompt(cipher, usePassword, callback);
        } else {
            authenticateDialog(cipher, usePassword, callback);
        }
    }

    public void cancel() {
        if (cancellationSignal != null && !cancellationSignal.isCanceled()) {
            cancellationSignal.cancel();
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @RequiresApi(Build.VERSION_CODES.P)
    private void authenticatePrompt(Cipher cipher, boolean usePassword, OnBiometricIdentifyCallback callback) {
        BiometricPrompt prompt = new BiometricPrompt.Builder(activity)
                .setTitle("指纹验证")
                .setDescription("请验证已有指纹")
                .setNegativeButton(usePassword ? "使用密码" : "取消", activity.getMainExecutor(), (d, which) -> {
                    // The same usePassword flag picks both the button text and the callback.
                    if (usePassword) callback.onUsePassword();
                    else callback.onCancel();
                })
                .build();
        BiometricPrompt.AuthenticationCallback promptCallback = new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // Unlike the dialog path, no flag filters errors here: every error the system
                // reports is passed on.
                callback.onError(errorCode, String.valueOf(errString));
            }

            @Override
            public void onAuthenticationFailed() {
                // The system prompt stays open for another try.
                callback.onFailed();
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                callback.onSucceeded(result);
            }
        };
        // With a cipher, the result carries the unlocked CryptoObject; without one, only the
        // fingerprint match is checked.
        if (cipher != null) {
            prompt.authenticate(new BiometricPrompt.CryptoObject(cipher), cancellationSignal,
                    activity.getMainExecutor(), promptCallback);
        } else {
            prompt.authenticate(cancellationSignal, activity.getMainExecutor(), promptCallback);
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    private void authenticateDialog(Cipher cipher, boolean usePassword, OnBiometricIdentifyCallback callback) {
        BiometricFingerLoginDialogBinding binding = BiometricFingerLoginDialogBinding.inflate(activity.getLayoutInflater());
        binding.tvCancel.setText(usePassword ? "使用密码" : "取消");
        // A one-element array, so the click lambda and the anonymous callback can share a flag
        // that is written after both are created.
        final boolean[] closedByButton = {false};
        binding.tvCancel.setOnClickListener(v -> {
            // Set before cancel(), because cancelling the signal makes FingerprintManager report a
            // cancellation error. The flag suppresses that error, so only onUsePassword or
            // onCancel fires.
            closedByButton[0] = true;
            cancel();
            if (usePassword) callback.onUsePassword();
            else callback.onCancel();
        });
        dialog = new Dialog(activity);
        dialog.setContentView(binding.getRoot());
        // Back key and outside touches cannot close it. It closes only through the button,
        // cancel(), or a final error or success.
        dialog.setCancelable(false);
        dialog.show();
        // A null CryptoObject means the scan checks the finger only. The flags argument is 0.
        fingerprintManager().authenticate(cipher == null ? null : new FingerprintManager.CryptoObject(cipher),
                cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        // Drops the cancellation error that follows a button click, since the
                        // click has already told the caller.
                        if (closedByButton[0]) return;
                        // An error ends this scan, so the dialog closes before the caller is told.
                        dialog.dismiss();
                        callback.onError(errorCode, String.valueOf(errString));
                    }

                    @Override
                    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                        // Help messages only update the status text. The caller is not told, and
                        // the scan goes on.
                        binding.tvStatus.setText(helpString);
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        // Replaces any help text. The scan continues, so the dialog stays open.
                        binding.tvStatus.setText("指纹不匹配，请重试");
                        callback.onFailed();
                    }

                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        // Closes the dialog before handing on the result, in the same order as the
                        // error path.
                        dialog.dismiss();
                        callback.onSucceeded(result);
                    }
                }, null);
    }

    private FingerprintManager fingerprintManager() {
        // FINGERPRINT_SERVICE exists only from Android 6, so older systems get null here.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return null;
        return (FingerprintManager) activity.getSystemService(Context.FINGERPRINT_SERVICE);
    }

    /**
     * Encrypting makes a new key; decrypting opens the kept key with the kept IV. Either throws
     * KeyPermanentlyInvalidatedException once the enrolled fingerprints have changed.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    private Cipher createCipher() throws Exception {
        // The AndroidKeyStore must be loaded with null before it can be queried.
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        // Encrypting always replaces the key, so any IV kept earlier no longer matches it.
        // Decrypting creates a key only when none exists.
        if (encrypt || !keyStore.containsAlias(KEY_NAME)) {
            KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
            // Requiring user authentication ties every use of the key to a fingerprint and makes a
            // new enrollment invalidate it.
            generator.init(new KeyGenParameterSpec.Builder(KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .setUserAuthenticationRequired(true)
                    .build());
            generator.generateKey();
        }
        SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        byte[] iv = ACacheUtils.getIV(activity);
        // Encrypt gives ENCRYPT_MODE with a new IV, which ACacheUtils.setIV can store. Decrypt
        // with a kept IV gives DECRYPT_MODE. Decrypt with no kept IV falls back to ENCRYPT_MODE.
        if (encrypt || iv == null) {
            cipher.init(Cipher.ENCRYPT_MODE, key);
        } else {
            cipher.init(Cipher.DECRYPT_MODE, key, new IvParameterSpec(iv));
        }
        return cipher;
    }

    private void deleteKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
            keyStore.load(null);
            // Failures are swallowed, and authenticate reports onInvalid either way.
            keyStore.deleteEntry(KEY_NAME);
        } catch (Exception ignored) {
        }
    }
}
