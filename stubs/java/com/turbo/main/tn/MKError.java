// Stand-in (stubs/): the TurboAd SDK's MKError, the reason a load failed.
package com.turbo.main.tn;

public class MKError {
  /** The only error the stand-in gives: the network had no ad to fill. */
  public static final int NO_FILL = 204;

  private final int mErrorCode;
  private final String mMessage;

  public MKError(int errorCode, String message) {
    mErrorCode = errorCode;
    mMessage = message;
  }

  static MKError noFill() {
    return new MKError(NO_FILL, "no ad filled");
  }

  public int getErrorCode() {
    return mErrorCode;
  }

  public String getMessage() {
    return mMessage;
  }

  @Override
  public String toString() {
    return "MKError{code=" + mErrorCode + ", message=" + mMessage + "}";
  }
}
