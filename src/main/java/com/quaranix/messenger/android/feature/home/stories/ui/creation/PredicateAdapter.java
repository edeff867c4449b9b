/*
 * Adapts a Kotlin function that returns a Boolean to a java.util.function.Predicate for removeIf;
 * both variants call the function the same way.
 */
package com.quaranix.messenger.android.feature.home.stories.ui.creation;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class PredicateAdapter implements Predicate {
    public final int variant;
    public final Function1 function;

    public PredicateAdapter(int variant, CreateStoryMapFunction function){
        this.variant = variant;
        this.function = function;
    }

    @Override
    public final boolean test(Object obj) {
        switch (variant){
            case 0:
                // A null result throws NullPointerException on unboxing, and a result of another
                // type throws ClassCastException.
                return ((Boolean) function.invoke(obj)).booleanValue();
            default:
                return ((Boolean) function.invoke(obj)).booleanValue();
        }
    }
}
