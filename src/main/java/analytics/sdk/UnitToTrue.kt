/*
 * Returns true for any Unit; BatchPipelineFunction maps its request result through it.
 */
package analytics.sdk

internal object UnitToTrue : (Unit) -> Boolean {
    override fun invoke(p1: Unit): Boolean {
        return true
    }
}
