// Stand-in for androidx.databinding's base adapters mapper: the library has no layouts, so it knows none.
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
