/*
 * Holds two composable lambdas created once as static fields, each with its own fixed key and not
 * marked as tracked, so every use shares the same instances.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

public abstract class CreateStoryComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda headerContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1972481376, false, p3.i_2.Z);
    public static final androidx.compose.runtime.internal.ComposableLambda footerContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(730874377, false, p3.i_2.m0);
}
