package app.viewmodel;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

/**
 * The class names of the view models the graph builds, with the builder of the view-model
 * component that builds them. kind tells which activity component made it.
 */
public final class ViewModelKeys {
    public final ImmutableSet keys;
    public final int kind;
    public final ViewModelCBuilder builder;

    public ViewModelKeys(ImmutableSet keys, int kind, ViewModelCBuilder builder) {
        this.keys = keys;
        this.kind = kind;
        this.builder = builder;
    }

    /**
     * Hilt's view-model factory over these keys: a view model whose class is a key is built through
     * the view-model component, any other through the default factory.
     */
    public final dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory internalFactoryFactory() {
        ImmutableMap.Builder<String, Boolean> map = ImmutableMap.builderWithExpectedSize(keys.size());
        for (Object key : keys) {
            map.put((String) key, Boolean.TRUE);
        }
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                dagger.internal.LazyClassKeyMap.of(map.build()), builder);
    }
}
