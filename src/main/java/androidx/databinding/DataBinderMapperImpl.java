package androidx.databinding;

/**
 * The app's binding mapper, read by DataBindingUtil: the mappers of the app's binding modules.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        addMapper(new com.fenvanor.base.DataBinderMapperImpl());
        addMapper(new com.fenvanor.youqutao.DataBinderMapperImpl());
    }
}
