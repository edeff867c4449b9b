package com.quaranix.messenger.android.feature.home.stories.ui.creation;

public abstract class CreateStoryComposables {
    /**
     * Built once when the class loads and shared by every use.
     */
    public static final x1.b_2 headerContent = sn.n_2.I(p3.i_2.Z, false, 1972481376);
    public static final x1.b_2 footerContent = sn.n_2.I(p3.i_2.m0, false, 730874377);
}
