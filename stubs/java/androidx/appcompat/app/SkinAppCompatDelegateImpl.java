// Stand-in (stubs/): Android-skin-support's SkinAppCompatDelegateImpl: AppCompat's own delegate (all
// its behaviour kept), which also asks the registered skin inflaters for the views AppCompat leaves to
// LayoutInflater and gives every view it makes the skin helpers for its attributes.
package androidx.appcompat.app;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import skin.support.R;
import skin.support.SkinCompatManager;
import skin.support.app.SkinLayoutInflater;
import skin.support.widget.SkinCompatBackgroundHelper;
import skin.support.widget.SkinCompatCompoundButtonHelper;
import skin.support.widget.SkinCompatHelper;
import skin.support.widget.SkinCompatImageHelper;
import skin.support.widget.SkinCompatSupportable;
import skin.support.widget.SkinCompatTextHelper;

public class SkinAppCompatDelegateImpl extends AppCompatDelegateImpl {
    private static final Map<Activity, SkinAppCompatDelegateImpl> sDelegates = new WeakHashMap<>();
    private final Activity mActivity;

    private SkinAppCompatDelegateImpl(Activity activity, AppCompatCallback callback) {
        super(activity, callback);
        mActivity = activity;
    }

    /** One delegate per activity, as AppCompatActivity keeps its own. */
    public static AppCompatDelegate get(Activity activity, AppCompatCallback callback) {
        SkinAppCompatDelegateImpl delegate = sDelegates.get(activity);
        if (delegate == null) {
            delegate = new SkinAppCompatDelegateImpl(activity, callback);
            sDelegates.put(activity, delegate);
        }
        return delegate;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        sDelegates.remove(mActivity);
    }

    @Override
    public View createView(View parent, String name, Context context, AttributeSet attrs) {
        View view = super.createView(parent, name, context, attrs);
        SkinCompatManager manager = SkinCompatManager.getInstance();
        if (view == null && manager != null) {
            for (SkinLayoutInflater inflater : manager.getInflaters()) {
                view = inflater.createView(context, name, attrs);
                if (view != null) {
                    break;
                }
            }
        }
        if (view != null && !(view instanceof SkinCompatSupportable)) {
            addSkinHelpers(view, attrs);
        }
        return view;
    }

    private static void addSkinHelpers(View view, AttributeSet attrs) {
        List<SkinCompatHelper> helpers = new ArrayList<>();
        SkinCompatBackgroundHelper background = new SkinCompatBackgroundHelper(view);
        background.loadFromAttributes(attrs, 0);
        helpers.add(background);
        if (view instanceof TextView) {
            SkinCompatTextHelper text = SkinCompatTextHelper.create((TextView) view);
            text.loadFromAttributes(attrs, 0);
            helpers.add(text);
        }
        if (view instanceof ImageView) {
            SkinCompatImageHelper image = new SkinCompatImageHelper((ImageView) view);
            image.loadFromAttributes(attrs, 0);
            helpers.add(image);
        }
        if (view instanceof CompoundButton) {
            SkinCompatCompoundButtonHelper button = new SkinCompatCompoundButtonHelper((CompoundButton) view);
            button.loadFromAttributes(attrs, 0);
            helpers.add(button);
        }
        // Held by the view's tag, so the helpers live as long as the view.
        SkinCompatSupportable skin = () -> {
            for (SkinCompatHelper helper : helpers) {
                helper.applySkin();
            }
        };
        view.setTag(R.id.skin_support_view_helpers, skin);
        SkinCompatManager.register(skin);
    }
}
