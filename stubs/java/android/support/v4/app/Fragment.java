// Stand-in (stubs/): android.support.v4 class that ARouter 1.5.2, which is not jetified, needs.
package android.support.v4.app;

/**
 * arouter-compiler 1.5.2 and arouter-api 1.5.2 are not jetified: the compiler looks this type up by
 * name (NPE if missing) and _ARouter does instanceof checks against it. Never instantiated.
 */
public class Fragment {
  public void setArguments(android.os.Bundle args) {}
}
