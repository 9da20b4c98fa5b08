// Stands in for the data-binding runtime's generated merged mapper (androidx.databinding.DataBinderMapperImpl,
// normally written by the data-binding compiler into the app); the runtime is not served.
package androidx.databinding;

/**
 * The entry point DataBindingUtil uses: it merges the app module's mapper
 * com.tortazo.vpass.DataBinderMapperImpl together with the mappers that one depends on.
 * The app mapper is looked up by name so that this class also loads while that mapper is not in
 * the build; then no layout is bound.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    static final String APP_MAPPER = "com.tortazo.vpass.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ClassNotFoundException e) {
            // The app mapper is not compiled in: nothing to merge.
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + APP_MAPPER, e);
        }
    }
}
