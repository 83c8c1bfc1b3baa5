package androidx.databinding;

/**
 * The app's binding component. It declares no getters because the app has no instance binding
 * adapters; the bindings only hand it on.
 */
public interface DataBindingComponent {
}
