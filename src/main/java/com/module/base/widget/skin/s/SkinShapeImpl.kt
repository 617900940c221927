/*
 * Makes the colors and button drawables of shape views follow the active skin. It reads their
 * resource IDs from a view's XML attributes, then resolves those IDs again through the skin
 * support library and pushes the results into the shape builders. initTypedArray must run first to
 * fill the private ID fields from the layout attributes. applySkin, through
 * applyBorderColorResource, then resolves each ID with SkinCompatResources, feeds the builders and
 * commits them. IDs are stored instead of colors, so each later apply call picks up whatever the
 * current skin maps those IDs to.
 */
package com.module.base.widget.skin.s

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View

import com.hjq.shape.builder.ButtonDrawableBuilder
import com.hjq.shape.builder.ShapeDrawableBuilder
import com.hjq.shape.builder.TextColorBuilder
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.layout.ShapeFrameLayout
import com.hjq.shape.layout.ShapeLinearLayout
import com.hjq.shape.layout.ShapeRadioGroup
import com.hjq.shape.layout.ShapeRecyclerView
import com.hjq.shape.layout.ShapeRelativeLayout
import com.hjq.shape.styleable.ICompoundButtonStyleable
import com.hjq.shape.styleable.IShapeDrawableStyleable
import com.hjq.shape.styleable.ITextColorStyleable
import com.hjq.shape.view.ShapeButton
import com.hjq.shape.view.ShapeCheckBox
import com.hjq.shape.view.ShapeEditText
import com.hjq.shape.view.ShapeImageView
import com.hjq.shape.view.ShapeRadioButton
import com.hjq.shape.view.ShapeTextView
import com.hjq.shape.view.ShapeView
import com.module.base.R

import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatHelper

/**
 * Links one view's builders to the attribute indexes (the styleable interfaces) that locate the
 * values in its TypedArray. The text and compound pairs are nullable, and their fields are read
 * and applied only when the matching styleable or builder is non-null.
 */
