/*
 * Singleton function combining any two arguments, nulls included, into a Pair.
 */
package app.pairs

/**
 * As an object, it can be passed wherever a two-argument function is expected.
 */
object ToPairFunction : (Any?, Any?) -> Pair<Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Pair<Any?, Any?> =
         first to second

}
