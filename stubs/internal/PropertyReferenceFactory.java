// Stands for kotlin.jvm.internal.ReflectionFactory under the name the first commit gives it.
package internal;

import kotlin.jvm.internal.ReflectionFactory;

public class PropertyReferenceFactory extends ReflectionFactory {
}
