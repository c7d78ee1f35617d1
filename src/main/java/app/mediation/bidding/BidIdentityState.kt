/*
 * Holds an atomic ID counter and an insertion-ordered map from IDs to objects.
 */
package app.mediation.bidding

import java.util.LinkedHashMap
import java.util.concurrent.atomic.AtomicInteger

/**
 * 입찰용 ID 카운터와 레지스트리.
 */
internal class BidIdentityState {
    val nextId: AtomicInteger = AtomicInteger()
    val registry: LinkedHashMap<Int, Any> = LinkedHashMap()
}
