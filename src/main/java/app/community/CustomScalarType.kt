package app.community

import v.s_2

enum class CustomScalarType : s_2 {
  /**
   * e() gives the scalar name as spelled, e.g. "ColorHex", not the constant name.
   */
  COLORHEX {
    override fun e(): String = "ColorHex"

    override fun f(): String = "kotlin.Any"
  },
  /**
   * ID is the only scalar mapped to kotlin.String; the others map to kotlin.Any.
   */
  ID {
    override fun e(): String = "ID"

    override fun f(): String = "kotlin.String"
  },
  NONNEGATIVEINT {
    override fun e(): String = "NonNegativeInt"

    override fun f(): String = "kotlin.Any"
  },
  TIMESECOND {
    override fun e(): String = "TimeSecond"

    override fun f(): String = "kotlin.Any"
  },
  URL {
    override fun e(): String = "URL"

    override fun f(): String = "kotlin.Any"
  }
}
