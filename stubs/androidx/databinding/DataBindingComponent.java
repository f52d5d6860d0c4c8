/*
 * Stand-in for the data-binding runtime's DataBindingComponent (androidx.databinding, whose
 * runtime is not served here). The app declares no binding adapters of its own, so the component
 * has nothing to supply; it is passed along as the real one is.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
