package com.module.app.widget.keyboard.base;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.module.app.utils.KeyboardUtils2;

/**
 * A full-screen dialog whose layout sits at the bottom, right above the soft keyboard, which opens
 * on its edit field. A tap on the dimmed rest closes it, or with setClickKeyboard(true) only
 * closes the keyboard.
 */
public class KeyboardHeightFragment extends DialogFragment {
    private static final String LAYOUT_ID = "layoutId";
    private static final String EDIT_TEXT_ID = "editTextId";
    private static final String TEXT = "text";
    private static final String BG_COLOR = "bgColor";

    public interface Listener {
        /** The layout is shown; contentView is its root. */
        void onComplete(View contentView);

        void onDismiss();
    }

    private Listener listener;
    private EditText editText;
    private boolean clickKeyboard;

    public static KeyboardHeightFragment newInstance(int layoutId, int editTextId, String text, int bgColor) {
        Bundle args = new Bundle();
        args.putInt(LAYOUT_ID, layoutId);
        args.putInt(EDIT_TEXT_ID, editTextId);
        args.putString(TEXT, text);
        args.putInt(BG_COLOR, bgColor);
        KeyboardHeightFragment fragment = new KeyboardHeightFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setClickKeyboard(boolean clickKeyboard) {
        this.clickKeyboard = clickKeyboard;
    }

    public EditText getEditText() {
        return editText;
    }

    public void showAllowingStateLoss(FragmentManager manager, String tag) {
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        FrameLayout root = new FrameLayout(requireContext());
        root.setBackgroundColor(args.getInt(BG_COLOR));
        View content = inflater.inflate(args.getInt(LAYOUT_ID), root, false);
        content.setClickable(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(content.getLayoutParams());
        params.gravity = Gravity.BOTTOM;
        root.addView(content, params);
        editText = content.findViewById(args.getInt(EDIT_TEXT_ID));
        if (editText != null && args.getString(TEXT) != null) editText.setText(args.getString(TEXT));
        root.setOnClickListener(v -> {
            if (clickKeyboard) {
                if (editText != null) KeyboardUtils2.hideSoftInput(editText);
            } else {
                dismissAllowingStateLoss();
            }
        });
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (listener != null) listener.onComplete(((ViewGroup) view).getChildAt(0));
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        if (editText != null) KeyboardUtils2.showSoftInput(editText);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) listener.onDismiss();
    }
}
