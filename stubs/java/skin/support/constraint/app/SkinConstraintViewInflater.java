// Stand-in (stubs/): Android-skin-support's SkinConstraintViewInflater (ConstraintLayout).
package skin.support.constraint.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import skin.support.app.SkinLayoutInflater;

public class SkinConstraintViewInflater implements SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        // Gives a plain ConstraintLayout, unlike the library, which gives its skin-aware
        // SkinCompatConstraintLayout.
        return "androidx.constraintlayout.widget.ConstraintLayout".equals(name) ? new ConstraintLayout(context, attrs) : null;
    }
}
