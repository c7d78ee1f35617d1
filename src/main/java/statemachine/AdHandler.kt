/*
 * Runs a hierarchical state machine on a Handler's looper. States are registered with their
 * parents, one is marked initial, and start enters it. Messages from sendMessage then reach
 * dispatch on the looper. A transition requested during processMessage, exit or enter is only
 * recorded; performTransitions applies it afterwards and loops until no target is left.
 */
package statemachine

import android.os.Handler
import android.os.Looper
import android.os.Message
import logging.AdsLog

/**
 * A small hierarchical state machine on a Handler: a message goes to the current state, then up
 * its parents until one handles it. A transition asked for while a message is processed runs after
 * it (exits up to the common parent, enters down to the target with the params), then the deferred
 * messages go to the front of the queue.
 */
abstract class AdHandler(val name: String, looper: Looper) {

    /**
     * Its handleMessage hands every message to dispatch, so every message posted through it
     * reaches the current state on its looper.
     */
    inner class Core(looper: Looper) : Handler(looper) {
        var initialState: AdState? = null
        /**
         * Maps each state to its parent, with null for a root; a LinkedHashMap keeps the states in
         * the order they were added.
         */
        internal val parents = LinkedHashMap<AdState, AdState?>()

        /** Adds state with parent as its parent state. */
        fun addTransition(state: AdState, parent: AdState?) {
            // Overwrites any earlier parent of the same state.
            parents[state] = parent
        }

        fun queueMessage(msg: Message) = sendMessage(msg)

        override fun handleMessage(msg: Message) = dispatch(msg)
    }

    val handler = Core(looper)
    val queue: Handler get() = handler

    /**
     * current is the state that handles messages; target and targetParams hold the one pending
     * transition, so a second request before it runs replaces the first.
     */
    private var current: AdState? = null
    private var target: AdState? = null
    private var targetParams: Any? = null
    /**
     * True while a state's code runs, so transitionTo only records its target and does not run
     * exits and enters in the middle of that code.
     */
    private var processing = false
    /**
     * Messages to be replayed after the next transition.
     */
    private val deferred = ArrayList<Message>()

    /**
     * Adds a root only when the state is new, so a parent already set with addTransition is kept.
     */
    fun addState(state: AdState) {
        if (!handler.parents.containsKey(state)) handler.parents[state] = null
    }

    /**
     * With no initial state it does nothing. Otherwise current is cleared, so the initial state
     * and all its parents are entered, top first.
     */
    fun start() {
        val initial = handler.initialState ?: return
        current = null
        target = initial
        targetParams = null
        performTransitions()
    }

    fun currentState(): AdState? = current
    fun getCurrentState(): AdState? = current

    /**
     * Outside message processing the transition runs at once; inside, it runs after the state's
     * processMessage returns.
     */
    fun transitionTo(state: AdState, params: Any? = null) {
        target = state
        targetParams = params
        if (!processing) performTransitions()
    }

    fun transitionWith(state: AdState, params: Any?) = transitionTo(state, params)
    fun transitionWithData(state: AdState, params: Any?) = transitionTo(state, params)
    fun transitionToWithParams(state: AdState, params: Any?) = transitionTo(state, params)
    fun handleState(state: AdState) = transitionTo(state)

    fun sendMessage(what: Int, obj: Any? = null) {
        handler.sendMessage(handler.obtainMessage(what, obj))
    }

    fun sendEvent(what: Int, obj: Any?) = sendMessage(what, obj)
    fun sendMessageWithParams(what: Int, obj: Any?) = sendMessage(what, obj)
    fun sendMessageWithObject(what: Int, obj: Any?) = sendMessage(what, obj)
    fun dispatchEvent(what: Int, obj: Any?) = sendMessage(what, obj)

    /**
     * Delayed messages can be cancelled with removeMessages(what), which removes every queued
     * message with that code.
     */
    fun sendMessageDelayed(what: Int, delayMillis: Long, obj: Any? = null) {
        handler.sendMessageDelayed(handler.obtainMessage(what, obj), delayMillis)
    }

    fun removeMessages(what: Int) = handler.removeMessages(what)

    fun deferMessage(msg: Message?) {
        // Copies the message, since the Handler may recycle the original after handleMessage
        // returns.
        msg?.let { deferred.add(Message.obtain(it)) }
    }

    private fun dispatch(msg: Message) {
        processing = true
        try {
            var state = current
            // Walks up the parent chain while each state returns false; reaching null means no
            // state took the message, and it is only logged.
            while (state != null && !state.processMessage(msg)) state = handler.parents[state]
            if (state == null) AdsLog.logDebug(name, "unhandled message ${msg.what} in ${current?.getStateName()}")
        } finally {
            processing = false
        }
        // Runs after processing ends, so transitions recorded while handling the message take
        // effect before the next message.
        performTransitions()
    }

    /**
     * Lists the state followed by its parents up to the root; a null state gives an empty list.
     */
    private fun path(state: AdState?): List<AdState> =
        generateSequence(state) { handler.parents[it] }.toList()

    private fun performTransitions() {
        while (true) {
            val dest = target ?: return
            val params = targetParams
            target = null
            targetParams = null
            val from = path(current)
            val to = path(dest)
            // The nearest shared parent. Example: from Showing (path Showing, Active) to Hidden
            // (path Hidden, Active), common is Active, so only Showing exits and only Hidden
            // enters.
            val common = from.firstOrNull { it in to }
            processing = true
            try {
                // Exits run from the current state upward, and enters run from the top down to the
                // target. With no common parent, as from Loading to Hidden, Loading exits, then
                // Active and Hidden enter, all with the same params.
                from.takeWhile { it != common }.forEach { it.exit() }
                current = dest
                to.takeWhile { it != common }.reversed().forEach { it.enter(params) }
            } finally {
                processing = false
            }
            // Going in reverse while each message is put at the front keeps the deferred messages
            // in their original order ahead of everything else in the queue.
            for (i in deferred.indices.reversed()) handler.sendMessageAtFrontOfQueue(deferred[i])
            deferred.clear()
        }
    }
}
