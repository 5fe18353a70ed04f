package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: it merges the app's own mapper (which also brings in
 * the base-adapters mapper through collectDependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * It is created from its class name, so it keeps this no-argument constructor.
   */
  DataBinderMapperImpl() {
    addMapper(new air.com.drreddys.csdassist.DataBinderMapperImpl());
  }
}
