package com.tortazo.vpass.ui.credit_card.point.common_point;

/**
 * vpoint tutorial callback interface.
 * */
public interface PointTutorialListener {
    /**
     * Both callbacks have no default, so each implementer must handle next and close.
     */
    void onTutorialNext();
    void onTutorialClose();
}
