// Stand-in (stubs/): Android-skin-support's SkinLayoutInflater, consulted by SkinAppCompatDelegateImpl
// for the views that AppCompat does not create itself.
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public interface SkinLayoutInflater {
    /** The view for this tag name, or null where this inflater does not know it. */
    View createView(Context context, String name, AttributeSet attrs);
}
