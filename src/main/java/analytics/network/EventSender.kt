/*
 * Abstraction for sending a JSON payload, completing or failing asynchronously as a Single.
 */
package analytics.network

import io.reactivex.Single

interface EventSender {
    fun send(json: String): Single<Unit>
}
