package androidx.databinding;

/**
 * The interface the data binding compiler generates. The app has no instance binding adapters, so
 * it declares no getters.
 */
public interface DataBindingComponent {
}
