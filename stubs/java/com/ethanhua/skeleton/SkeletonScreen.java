// Stand-in for com.ethanhua:skeleton (SkeletonScreen): a placeholder shown over a view while its data loads.
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
