/*
 * Stand-in for DataBindingComponent of the data-binding runtime (androidx.databinding), whose
 * databinding-runtime AAR the registry does not serve at any version tried: the holder of binding
 * adapters handed to generated bindings. The app declares no binding adapters.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