class SkinShapeImpl(
    var context: Context,
    var builder: ShapeDrawableBuilder,
    var styleable: IShapeDrawableStyleable,
    var textBuilder: TextColorBuilder?,
    var textStyleable: ITextColorStyleable?,
    var compoundBuilder: ButtonDrawableBuilder?,
    var compoundStyleable: ICompoundButtonStyleable?,
) {
    /**
     * Solid fill resource IDs, one per view state; each stays 0 until initTypedArray finds a
     * resource reference for that attribute.
     */
    private var solidColor = 0
    private var solidPressedColor = 0
    private var solidCheckedColor = 0
    private var solidDisabledColor = 0
    private var solidFocusedColor = 0
    private var solidSelectedColor = 0

    /**
     * Stroke resource IDs per state, filled and applied the same way as the solid fields.
     */
    private var strokeColor = 0
    private var strokePressedColor = 0
    private var strokeCheckedColor = 0
    private var strokeDisabledColor = 0
    private var strokeFocusedColor = 0
    private var strokeSelectedColor = 0

    /**
     * Text color resource IDs; read only when textStyleable is non-null and applied only when
     * textBuilder is non-null.
     */
    private var textColor = 0
    private var textPressedColor = 0
    private var textCheckedColor = 0
    private var textDisabledColor = 0
    private var textFocusedColor = 0
    private var textSelectedColor = 0

    /**
     * Shadow color resource ID; it goes to the shape builder, so it takes effect through
     * intoBackground.
     */
    private var shadowColor = 0

    /**
     * Drawable resource IDs for the compound button, one per state; read only when
     * compoundStyleable is non-null.
     */
    private var buttonDrawable = 0
    private var buttonPressedDrawable = 0
    private var buttonCheckedDrawable = 0
    private var buttonDisabledDrawable = 0
    private var buttonFocusedDrawable = 0
    private var buttonSelectedDrawable = 0

    /**
     * Callback that receives a color int already resolved against the active skin.
     */
    interface OnSuccessListener {
        fun onSuccess(color: Int)
    }

    // Resolves the color resource through the active skin and hands it to the listener
    private fun setSkinColor(color: Int?, listener: OnSuccessListener?) {
        if (color == null) {
            return
        }
        // The listener runs only when checkResourceId gives a nonzero ID, and the color is looked
        // up with that returned ID rather than the raw field value.
        val resourceId = SkinCompatHelper.checkResourceId(color)
        if (resourceId != 0 && listener != null) {
            // The listener runs synchronously inside this call, so the builder setter has run
            // before setSkinColor returns.
            listener.onSuccess(SkinCompatResources.getColor(context, resourceId))
        }
    }


    /**
     * Callback that receives a drawable already resolved against the active skin.
     */
    interface OnSuccessListener2 {
        fun onSuccess(drawable: Drawable)
    }

    // Resolves the drawable resource through the active skin and hands it to the listener
    private fun setSkinDrawable(res: Int?, listener: OnSuccessListener2?) {
        if (res == null) {
            return
        }
        // Same gate as setSkinColor, but here the lookup uses the raw res value once the check
        // passes.
        if (SkinCompatHelper.checkResourceId(res) != 0 && listener != null) {
            val target = SkinCompatResources.getDrawable(context, res)
            listener.onSuccess(target)
        }
    }

    /**
     * Resolves every stored ID and writes it into the matching builder. Only the commit calls
     * touch the view: intoTextColor, intoButtonDrawable, and intoBackground last. An ID that fails
     * the resource check calls no setter, so the builder keeps whatever value it already had for
     * that state.
     */
    fun applyBorderColorResource() {
        setSkinColor(solidColor, object : OnSuccessListener {
            override fun onSuccess(color: Int) {
                builder.setSolidColor(color)
            }
        })

        // Each state gets its own lookup, so one state that is set in XML can change with the skin
        // while the others stay fixed.
        setSkinColor(solidPressedColor, object : OnSuccessListener {
            override fun onSuccess(color: Int) {
                builder.setSolidPressedColor(color)
            }
        })
        setSkinColor(solidCheckedColor, object : OnSuccessListener {
            override fun onSuccess(color: Int) {
                builder.setSolidCheckedColor(color)
            }
        })
        setSkinColor(solidDisabledColor, object : OnSuccessListener {
            override fun onSuccess(color: Int) {
                builder.setSolidDisabledColor(color)
            }
        })
        setSkinColor(solidFocusedColor, object : OnSuccessListener {
            override fun onSuccess(color: Int) {
                builder.setSolidFocusedColor(color)
            }
        })
        setSkinColor(solidSelectedColor, object : OnSuccessListener {
            override fun onSuccess(color: Int) {
                builder.setSolidSelectedColor(color)
            }
        })

        // Stroke colors go into the same shape builder as the solid colors and become visible only
        // at intoBackground.
        setSkinColor(strokeColor, object : OnSuccessListener {
            override fun onSuccess(color: Int) {
                builder.setStrokeColor(color)
            }
        })
        setSkinColor(strokePressedColor, object : OnSuccessListener {
            override fun onSuccess(color: Int) {
                builder.setStrokePressedColor(color)
            }
        })
        setSkinColor(strokeCheckedColor, object : OnSuccessListener {
            override fun onSuccess(color: Int) {
                builder.setStrokeCheckedColor(color)
            }
        })
        setSkinColor(strokeDisabledColor, object : OnSuccessListener {
            override fun onSuccess(color: Int) {
                builder.setStrokeDisabledColor(color)
            }
        })
        setSkinColor(strokeFocusedColor, object : OnSuccessListener {
            override fun onSuccess(color: Int) {
                builder.setStrokeFocusedColor(color)
            }
        })
        setSkinColor(strokeSelectedColor, object : OnSuccessListener {
            override fun onSuccess(color: Int) {
                builder.setStrokeSelectedColor(color)
            }
        })

        // The text colors are resolved and committed only when a text builder exists; textBuilder
        // is a var, so it is read again with !! inside each callback.
        if (textBuilder != null) {
            setSkinColor(textColor, object : OnSuccessListener {
                override fun onSuccess(color: Int) {
                    textBuilder!!.setTextColor(color)
                }
            })
            setSkinColor(textPressedColor, object : OnSuccessListener {
                override fun onSuccess(color: Int) {
                    textBuilder!!.setTextPressedColor(color)
                }
            })
            setSkinColor(textCheckedColor, object : OnSuccessListener {
                override fun onSuccess(color: Int) {
                    textBuilder!!.setTextCheckedColor(color)
                }
            })
            setSkinColor(textDisabledColor, object : OnSuccessListener {
                override fun onSuccess(color: Int) {
                    textBuilder!!.setTextDisabledColor(color)
                }
            })
            setSkinColor(textFocusedColor, object : OnSuccessListener {
                override fun onSuccess(color: Int) {
                    textBuilder!!.setTextFocusedColor(color)
                }
            })
            setSkinColor(textSelectedColor, object : OnSuccessListener {
                override fun onSuccess(color: Int) {
                    textBuilder!!.setTextSelectedColor(color)
                }
            })
            // Commits the text colors only after all six state setters have run, so the view
            // receives the full set in one step.
            textBuilder!!.intoTextColor()
        }

        // Shadow color goes into the shape builder before intoBackground below, so it is part of
        // the same background rebuild.
        setSkinColor(shadowColor, object : OnSuccessListener {
            override fun onSuccess(color: Int) {
                builder.setShadowColor(color)
            }
        })
        // Compound-button drawables follow the text pattern: per-state lookups first, then one
        // commit.
        if (compoundBuilder != null) {
            setSkinDrawable(buttonDrawable, object : OnSuccessListener2 {
                override fun onSuccess(drawable: Drawable) {
                    compoundBuilder!!.setButtonDrawable(drawable)
                }

            })
            setSkinDrawable(buttonPressedDrawable, object : OnSuccessListener2 {
                override fun onSuccess(drawable: Drawable) {
                    compoundBuilder!!.setDrawablePressedDrawable(drawable)
                }
            })
            setSkinDrawable(buttonCheckedDrawable, object : OnSuccessListener2 {
                override fun onSuccess(drawable: Drawable) {
                    compoundBuilder!!.setDrawableCheckedDrawable(drawable)
                }
            })
            setSkinDrawable(buttonDisabledDrawable, object : OnSuccessListener2 {
                override fun onSuccess(drawable: Drawable) {
                    compoundBuilder!!.setDrawableDisabledDrawable(drawable)
                }
            })
            setSkinDrawable(buttonFocusedDrawable, object : OnSuccessListener2 {
                override fun onSuccess(drawable: Drawable) {
                    compoundBuilder!!.setDrawableFocusedDrawable(drawable)
                }
            })
            setSkinDrawable(buttonSelectedDrawable, object : OnSuccessListener2 {
                override fun onSuccess(drawable: Drawable) {
                    compoundBuilder!!.setDrawableSelectedDrawable(drawable)
                }
            })
            // Commits the button drawable after every state drawable has been set.
            compoundBuilder!!.intoButtonDrawable()
        }


        // Runs last, so the background is rebuilt with all solid, stroke and shadow values updated
        // above.
        builder.intoBackground()
    }

    /**
     * Public entry point that does the same work as applyBorderColorResource. If it is called
     * before initTypedArray, every ID field is still 0.
     */
    fun applySkin() {
        applyBorderColorResource()
    }

    /**
     * Reads the resource IDs from XML into the fields. With null attrs it returns early and leaves
     * the fields as they were.
     */
    fun initTypedArray(view: View, attrs: AttributeSet?) {
        if (attrs == null) {
            return
        }
        // Picks the styleable array for the view's concrete type; the first matching branch wins,
        // so a type listed earlier takes precedence over a supertype listed later. Any other view
        // falls back to the ShapeTextView array. The indexes in styleable, textStyleable and
        // compoundStyleable are positions in the array chosen here.
        val t: TypedArray = when (view) {
            is ShapeButton -> {
                context.obtainStyledAttributes(attrs, R.styleable.ShapeButton, 0, 0)
            }

            is ShapeCheckBox -> {
                context.obtainStyledAttributes(attrs, R.styleable.ShapeCheckBox, 0, 0)
            }

            is ShapeEditText -> {
                context.obtainStyledAttributes(attrs, R.styleable.ShapeEditText, 0, 0)
            }

            is ShapeImageView -> {
                context.obtainStyledAttributes(attrs, R.styleable.ShapeImageView, 0, 0)
            }

            is ShapeRadioButton -> {
                context.obtainStyledAttributes(attrs, R.styleable.ShapeRadioButton, 0, 0)
            }

            is ShapeTextView -> {
                context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView, 0, 0)
            }

            is ShapeView -> {
                context.obtainStyledAttributes(attrs, R.styleable.ShapeView, 0, 0)
            }

            is ShapeConstraintLayout -> {
                context.obtainStyledAttributes(attrs, R.styleable.ShapeConstraintLayout, 0, 0)
            }

            is ShapeFrameLayout -> {
                context.obtainStyledAttributes(attrs, R.styleable.ShapeFrameLayout, 0, 0)
            }

            is ShapeLinearLayout -> {
                context.obtainStyledAttributes(attrs, R.styleable.ShapeLinearLayout, 0, 0)
            }

            is ShapeRadioGroup -> {
                context.obtainStyledAttributes(attrs, R.styleable.ShapeRadioGroup, 0, 0)
            }

            is ShapeRecyclerView -> {
                context.obtainStyledAttributes(attrs, R.styleable.ShapeRecyclerView, 0, 0)
            }

            is ShapeRelativeLayout -> {
                context.obtainStyledAttributes(attrs, R.styleable.ShapeRelativeLayout, 0, 0)
            }

            else -> {
                context.obtainStyledAttributes(attrs, R.styleable.ShapeTextView, 0, 0)
            }
        }
        // getResourceId returns the 0 default when the attribute is absent or holds no resource
        // reference. For example, a literal hex color in XML yields 0, so that state is never
        // recolored by the skin.
        solidColor = t.getResourceId(styleable.solidColorStyleable, 0)
        solidPressedColor = t.getResourceId(styleable.solidPressedColorStyleable, 0)
        solidCheckedColor = t.getResourceId(styleable.solidCheckedColorStyleable, 0)
        solidDisabledColor = t.getResourceId(styleable.solidDisabledColorStyleable, 0)
        solidFocusedColor = t.getResourceId(styleable.solidFocusedColorStyleable, 0)
        solidSelectedColor = t.getResourceId(styleable.solidSelectedColorStyleable, 0)

        strokeColor = t.getResourceId(styleable.strokeColorStyleable, 0)
        strokePressedColor = t.getResourceId(styleable.strokePressedColorStyleable, 0)
        strokeCheckedColor = t.getResourceId(styleable.strokeCheckedColorStyleable, 0)
        strokeDisabledColor = t.getResourceId(styleable.strokeDisabledColorStyleable, 0)
        strokeFocusedColor = t.getResourceId(styleable.strokeFocusedColorStyleable, 0)
        strokeSelectedColor = t.getResourceId(styleable.strokeSelectedColorStyleable, 0)

        // Text IDs are read only when a text styleable was supplied; otherwise these fields keep
        // their earlier values, which start at 0.
        if (textStyleable != null) {
            textColor = t.getResourceId(textStyleable!!.textColorStyleable, 0)
            textPressedColor = t.getResourceId(textStyleable!!.textPressedColorStyleable, 0)
            textCheckedColor = t.getResourceId(textStyleable!!.textCheckedColorStyleable, 0)
            textDisabledColor = t.getResourceId(textStyleable!!.textDisabledColorStyleable, 0)
            textFocusedColor = t.getResourceId(textStyleable!!.textFocusedColorStyleable, 0)
            textSelectedColor = t.getResourceId(textStyleable!!.textSelectedColorStyleable, 0)
        }

        shadowColor = t.getResourceId(styleable.shadowColorStyleable, 0)

        // Button drawable IDs are read only for views that supplied a compound styleable, with the
        // same 0 default.
        if (compoundStyleable != null) {
            buttonDrawable =
                t.getResourceId(compoundStyleable!!.buttonDrawableStyleable, 0)
            buttonPressedDrawable =
                t.getResourceId(compoundStyleable!!.buttonPressedDrawableStyleable, 0)
            buttonCheckedDrawable =
                t.getResourceId(compoundStyleable!!.buttonCheckedDrawableStyleable, 0)
            buttonDisabledDrawable =
                t.getResourceId(compoundStyleable!!.buttonDisabledDrawableStyleable, 0)
            buttonFocusedDrawable =
                t.getResourceId(compoundStyleable!!.buttonFocusedDrawableStyleable, 0)
            buttonSelectedDrawable =
                t.getResourceId(compoundStyleable!!.buttonSelectedDrawableStyleable, 0)
        }
        // The TypedArray must not be used after recycle, so every read happens above this call and
        // only plain int IDs are kept.
        t.recycle()
    }
}
