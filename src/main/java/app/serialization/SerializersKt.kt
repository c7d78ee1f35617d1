/*
 * Builds serializers: a map serializer that uses n2_2.a for its String keys, and a nullable form
 * of a serializer, which is the serializer itself when its descriptor's b() is true and otherwise
 * a q1 wrapper.
 */
package app.serialization

import kotlin.jvm.internal.s0_2
import kotlinx.serialization.KSerializer
import yl.a1_2
import yl.n2_2
import yl.q1

fun <V> createStringMapSerializer(valueSerializer: KSerializer<V>): a1_2<String, V> {
    return a1_2(n2_2.a, valueSerializer)
}

@Suppress("UNCHECKED_CAST")
fun <T : Any> makeNullable(serializer: KSerializer<T>): KSerializer<T?> {
    return if (serializer.descriptor.b()) serializer as KSerializer<T?> else q1(serializer)
}

fun configureBuilder(companion: s0_2) {
    // Only touches the shared string serializer instance; nothing is returned.
    n2_2.a
}
