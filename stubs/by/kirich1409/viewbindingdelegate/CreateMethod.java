// Stand-in for ViewBindingPropertyDelegate's CreateMethod (viewbindingpropertydelegate-full, not served here).
package by.kirich1409.viewbindingdelegate;

public enum CreateMethod {
    BIND, INFLATE
}
