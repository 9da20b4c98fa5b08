// Stands in for the data-binding runtime's generated merged mapper (androidx.databinding.DataBinderMapperImpl,
// normally written by the data-binding compiler into the app); the runtime is not served.
package androidx.databinding;

import android.view.View;

import java.lang.reflect.Constructor;

/**
 * The entry point DataBindingUtil uses: it merges the app module's mapper
 * com.tortazo.vpass.DataBinderMapperImpl together with the mappers that one depends on.
 * The app mapper is looked up by name. While it is not in the build (it names the binding of every
 * layout, so it compiles only with all screens), a layout's binding is found by the data-binding
 * compiler's naming rule instead: layout "main_activity" is bound by
 * com.tortazo.vpass.databinding.MainActivityBindingImpl (or MainActivityBinding when that one is
 * concrete), created with (DataBindingComponent, View) as the generated mapper does; a root's
 * "layout/main_activity_0" tag names R.layout.main_activity.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    static final String APP_MAPPER = "com.tortazo.vpass.DataBinderMapperImpl";
    static final String BINDING_PACKAGE = "com.tortazo.vpass.databinding.";
    static final String R_LAYOUT = "com.tortazo.vpass.R$layout";

    DataBinderMapperImpl() {
        try {
            // The generated merged mapper constructs the app mapper directly. Here it is looked up
            // by name, and the naming-rule mapper takes its place only when that class is absent.
            addMapper((DataBinderMapper) Class.forName(APP_MAPPER).getDeclaredConstructor().newInstance());
        } catch (ClassNotFoundException e) {
            addMapper(new NamingRuleMapper());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + APP_MAPPER, e);
        }
    }

    /** Finds a layout's binding class by the generated name. */
    static class NamingRuleMapper extends DataBinderMapper {

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
            // The generated mapper throws IllegalArgumentException when the root's tag is not the
            // layout's own tag. This stub never reads the tag and binds by layout name alone.
            String base = BINDING_PACKAGE + className(view.getResources().getResourceEntryName(layoutId));
            for (String name : new String[]{base + "BindingImpl", base + "Binding"}) {
                try {
                    Constructor<?> constructor = Class.forName(name)
                            .getConstructor(DataBindingComponent.class, View.class);
                    return (ViewDataBinding) constructor.newInstance(bindingComponent, view);
                } catch (ClassNotFoundException | NoSuchMethodException e) {
                    // try the next name
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot bind layout with " + name, e);
                }
            }
            return null;
        }

        @Override
        public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
            // This always gives null, so a layout with several roots (a merge layout) gets no
            // binding here; the generated mapper binds such layouts.
            return null;
        }

        /** "layout/main_activity_0" (or "layout-land/main_activity_0") -> R.layout.main_activity. */
        @Override
        public int getLayoutId(String tag) {
            int slash = tag.indexOf('/');
            int end = tag.lastIndexOf('_');
            if (!tag.startsWith("layout") || slash < 0 || end <= slash) return 0;
            try {
                return Class.forName(R_LAYOUT).getField(tag.substring(slash + 1, end)).getInt(null);
            } catch (ReflectiveOperationException e) {
                return 0;
            }
        }

        @Override
        public String convertBrIdToString(int id) {
            return null;
        }

        /** "main_activity" -> "MainActivity". */
        static String className(String layoutName) {
            StringBuilder out = new StringBuilder();
            boolean upper = true;
            for (char c : layoutName.toCharArray()) {
                if (c == '_') {
                    upper = true;
                } else {
                    out.append(upper ? Character.toUpperCase(c) : c);
                    upper = false;
                }
            }
            return out.toString();
        }
    }
}
