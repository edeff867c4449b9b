package androidx.databinding;

/**
 * The component that the binding adapters of the app take their instances from. The app's
 * binding adapters are all static, so the component has no members.
 */
public interface DataBindingComponent {
}
