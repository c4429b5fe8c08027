/*
 * Provides a base dialog fragment that lazily builds its view binding and view model through
 * subclass hooks, shows the binding root at the bottom of the screen at full width, and drives a
 * shared loading dialog from the view model's dialog-action LiveData. onViewCreated calls the
 * hooks in a fixed order: arguments, view, lifecycle, data, then dialog actions. Any dismissal
 * through the dialog calls onInnerDismiss first.
 */
package com.torvavel.holybiblelite.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.torvavel.holybiblelite.base.viewmodel.BaseViewModel
import com.torvavel.holybiblelite.view.dialog.LoadingDialog
import java.lang.reflect.ParameterizedType
import java.util.Objects

abstract class BaseDialogFragment<VB : ViewBinding, VM : BaseViewModel> : DialogFragment() {
    /**
     * Holds the arguments captured in onViewCreated, and is null when the fragment has none.
     */
    protected var mBundle: Bundle? = null

    /**
     * Created on the first SHOW or SHOW_STICKY action and reused after that. DISMISS discards it,
     * so the next show creates a new one.
     */
    private var mLoadingDialog: LoadingDialog? = null

    abstract fun initViewModel(): VM

    /**
     * With fromActivity set to true, the ViewModel is scoped to the host activity and shared with
     * it; otherwise it is scoped to this fragment.
     */
    inline fun <reified T : BaseViewModel> assignViewModel(fromActivity: Boolean = false): T {
        return if (fromActivity) {
            ViewModelProvider(requireActivity()).get(T::class.java)
        } else {
            ViewModelProvider(this).get(T::class.java)
        }
    }

    /**
     * Created through initViewModel on first access, which is in initDialogAction at the latest.
     */
    val viewModel: VM by lazy { initViewModel() }
    abstract fun initViewBinding(): VB

    /**
     * First read in onCreateView, so initViewBinding runs once per fragment instance.
     */
    val binding: VB by lazy { initViewBinding() }
    protected open fun onInnerDismiss() {

    }

    /**
     * Reads the direct superclass's type arguments. For example, class X :
     * BaseDialogFragment<XBinding, XVm>() gives XBinding here and XVm in vmClass. The cast fails
     * if the subclass passes type variables instead of concrete types.
     */
    val vbClass: Class<VB>
        get() = ((Objects.requireNonNull(this.javaClass.genericSuperclass) as ParameterizedType?)!!)
            .actualTypeArguments[0] as Class<VB>
    val vmClass: Class<VM>
        get() = ((Objects.requireNonNull(this.javaClass.genericSuperclass) as ParameterizedType?)!!)
            .actualTypeArguments[1] as Class<VM>

    /**
     * The observer is tied to the fragment's own lifecycle. SHOW lets a touch outside cancel the
     * loading dialog, while SHOW_STICKY does not.
     */
    protected open fun initDialogAction() {
        viewModel.dialogActionMutableLiveData.observe(this, Observer { dialogAction ->
            when (dialogAction) {
                BaseViewModel.DialogAction.SHOW -> {
                    if (mLoadingDialog == null) {
                        mLoadingDialog = LoadingDialog(requireActivity())
                    }
                    mLoadingDialog!!.setCanceledOnTouchOutside(true)
                    mLoadingDialog!!.show()
                }
                BaseViewModel.DialogAction.SHOW_STICKY -> {
                    if (mLoadingDialog == null) {
                        mLoadingDialog = LoadingDialog(requireActivity())
                    }
                    mLoadingDialog!!.setCanceledOnTouchOutside(false)
                    mLoadingDialog!!.show()
                }
                // DISMISS does nothing when no loading dialog exists.
                BaseViewModel.DialogAction.DISMISS -> if (mLoadingDialog != null) {
                    mLoadingDialog?.dismiss()
                    mLoadingDialog = null
                }
                else -> {}
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Returning this subclass makes every dismiss path call onInnerDismiss before the dialog
     * closes.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return DismissAwareDialog(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    /**
     * Applied in onStart, when the dialog window exists. The transparent background lets the
     * layout's own background show.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        val params = window?.attributes
        params?.gravity = Gravity.BOTTOM
        params?.width = ViewGroup.LayoutParams.MATCH_PARENT
        window?.attributes = params
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBundle = arguments
        if (mBundle != null) {
            initArguments(mBundle!!)
        }
        initView()
        initLifeCycles(lifecycle)
        initData()
        // Registered last. Any action set earlier in initData is still delivered as LiveData's
        // latest value once observing starts.
        initDialogAction()
    }

    protected open fun initView() {}
    protected open fun initData() {}
    protected open fun initLifeCycles(lifecycle: Lifecycle) {}
    protected open fun initArguments(arguments: Bundle) {}

    /**
     * Declared as an inner class so it can call the enclosing fragment's onInnerDismiss.
     */
    inner class DismissAwareDialog(context: Context) : Dialog(context) {
        override fun dismiss() {
            this@BaseDialogFragment.onInnerDismiss()
            super.dismiss()
        }
    }
}
