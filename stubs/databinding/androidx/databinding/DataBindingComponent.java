// Stand-in for androidx.databinding's runtime (not served by any registry here): the component
// that generated bindings may be given. The app defines no binding adapters that need one.
package androidx.databinding;

public interface DataBindingComponent {
}
