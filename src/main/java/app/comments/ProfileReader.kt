package app.comments

import x.ResponseReader

/**
 * Each call parses one Player object, with no state kept between calls.
 */
private object ProfileReader : Function1<ResponseReader, PlayerByIdQuery.Player> {
  override fun invoke(reader: ResponseReader): PlayerByIdQuery.Player {
    return PlayerByIdQuery.Player.invoke(reader)
  }
}
