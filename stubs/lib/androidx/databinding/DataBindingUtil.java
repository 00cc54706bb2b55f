// Stand-in for androidx.databinding DataBindingUtil: binds an inflated layout's root view through the app's mapper.
package androidx.databinding;

import android.view.View;

public class DataBindingUtil {
    private static final MergedDataBinderMapper sMapper = new DataBinderMapperImpl();

    // The root's tag ("layout/<name>_0") names the layout; a tag naming none throws.
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T bind(View root) {
        int layoutId = sMapper.getLayoutId((String) root.getTag());
        if (layoutId == 0) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + root.getTag());
        }
        return (T) sMapper.getDataBinder(root, layoutId);
    }
}
