package androidx.databinding;

/**
 * The app's binding component type. The app declares no binding adapters that need instance
 * methods, so it has no members; binding classes take it as an optional argument.
 */
public interface DataBindingComponent {
}
