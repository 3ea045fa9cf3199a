package app.model

/** The format of a text run, as [SizeMapper][app.mapper6.SizeMapper] builds it. */
typealias TextFormat = SizeModel

/** The format of a link, as [SizeMapper][app.mapper6.SizeMapper] builds it. */
typealias LinkFormat = SizeModel
