// Stands for kotlin.jvm.internal.PropertyReference1Impl under the name the first commit gives it.
package internal;

import kotlin.jvm.internal.PropertyReference1Impl;

public class KPropertyImpl extends PropertyReference1Impl implements reflect.ReflectedProperty {
    public KPropertyImpl(Class owner, String name, String signature, int flags) {
        super(owner, name, signature, flags);
    }
}
