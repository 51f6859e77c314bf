package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: it holds the app's layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.melvolin.commotion.DataBinderMapperImpl());
  }
}
