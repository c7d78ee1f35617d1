package androidx.window.embedding

/**
 * The base class for various types of [EmbeddingRule] that can specify standard behavior of
 * Activities and apply to Activity Stacks.
 */
public abstract class EmbeddingRule(
    public val tag: String?,
) {

    /**
     * Returns if the object is equal to `other`. [EmbeddingRule]s are equal iff tag values are the
     * same.
     * @return `True` iff both tags are the same.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmbeddingRule) return false

        // Two rules without a tag are considered equal.
        if (tag != other.tag) return false

        return true
    }

    /**
     * Two untagged rules hash to 0, which matches equals treating them as equal.
     */
    override fun hashCode(): Int = tag?.hashCode() ?: 0
}
