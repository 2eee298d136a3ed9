/*
 * Shows a DialogFragment by adding it through the activity's fragment manager, tagged with its
 * class's simple name, and sizes its window in onStart from two rate hooks. The arguments given to
 * showDialog are read by parseBundle in onCreate. onCreateView then builds the view from
 * getRootView, and onViewCreated calls initView and then initData. Showing and dismissing both
 * allow state loss, and each does nothing when the fragment is not in the matching added state.
 */
package com.cb.base.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

/**
 * A dialog of [getRootView]. The arguments given to [showDialog] reach [parseBundle] first, then
 * [initView] and [initData] run on the new view.
 */
abstract class BaseNewDialog : DialogFragment() {

    abstract fun getRootView(inflater: LayoutInflater, container: ViewGroup?): View?

    open fun initView(rootView: View?) {
    }

    open fun initData() {
    }

    open fun parseBundle(bundle: Bundle?) {
    }

    /**
     * A fraction of the screen width (0.88 is 88 %), or a layout size such as
     * WindowManager.LayoutParams.WRAP_CONTENT when not above 0; the same for [setDialogHeightRate].
     */
    open fun setDialogWidthRate(): Float = ViewGroup.LayoutParams.WRAP_CONTENT.toFloat()

    open fun setDialogHeightRate(): Float = ViewGroup.LayoutParams.WRAP_CONTENT.toFloat()

    val isShowing: Boolean
        get() = dialog?.isShowing == true

    fun showDialog(activity: FragmentActivity, bundle: Bundle?) {
        // A dialog that is already added is not added again, and its arguments stay unchanged.
        if (isAdded) return
        arguments = bundle
        activity.supportFragmentManager.beginTransaction()
            .add(this, javaClass.simpleName)
            .commitAllowingStateLoss()
    }

    fun dismissDialog() {
        if (isAdded) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        parseBundle(arguments)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return getRootView(inflater, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        initData()
    }

    override fun onStart() {
        super.onStart()
        // Without a dialog window nothing is resized or recoloured.
        val window = dialog?.window ?: return
        val metrics = resources.displayMetrics
        // A transparent window background lets the layout's own background and shape show.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(size(setDialogWidthRate(), metrics.widthPixels), size(setDialogHeightRate(), metrics.heightPixels))
    }

    /**
     * A rate of 0.88 on a 1080 px wide screen gives 950 (950.4 truncated). A rate of 0 or below is
     * passed through as a layout constant, so WRAP_CONTENT (-2) stays -2.
     */
    private fun size(rate: Float, screen: Int): Int = if (rate > 0) (screen * rate).toInt() else rate.toInt()
}
