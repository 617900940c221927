// Stand-in (stubs/): the QQ SDK's UiError, handed to IUiListener.onError (the stand-in never errs).
package com.tencent.tauth;

public class UiError {
}
