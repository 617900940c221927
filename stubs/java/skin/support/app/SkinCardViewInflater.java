// Stand-in (stubs/): Android-skin-support's SkinCardViewInflater (androidx CardView).
package skin.support.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.cardview.widget.CardView;

public class SkinCardViewInflater implements SkinLayoutInflater {
    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        // Gives a plain CardView, unlike the library, which gives its skin-aware
        // SkinCompatCardView.
        return "androidx.cardview.widget.CardView".equals(name) ? new CardView(context, attrs) : null;
    }
}
