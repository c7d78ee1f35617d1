package statemachine

import android.os.Message

/**
 * A state of an AdHandler. processMessage returns true when the state handled the message;
 * otherwise its parent state gets it.
 */
abstract class AdState {
    open fun enter(params: Any?) {}
    open fun exit() {}
    open fun processMessage(msg: Message?): Boolean = handleMessage(msg)
    open fun handleMessage(msg: Message?): Boolean = false
    open fun getStateName(): String = javaClass.simpleName
    fun stateName(): String = getStateName()
    fun label(): String = getStateName()
    fun statusName(): String = getStateName()
    override fun toString(): String = getStateName()
}
