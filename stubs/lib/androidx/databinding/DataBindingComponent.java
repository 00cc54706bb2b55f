// Stand-in for androidx.databinding DataBindingComponent: the holder of binding adapters, handed to every binding (this app defines none).
package androidx.databinding;

public interface DataBindingComponent {
}
