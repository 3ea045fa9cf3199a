package comment.model

// All instances are equal to each other.
class StaticTypeKey {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class check, so subclasses are never equal; hashCode agrees by hashing the class.
        if (StaticTypeKey::class.java != other?.javaClass) return false
        return true
    }

    override fun hashCode(): Int {
        return StaticTypeKey::class.java.hashCode()
    }
}
