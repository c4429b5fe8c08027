/* Stand-in for Fragmentation (me.yokeyword.fragmentation, served by no registry): a Fragment with the host
   activity in _mActivity, a lazy-init callback on first showing, and a back-press hook. */
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class SupportFragment extends Fragment {
    protected FragmentActivity _mActivity;
    private boolean lazyInitDone;
    private Bundle savedState;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        savedState = savedInstanceState;
    }

    @Override
    public void onResume() {
        super.onResume();
        lazyInit();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && isResumed()) lazyInit();
    }

    private void lazyInit() {
        if (lazyInitDone || isHidden()) return;
        lazyInitDone = true;
        onLazyInitView(savedState);
    }

    /** Called once, the first time the fragment is shown. */
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
    }

    /** True when the fragment has handled the back press. */
    public boolean onBackPressedSupport() {
        return false;
    }
}
