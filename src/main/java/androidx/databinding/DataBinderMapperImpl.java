package androidx.databinding;

// What the data binding compiler generates in the application module:
// DataBindingUtil's static sMapper is "new androidx.databinding.DataBinderMapperImpl()".
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lanlano.privacy.DataBinderMapperImpl());
  }
}
