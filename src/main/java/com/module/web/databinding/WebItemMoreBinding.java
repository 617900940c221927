/*
 * Declares the binding type for the more-menu item layout web_item_more. It exposes the icon view
 * and four variables: a MoreBean, the WebMorePopup click target, a Boolean isAddBookMark and a
 * WebBean, each with a getter and an abstract setter. The static factories inflate that layout or
 * bind an existing view, with short overloads passing DataBindingUtil's default component to the
 * deprecated ones. How the variables reach the views is left to the concrete subclass.
 */
package com.module.web.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WebItemMoreBinding extends ViewDataBinding {

	// views
	@NonNull
	public final android.widget.ImageView ivIcon;
	// vars
	@Nullable
	public com.module.web.bean.MoreBean getBean() {
		 return mBean;
	}
	public abstract void setBean(@Nullable com.module.web.bean.MoreBean Bean);
	@Bindable public com.module.web.bean.MoreBean mBean;
	@Nullable
	public com.module.web.popup.WebMorePopup getClick() {
		 return mClick;
	}
	public abstract void setClick(@Nullable com.module.web.popup.WebMorePopup Click);
	/**
	 * The popup is held here as a variable so the layout can reach it; getClick returns this
	 * reference.
	 */
	@Bindable public com.module.web.popup.WebMorePopup mClick;
	@Nullable
	public java.lang.Boolean getIsAddBookMark() {
		 return mIsAddBookMark;
	}
	public abstract void setIsAddBookMark(@Nullable java.lang.Boolean IsAddBookMark);
	/**
	 * A boxed Boolean, so besides true and false it can be null before it is set.
	 */
	@Bindable public java.lang.Boolean mIsAddBookMark;
	@Nullable
	public com.module.web.bean.WebBean getWebBean() {
		 return mWebBean;
	}
	public abstract void setWebBean(@Nullable com.module.web.bean.WebBean WebBean);
	/**
	 * The WebBean variable, set through the subclass's setWebBean.
	 */
	@Bindable public com.module.web.bean.WebBean mWebBean;

	/**
	 * ivIcon is the view the subclass finds in its mapped array; localFieldCount is how many
	 * observable slots it uses.
	 */
	public WebItemMoreBinding(Object bindingComponent, View root, int localFieldCount
		, android.widget.ImageView ivIcon) {
		super(bindingComponent, root, localFieldCount
		);
		this.ivIcon = ivIcon;
	}
	@NonNull
	public static com.module.web.databinding.WebItemMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
		// attachToRoot decides whether the row is added to root or root only provides layout
		// parameters.
		return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static com.module.web.databinding.WebItemMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
		// Inflates web_item_more through the library with the given component.
		return ViewDataBinding.<com.module.web.databinding.WebItemMoreBinding>inflateInternal(inflater, com.module.web.R.layout.web_item_more, root, attachToRoot, bindingComponent);
	}
	@NonNull
	public static com.module.web.databinding.WebItemMoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
		return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	@NonNull
	public static com.module.web.databinding.WebItemMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
		// Inflates detached, with a null parent and attachToRoot false.
		return ViewDataBinding.<com.module.web.databinding.WebItemMoreBinding>inflateInternal(inflater, com.module.web.R.layout.web_item_more, null, false, bindingComponent);
	}
	public static com.module.web.databinding.WebItemMoreBinding bind(@NonNull android.view.View view) {
		return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static com.module.web.databinding.WebItemMoreBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
		// Builds the binding for an existing web_item_more view and casts it to this type.
		return (com.module.web.databinding.WebItemMoreBinding)bind(bindingComponent, view, com.module.web.R.layout.web_item_more);
	}
}
