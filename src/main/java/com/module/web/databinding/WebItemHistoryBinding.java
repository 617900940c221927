package com.module.web.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a web_item_history row. ivIcon is its only id view and the history bean is its only
 * variable.
 */
public abstract class WebItemHistoryBinding extends ViewDataBinding {

	// views
	@NonNull
	public final android.widget.ImageView ivIcon;
	// vars
	@Nullable
	public com.module.web.bean.WebHistoryBean getBean() {
		 return mBean;
	}
	public abstract void setBean(@Nullable com.module.web.bean.WebHistoryBean Bean);
	/**
	 * The field is public, so a direct write skips setBean. The bean is then neither observed nor
	 * rebound.
	 */
	@Bindable public com.module.web.bean.WebHistoryBean mBean;

	public WebItemHistoryBinding(Object bindingComponent, View root, int localFieldCount
		, android.widget.ImageView ivIcon) {
		super(bindingComponent, root, localFieldCount
		);
		// The Impl supplies slot 1 of mapBindings here.
		this.ivIcon = ivIcon;
	}
	@NonNull
	public static com.module.web.databinding.WebItemHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		// This uses the default component from DataBindingUtil.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static com.module.web.databinding.WebItemHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		return ViewDataBinding.<com.module.web.databinding.WebItemHistoryBinding>inflateInternal(inflater, com.module.web.R.layout.web_item_history, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static com.module.web.databinding.WebItemHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static com.module.web.databinding.WebItemHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
		// The row is inflated with no parent and is not attached.
		return ViewDataBinding.<com.module.web.databinding.WebItemHistoryBinding>inflateInternal(inflater, com.module.web.R.layout.web_item_history, null, false, bindingComponent);
	}
	public static com.module.web.databinding.WebItemHistoryBinding bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static com.module.web.databinding.WebItemHistoryBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
		// The view is expected to be the root of a web_item_history layout, and the result is cast
		// to this type.
		return (com.module.web.databinding.WebItemHistoryBinding)bind(bindingComponent, view, com.module.web.R.layout.web_item_history);
	}
}
