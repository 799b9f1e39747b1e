/*
 * Caches each class's JVM name in a shared concurrent map, so later calls for the same KClass
 * return the stored string.
 */
@file:JvmName("TypeNames")

package app.typenames

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

@JvmField
val classNames: MutableMap<KClass<*>, String> = ConcurrentHashMap()

fun KClass<*>.getClassName(): String
{
    var name = classNames[this]

    if (name == null)
    {
        name = this.java.name
        classNames[this] = name
    }

    return name
}
