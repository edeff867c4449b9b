package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name: it merges the app's layouts into the data
 * binding library's own.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.quaranix.messenger.android.DataBinderMapperImpl());
    }
}
