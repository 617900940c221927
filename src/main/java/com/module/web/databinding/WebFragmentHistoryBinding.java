/*
 * Declares the history fragment's binding type and the static factories that create it from
 * web_fragment_history, either by inflating the layout or by binding an existing view. Each short
 * overload fills in DataBindingUtil's default component and delegates to the deprecated overload
 * that takes an explicit component and does the real inflate or bind. The concrete subclass
 * supplies setClick and the view wiring.
 */
package com.module.web.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WebFragmentHistoryBinding extends ViewDataBinding {

	// vars
	@Nullable
	public com.module.web.popup.WebMorePopup getClick() {
		 return mClick;
	}
	public abstract void setClick(@Nullable com.module.web.popup.WebMorePopup Click);
	@Bindable public com.module.web.popup.WebMorePopup mClick;

	/**
	 * localFieldCount is the number of observable slots the subclass watches; it is passed
	 * straight to ViewDataBinding.
	 */
	public WebFragmentHistoryBinding(Object bindingComponent, View root, int localFieldCount
		) {
		super(bindingComponent, root, localFieldCount
		);
	}
	@NonNull
	public static com.module.web.databinding.WebFragmentHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		// attachToRoot decides whether the inflated view is added to root or root only supplies
		// its layout parameters.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static com.module.web.databinding.WebFragmentHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return ViewDataBinding.<com.module.web.databinding.WebFragmentHistoryBinding>inflateInternal(inflater, com.module.web.R.layout.web_fragment_history, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static com.module.web.databinding.WebFragmentHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		// Same as the three-argument form with no parent, using the default component.
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static com.module.web.databinding.WebFragmentHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
		// With no parent the layout is inflated detached: a null root with attachToRoot false.
		return ViewDataBinding.<com.module.web.databinding.WebFragmentHistoryBinding>inflateInternal(inflater, com.module.web.R.layout.web_fragment_history, null, false, bindingComponent);
	}
	public static com.module.web.databinding.WebFragmentHistoryBinding bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static com.module.web.databinding.WebFragmentHistoryBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
		// The layout id tells the library which binding to build for the view; the result is cast
		// to this type.
		return (com.module.web.databinding.WebFragmentHistoryBinding)bind(bindingComponent, view, com.module.web.R.layout.web_fragment_history);
	}
}
