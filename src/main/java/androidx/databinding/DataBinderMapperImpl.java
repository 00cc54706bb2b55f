package androidx.databinding;

/**
 * The app's mapper as DataBindingUtil sees it: the app's own layouts and the libraries' mappers
 * they depend on.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.app.DataBinderMapperImpl());
    }
}
