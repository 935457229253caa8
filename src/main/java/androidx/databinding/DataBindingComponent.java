package androidx.databinding;

/**
 * The databinding compiler generates this interface in the app; databinding-runtime only refers to it.
 * The app declares no binding adapters that need a component, so it stays empty.
 */
public interface DataBindingComponent {
}
