package androidx.databinding;

/**
 * Looked up by DataBindingUtil by this exact name; it only registers the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * The app mapper's collectDependencies brings in the base adapters mapper.
     */
    DataBinderMapperImpl() {
        addMapper(new com.calteza.radioromaniafm.DataBinderMapperImpl());
    }
}
