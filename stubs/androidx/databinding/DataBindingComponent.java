/*
 * Stand-in for the androidx data-binding runtime (not served here): the component that generated
 * bindings receive; this project declares no binding adapters, so it has no members.
 */
package androidx.databinding;

public interface DataBindingComponent {
}
