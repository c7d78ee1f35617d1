/*
 * Gives the reward amount, as an Int, passed to onRewarded.
 */
package lorveno

interface AdReward {
    fun getAmount(): Int
}
