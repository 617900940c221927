// Stand-in (stubs/): Android-skin-support's SkinMaterialViewInflater (the material layouts).
package skin.support.design.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import skin.support.app.SkinLayoutInflater;

public class SkinMaterialViewInflater implements SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        // Gives plain CoordinatorLayout and AppBarLayout widgets, where the library gives its own
        // skin-aware material subclasses.
        switch (name) {
            case "androidx.coordinatorlayout.widget.CoordinatorLayout": return new CoordinatorLayout(context, attrs);
            case "com.google.android.material.appbar.AppBarLayout": return new AppBarLayout(context, attrs);
            default: return null;
        }
    }
}
