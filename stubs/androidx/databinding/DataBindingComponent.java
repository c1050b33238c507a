// Stand-in for the DataBindingComponent interface the data-binding compiler generates; this app has no component adapters.
package androidx.databinding;

public interface DataBindingComponent {
}
