// Stands in for the data-binding runtime (androidx.databinding:databinding-runtime), which is not served.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

/**
 * Wraps a ViewStub of a binding layout. Once the stub is inflated, {@link #getViewStub()} is null
 * and the inflated view (and its binding, when it is a binding layout) are kept instead.
 */
public class ViewStubProxy {

    private ViewStub mViewStub;

    private View mRoot;

    private ViewDataBinding mViewDataBinding;

    private ViewDataBinding mContainingBinding;

    private final ViewStub.OnInflateListener mProxyListener = new ViewStub.OnInflateListener() {
        @Override
        public void onInflate(ViewStub stub, View inflated) {
            mRoot = inflated;
            DataBindingComponent component = mContainingBinding == null ? null : mContainingBinding.mBindingComponent;
            mViewDataBinding = DataBindingUtil.bind(component, inflated, stub.getLayoutResource());
            mViewStub = null;
            // The library also calls a setOnInflateListener listener and forceExecuteBindings
            // here, and uses the containing binding unchecked; this stub only invalidates, when
            // one was set.
            if (mContainingBinding != null) {
                mContainingBinding.invalidateAll();
            }
        }
    };

    public ViewStubProxy(ViewStub viewStub) {
        mViewStub = viewStub;
        mViewStub.setOnInflateListener(mProxyListener);
    }

    public void setContainingBinding(ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    public boolean isInflated() {
        return mRoot != null;
    }

    public View getRoot() {
        return mRoot;
    }

    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }

    /** The stub while it is not inflated, null afterwards. */
    public ViewStub getViewStub() {
        return mViewStub;
    }
}
