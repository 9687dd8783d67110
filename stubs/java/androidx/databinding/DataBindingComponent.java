// Stand-in for androidx.databinding.DataBindingComponent, which the data-binding compiler generates per app (no artifact ships it).
package androidx.databinding;

public interface DataBindingComponent {
}
