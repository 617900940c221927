// Stand-in (stubs/): Android-skin-support's SkinAppCompatViewInflater: the plain framework views and
// layouts (AppCompat itself makes the text, image and button widgets).
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class SkinAppCompatViewInflater implements SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        switch (name) {
            case "View": return new View(context, attrs);
            case "LinearLayout": return new LinearLayout(context, attrs);
            case "FrameLayout": return new FrameLayout(context, attrs);
            case "RelativeLayout": return new RelativeLayout(context, attrs);
            default: return null;
        }
    }
}
