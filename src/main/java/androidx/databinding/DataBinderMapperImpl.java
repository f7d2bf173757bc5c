package androidx.databinding;

/**
 * The app's entry mapper, which a real build generates into the app: DataBindingUtil starts here,
 * and each module mapper brings in the ones it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.lxdhaibei.bqdtrfdegvcxbv.DataBinderMapperImpl());
    }
}
