// Stands in for the data-binding runtime (androidx.databinding:databinding-runtime), which is not served.
package androidx.databinding;

/**
 * Holder of binding adapters that are instance methods. The app declares none, so the generated
 * code only passes this type around (usually null, from DataBindingUtil.getDefaultComponent()).
 */
public interface DataBindingComponent {
}
