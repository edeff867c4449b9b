package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it merges the app's layouts into the data
 * binding library's own. The package of the app's mapper is named here (the library adds the
 * class name) and the mapper is loaded on the first look-up of a layout, so that the binding
 * classes do not depend on the mapper's own class at build time.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.quaranix.messenger.android");
    }
}
