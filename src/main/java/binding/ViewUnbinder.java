/*
 * Implements the ButterKnife Unbinder contract with an unbind call that does no work.
 */
package binding;

import butterknife.Unbinder;

public final class ViewUnbinder implements Unbinder {
    // Nothing to release.
    @Override
    public void unbind() {
    }
}
