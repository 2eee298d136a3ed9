/*
 * Inflates the password login layout as a BaseNewDialog that asks for a width rate of 0.88. On
 * tap, both fields are trimmed and passed to the listener only when neither is empty; otherwise
 * nothing happens and no message is shown. The dialog stays open after a login tap, and the eye
 * icon's selected state alone decides whether the password is visible.
 */
package com.cb.loginui.dialog

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import app.listeners.VideoMessageClickListener
import com.cb.base.dialog.BaseNewDialog
import com.cb.loginui.R

/**
 * Asks for the account id and password; login hands both to the listener when neither is empty.
 */
class PwdLoginDialog : BaseNewDialog() {
    /**
     * Null until set; a login tap with no listener is dropped.
     */
    private var listener: OnLoginClickListener? = null

    interface OnLoginClickListener {
        fun onLogin(userId: String, password: String)
    }

    fun setOnLoginClickListener(listener: OnLoginClickListener?) {
        this.listener = listener
    }

    override fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return inflater.inflate(R.layout.dialog_pwd_login, container, false)
    }

    override fun initView(rootView: View?) {
        // Without a root view nothing is wired.
        val view = rootView ?: return
        val userIdEt = view.findViewById<EditText>(R.id.et_user_id)!!
        val passwordEt = view.findViewById<EditText>(R.id.et_password)!!
        val visibilityIv = view.findViewById<ImageView>(R.id.iv_password_visibility)!!
        visibilityIv.setOnClickListener(VideoMessageClickListener(1, visibilityIv, passwordEt))
        view.findViewById<View>(R.id.tv_login)?.setOnClickListener {
            // Trimming means a password of only spaces counts as empty, and spaces at either end
            // are never sent.
            val userId = userIdEt.text.toString().trim()
            val password = passwordEt.text.toString().trim()
            if (userId.isNotEmpty() && password.isNotEmpty()) {
                listener?.onLogin(userId, password)
            }
        }
    }

    override fun setDialogWidthRate(): Float = 0.88f

    companion object {
        /** Shows or hides the password; the eye icon is selected while it shows. */
        @JvmStatic
        fun onPasswordVisibilityClick(eye: ImageView, password: EditText, v: View) {
            // Toggling the selection first lets the new state choose the transformation.
            eye.isSelected = !eye.isSelected
            password.transformationMethod = if (eye.isSelected) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            // Keeps the cursor after the last character once the text is redrawn.
            password.setSelection(password.text.length)
        }
    }
}
