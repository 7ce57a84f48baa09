/*
 * Stand-in for ObservableBoolean of the data-binding runtime (androidx.databinding), which the registry
 * does not serve: a boolean that bindings read.
 */
package androidx.databinding;

public class ObservableBoolean {

    private boolean value;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        this.value = value;
    }

    public boolean get() {
        return value;
    }

    public void set(boolean value) {
        this.value = value;
    }
}
