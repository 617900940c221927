/*
 * A full-screen popup that looks like a plain calculator and also works as a password gate. Digit,
 * operator, percent, sign and clear buttons edit two text buffers: the current entry and the
 * stored first operand. A third field, the pending operator, completes the state, and calculate()
 * combines them with BigDecimal. A long press on % sends a 4-digit entry to the password check and
 * the entry 110 to password recovery. In test mode a guide is shown and both steps must succeed,
 * in either order, before the listener is told.
 */
package com.module.app.lock

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.module.app.BR
import com.module.app.R
import com.module.app.arouter.ArouterUtils
import com.module.app.base.popup.FullScreenPopupView
import com.module.app.pop.CommonPop
import com.module.app.pop.anim.PopAlphaBgAnimator
import com.module.app.utils.CommonAppUtils
import com.module.app.utils.EncodeNameUtils
import com.module.app.utils.password.PasswordUtils
import com.module.base.utils.ToastUtils
import java.math.BigDecimal
import java.text.DecimalFormat

/**
 * The layout's click attributes call the public onClick methods through the BR.click variable. In
 * test mode, isTest switches verification to tracking guide steps, and doneTestListener is called
 * when the final dialog is dismissed.
 */
@SuppressLint("ViewConstructor")
class CalculatorPop(
    context: Context,
    var isTest: Boolean,
    var doneTestListener: OnDoneTestListener?
) : FullScreenPopupView<LockViewModel, ViewDataBinding>(context) {

    /**
     * Holds the operator button that is currently highlighted, so the next key can clear its
     * selected state.
     */
    private var oldSelectTextView: TextView? = null
    /**
     * Holds the pending operator as the button's own text (+, -, × or ÷); null or empty means no
     * operation is waiting.
     */
    private var symbol: String? = null

    private val tvText by lazy {
        findViewById<TextView>(R.id.tv_text)!!
    }
    private val tvDel by lazy {
        findViewById<TextView>(R.id.tv_del)!!
    }
    /**
     * Holds the first operand, which was moved here when an operator was pressed.
     */
    private val oldStringBuilder by lazy {
        StringBuilder()
    }
    /**
     * Holds the number being typed now, which is the second operand once an operator is pending.
     */
    private val stringBuilder by lazy {
        StringBuilder()
    }

    /**
     * Records the password step (step1) and the 110 recovery step (step2) of the test guide, so
     * they can be done in either order.
     */
    private var step1 = false
    private var step2 = false

    /**
     * Groups the integer part in threes and shows fractional digits only when they are present, so
     * 1234.5 is shown as 1,234.5.
     */
    private val decimalFormat = DecimalFormat(",###.####################################")

    /**
     * Returns an empty string when an operand or the operator is missing, or when dividing by
     * zero. Otherwise it shows the result unformatted and returns the same text.
     */
    private fun calculate(): String {
        if (TextUtils.isEmpty(oldStringBuilder) || TextUtils.isEmpty(stringBuilder) || TextUtils.isEmpty(
                symbol
            )
        ) {
            return ""
        }
        val first = BigDecimal(oldStringBuilder.toString())
        val second = BigDecimal(stringBuilder.toString())
        val result: BigDecimal
        // Any operator text other than these four raises an exception, so operator buttons must
        // carry exactly these labels.
        when (symbol) {
            "+" -> result = first.add(second)
            "-" -> result = first.subtract(second)
            "×" -> result = first.multiply(second)
            "÷" -> {
                if (second.signum() == 0) {
                    tvText.text = "除数不能为0"
                    return ""
                }
                // Division keeps six decimal places with half-up rounding, so 2 ÷ 3 gives
                // 0.666667.
                result = first.divide(second, 6, BigDecimal.ROUND_HALF_UP)
            }

            else -> throw IllegalStateException("出错")
        }
        // Trailing zeros are stripped, so 10 ÷ 2 gives 5.000000 and is shown as 5. toPlainString
        // keeps 100 from being shown as 1E+2.
        tvText.text = result.stripTrailingZeros().toPlainString()
        return tvText.text.toString()
    }

    /**
     * The clear key reads AC when there is no current entry, which clears everything, and C
     * otherwise, which clears only the entry.
     */
    private fun checkDel() {
        if (TextUtils.isEmpty(stringBuilder)) {
            tvDel.text = "AC"
        } else {
            tvDel.text = "C"
        }
    }

    private fun clearNewBuilder() {
        stringBuilder.delete(0, stringBuilder.length)
    }

    private fun clearOldBuilder() {
        oldStringBuilder.delete(0, oldStringBuilder.length)
    }

    /**
     * Dismissing this dialog, not just confirming it, is what triggers doneTestListener.
     */
    private fun doneStep() {
        CommonPop.Builder(context).setTitle("已完成所有步骤").setCanceledOnTouchOutside(false)
            .setContent("已完成所有步骤，点击确定可以开启更换计算器功能").setConfirmButton(R.string.confirm)
            .create()
            .apply {
                setOnDismissListener {
                    doneTestListener?.done()
                }
                show()
            }
    }

    /**
     * The popup itself is bound as the click handler, so the layout's button attributes call
     * onClickNumber, onClickSymbol and the others.
     */
    override fun bingViewModel() {
        mViewModel.context = context
        mViewModel.lifecycle = lifecycle
        mDatabind.setVariable(BR.click, this)
        mDatabind.setVariable(BR.vm, mViewModel)
    }

    /**
     * While a password is set, attempts to close the popup this way are refused with a toast. The
     * popup then stays up until verification dismisses it.
     */
    override fun dismissOrHideSoftInput() {
        if (PasswordUtils.isPassword()) {
            ToastUtils.showShort("请输入密码")
            return
        }
        super.dismissOrHideSoftInput()
    }

    @SuppressLint("SetTextI18n")
    override fun doAfterShow() {
        super.doAfterShow()
        val red = CommonAppUtils.getColor(R.color.bg_text_del)
        val black = CommonAppUtils.getColor(R.color.black)
        // Each entry maps a substring of the guide text to a color and a flag, which
        // highlightAndBoldText applies.
        val pairs = mapOf(
            "1、完成密码登录" to Pair(red, false),
            "2、完成找回密码功能" to Pair(red, false),
            "%" to Pair(black, true),
            "110" to Pair(black, true),
        )
        if (isTest) {
            CommonPop.Builder(context).setTitle("使用指南").setCanceledOnTouchOutside(false)
                .setContentGravity(Gravity.LEFT)
                .setContent(
                    CommonAppUtils.highlightAndBoldText(
                        "为了避免不会使用，请按照以下完成步骤，才可开启此功能。\n" +
                                "1、完成密码登录：输入密码，然后长按 % 来确认；（由于是计算器，所以密码错误不会有任何提示，没有任何反应则代表密码错误）。\n" +
                                "2、完成找回密码功能：输入110，然后长按%来确认，会有个找回密码弹窗。\n" +
                                "完成以上2个步骤，才能开启功能，如有不懂的地方，可联系客服，我们欢迎您的咨询", pairs
                    )
                )
                .show()
        }
    }

    override fun getImplLayoutId(): Int {
        // The context must be an Activity for this cast. A landscape layout is used when the
        // activity requests landscape orientation.
        return if (((context) as Activity).requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            R.layout.app_fragment_lock_calculator_land
        } else {
            R.layout.app_fragment_lock_calculator
        }
    }

    override fun initData() {
    }

    /**
     * The view's current label picks the action. After C, the operator button is reselected if an
     * operation is still pending, so the user sees it is still waiting.
     */
    fun onClickDel(view: View) {
        if ((view as TextView).text.toString() == "C") {
            clearNewBuilder()
            tvText.text =
                (if (TextUtils.isEmpty(stringBuilder.toString())) "0" else stringBuilder.toString())
            if (!TextUtils.isEmpty(symbol)) {
                oldSelectTextView?.isSelected = true
            }
        } else if (view.text.toString() == "AC") {
            clearOldBuilder()
            clearNewBuilder()
            symbol = null
            tvText.text =
                (if (TextUtils.isEmpty(stringBuilder.toString())) "0" else stringBuilder.toString())
        }
        checkDel()
    }

    /**
     * Does nothing unless both operands and an operator exist. The result then becomes the current
     * entry, so the next operator uses it as the first operand. After division by zero that entry
     * is empty.
     */
    fun onClickEqual() {
        if (TextUtils.isEmpty(symbol) || TextUtils.isEmpty(oldStringBuilder) || TextUtils.isEmpty(
                stringBuilder
            )
        ) {
            return
        }
        val result = calculate()
        clearNewBuilder()
        clearOldBuilder()
        symbol = null
        stringBuilder.append(result)
    }

    /**
     * Negates the current entry, or the first operand if there is no entry. The buffer then holds
     * Double's text form, so 5 becomes -5.0, and 12345678 becomes -1.2345678E7.
     */
    fun onClickNegative() {
        var result: Double
        if (!TextUtils.isEmpty(stringBuilder)) {
            result = -stringBuilder.toString().toDouble()
            clearNewBuilder()
            stringBuilder.append(result)
            tvText.text = decimalFormat.format(stringBuilder.toString().toDouble())
            return
        }
        if (TextUtils.isEmpty(oldStringBuilder)) {
            return
        }
        result = -oldStringBuilder.toString().toDouble()
        clearOldBuilder()
        oldStringBuilder.append(result)
        tvText.text = decimalFormat.format(oldStringBuilder.toString().toDouble())
    }

    /**
     * A leading 0 is ignored, entries stop at 15 characters, and a second decimal point is
     * ignored.
     */
    fun onClickNumber(view: View) {
        val symbol = (view as TextView).text.toString()
        if (symbol == "0" && TextUtils.isEmpty(stringBuilder)) {
            return
        }
        if (stringBuilder.toString().length >= 15) return
        if (symbol == "." && stringBuilder.contains(".")) return
        oldSelectTextView?.isSelected = false
        stringBuilder.append(symbol)
        if (stringBuilder.length == 1 && stringBuilder.substring(0, 1) == ".") {
            stringBuilder.insert(0, "0")
        }
        tvText.text = decimalFormat.format(stringBuilder.toString().toDouble())
        // Formatting drops a trailing point, so 12. would be shown as 12. The point is added back
        // here to show that the user is typing decimals.
        if (stringBuilder.substring(stringBuilder.length - 1, stringBuilder.length) == ".") {
            tvText.text = tvText.text.toString() + "."
        }
        checkDel()
    }

    /**
     * Divides the current entry by 100, or the first operand if there is no entry. For example, 50
     * becomes 0.5.
     */
    fun onClickPercent() {
        if (!TextUtils.isEmpty(stringBuilder)) {
            val total: BigDecimal =
                BigDecimal((stringBuilder.toString().toDouble() / 100).toString() + "")
                    .stripTrailingZeros()
            clearNewBuilder()
            stringBuilder.append(total.toPlainString())
            tvText.text = decimalFormat.format(total.toPlainString().toDouble())
            return

        }
        if (TextUtils.isEmpty(oldStringBuilder)) {
            return
        }
        val total: BigDecimal =
            BigDecimal((oldStringBuilder.toString().toDouble() / 100).toString() + "")
                .stripTrailingZeros()
        clearOldBuilder()
        oldStringBuilder.append(total)
        tvText.text = decimalFormat.format(total.toString().toDouble())
    }

    /**
     * With both operands and an operator present, the chain is evaluated first, so 2 + 3 × stores
     * 5 as the first operand. After division by zero the operator is cleared and the method
     * returns early.
     */
    fun onClickSymbol(view: View) {
        val textView = view as TextView
        if (!TextUtils.isEmpty(symbol) && !TextUtils.isEmpty(oldStringBuilder) && !TextUtils.isEmpty(
                stringBuilder
            )
        ) {
            val result = calculate()
            clearOldBuilder()
            clearNewBuilder()
            oldStringBuilder.append(result)
            if (TextUtils.isEmpty(result)) {
                symbol = null
                return
            }
        }
        // Pressing another operator with no new digits only replaces the pending operator and
        // keeps the first operand.
        if (TextUtils.isEmpty(symbol) || !TextUtils.isEmpty(stringBuilder)) {
            clearOldBuilder()
            oldStringBuilder.append(stringBuilder.toString())
            clearNewBuilder()
        }
        symbol = textView.text.toString()
        oldSelectTextView?.isSelected = false
        textView.isSelected = true
        oldSelectTextView = textView
    }

    /**
     * Returning false leaves the long press unconsumed by this handler.
     */
    fun onLongClickPercent(): Boolean {
        verification()
        return false
    }

    // A 4-digit input is checked as the password, "110" opens password recovery
    @SuppressLint("SetTextI18n")
    private fun verification() {
        // Does nothing when no lock password is set. A wrong 4-digit entry also gives no feedback.
        if (!PasswordUtils.isPassword()) return
        if (stringBuilder != null && stringBuilder.length == 4) {
            if (PasswordUtils.verification(stringBuilder.toString())) {
                if (isTest) {
                    step1 = true
                    // tvDel reads C here because the entry is not empty, so only the typed
                    // password is cleared.
                    onClickDel(tvDel)
                    if (!step2) {
                        val red = CommonAppUtils.getColor(R.color.bg_text_del)
                        val black = CommonAppUtils.getColor(R.color.black)
                        val pairs = mapOf(
                            "完成找回密码功能" to Pair(red, false),
                            "%" to Pair(black, true),
                            "110" to Pair(black, true),
                        )
                        CommonPop.Builder(context).setCanceledOnTouchOutside(false)
                            .setTitle("已完成密码登录步骤").setContent(
                                CommonAppUtils.highlightAndBoldText(
                                    "请继续完成下一步：完成找回密码功能，输入110，然后长按 % 来确认，会有个找回密码弹窗",
                                    pairs
                                )
                            ).show()
                    } else {
                        doneStep()
                    }
                } else {
                    dismiss()
                }
            }
        } else if (stringBuilder.length == 3 && stringBuilder.substring(
                0,
                3
            ) == "110"
        ) {
            if (isTest) {
                step2 = true
                onClickDel(tvDel)
                if (!step1) {
                    val red = CommonAppUtils.getColor(R.color.bg_text_del)
                    val black = CommonAppUtils.getColor(R.color.black)
                    val pairs = mapOf(
                        "输入密码" to Pair(red, false),
                        "%" to Pair(black, true),
                    )
                    CommonPop.Builder(context).setCanceledOnTouchOutside(false).setTitle("已完成找回密码弹窗步骤")
                        .setContent(
                            CommonAppUtils.highlightAndBoldText(
                                "请继续完成下一步：输入密码，然后长按 % 来确认；（由于是计算器，所以密码错误不会有任何提示，没有任何反应则代表密码错误）。",
                                pairs
                            )
                        ).show()
                } else {
                    doneStep()
                }
            }
            // Recovery is started in both normal and test mode, with isTest passed along.
            mViewModel.onClickForget(isTest)
        }
    }

    companion object {

        /**
         * A password starting with 0 is rejected because onClickNumber ignores a leading 0, so
         * such a password could never be typed here. An empty password passes.
         */
        private fun isAllowPassword(password: String): Boolean {
            return TextUtils.isEmpty(password) || !password.startsWith("0")
        }

        /**
         * Returns true only if the lock is not closed, a password exists, and its decoded form
         * does not start with 0. Otherwise it shows a dialog that links to the right settings
         * screen.
         */
        fun isAllow(context: Context): Boolean {
            if (!LockUtils.isClosePassword() && PasswordUtils.isPassword()) {
                var password = PasswordUtils.getPassword()
                password = EncodeNameUtils.decode(password)
                if (!isAllowPassword(password)) {
                    CommonPop.Builder(context).setTitle("无法使用")
                        .setContent("高仿计算器不能允许0开头的密码，因为通用计算器不存在第一个数字为0；请前往修改密码")
                        .setConfirmButton("前往").setOnConfirmListener {
                            LockUtils.showModify(context)
                        }.show()
                    return false
                }
                return true
            }
            CommonPop.Builder(context).setTitle("无法使用")
                .setContent("没有开启锁屏密码 或者 没有设置过密码，无法使用;是否前往设置")
                .setConfirmButton("前往").setOnConfirmListener {
                    ArouterUtils.getMyService().startSet(context)
                }.show()
            return false
        }

        fun show(
            context: Context,
            isShowAnim: Boolean,
            isHideAnim: Boolean,
            simpleCallback: SimpleCallback?
        ) {
            show(context, isShowAnim, isHideAnim, false, null, simpleCallback)
        }

        fun showTest(
            context: FragmentActivity,
            doneTestListener: OnDoneTestListener
        ) {
            show(context, true, true, true, doneTestListener, null)
        }

        /**
         * Each call builds a new popup that is destroyed on dismiss, so calculator state never
         * carries over between showings.
         */
        private fun show(
            context: Context, isShowAnim: Boolean, isHideAnim: Boolean,
            isTest: Boolean, doneTestListener: OnDoneTestListener?,
            simpleCallback: SimpleCallback?
        ) {
            XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .customAnimator(PopAlphaBgAnimator(isShowAnim, isHideAnim))
                .setPopupCallback(simpleCallback)
                .asCustom(CalculatorPop(context, isTest, doneTestListener)).show()
        }
    }

    /**
     * Is told once, when the final dialog of the test guide is dismissed after both steps are
     * done.
     */
    interface OnDoneTestListener {
        fun done();
    }
}
