package reward

/** A reward that carries no data of its own: one unit. */
class AdReward : lorveno.AdReward {
    override fun getAmount(): Int = 1
}
