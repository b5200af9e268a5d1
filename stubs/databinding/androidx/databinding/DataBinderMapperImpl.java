// Stand-in for the class the data binding compiler generates in androidx.databinding: it joins
// the app's mapper (com.valtalia.iddeas.DataBinderMapperImpl) to DataBindingUtil.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.valtalia.iddeas.DataBinderMapperImpl());
    }
}
