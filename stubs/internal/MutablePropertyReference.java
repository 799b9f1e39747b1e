// Stands for kotlin.jvm.internal.MutablePropertyReference1Impl (a property reference the compiler makes for a delegated property).
package internal;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public class MutablePropertyReference extends MutablePropertyReference1Impl {
    public MutablePropertyReference(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
