package comment.model

// All instances are equal to each other.
class OtherStaticTypeKey {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class check, so this key is never equal to a StaticTypeKey or a subclass.
        if (OtherStaticTypeKey::class.java != other?.javaClass) return false
        return true
    }

    override fun hashCode(): Int {
        return OtherStaticTypeKey::class.java.hashCode()
    }
}
